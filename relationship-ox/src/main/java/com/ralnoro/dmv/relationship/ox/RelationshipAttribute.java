/*
 * A name/value pair bound with jakarta.xml.bind to a RelationshipAttribute element that carries
 * both values as XML attributes; with field access, JAXB reads and writes the two fields directly,
 * not through the getters and setters.
 */
package com.ralnoro.dmv.relationship.ox;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "RelationshipAttribute")
public class RelationshipAttribute implements Serializable
{
    private static final long serialVersionUID = 100L;

    /**
     * Only name is marked required; value may be left out, and then the field stays null after
     * reading.
     */
    @XmlAttribute(required = true)
    protected String name;

    @XmlAttribute
    protected String value;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
