package com.ralnoro.dmv.relationship.ox;

import jakarta.xml.bind.annotation.XmlEnum;
import jakarta.xml.bind.annotation.XmlType;

/**
 * <p>Java class for relationshipType.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="relationshipType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="D"/&gt;
 *     &lt;enumeration value="I"/&gt;
 *     &lt;enumeration value="P"/&gt;
 *     &lt;enumeration value="A"/&gt;
 *     &lt;enumeration value="E"/&gt;
 *     &lt;enumeration value="S"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 */
@XmlType(name = "relationshipType")
@XmlEnum
public enum RelationshipType {

    D,

    I,

    P,

    A,

    E,

    S;

    /**
     * Returns the constant name, so renaming a constant changes its XML value and breaks the
     * schema match.
     */
    public String value() {
        return name();
    }

    /**
     * Delegates to valueOf, so unknown or lowercase text throws IllegalArgumentException and null
     * throws NullPointerException.
     */
    public static RelationshipType fromValue(String v) {
        return valueOf(v);
    }

}
