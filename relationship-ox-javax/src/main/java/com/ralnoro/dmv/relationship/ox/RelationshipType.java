package com.ralnoro.dmv.relationship.ox;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for relationshipType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="relationshipType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="D"/>
 *     &lt;enumeration value="I"/>
 *     &lt;enumeration value="P"/>
 *     &lt;enumeration value="A"/>
 *     &lt;enumeration value="E"/>
 *     &lt;enumeration value="S"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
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
     * value() and fromValue round-trip through the constant name.
     */
    public String value() {
        return name();
    }

    /**
     * This is an exact, case-sensitive match on the constant name. "d" throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static RelationshipType fromValue(String v) {
        return valueOf(v);
    }

}
