/*
 * JAXB binding for a RelationshipAttributes element that holds a repeated list of
 * RelationshipAttribute children, read and written directly through its field.
 */
package com.ralnoro.dmv.relationship.ox;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"relationshipAttribute"})
@XmlRootElement(name = "RelationshipAttributes")
public class RelationshipAttributes implements Serializable
{
    private static final long serialVersionUID = 100L;

    @XmlElement(name = "RelationshipAttribute", required = true)
    protected List<RelationshipAttribute> relationshipAttribute;

    // Creates the list lazily on first call and returns that same list, so callers add or remove
    // items on it directly; no setter exists.
    public List<RelationshipAttribute> getRelationshipAttribute() {
        if (relationshipAttribute == null) {
            relationshipAttribute = new ArrayList<RelationshipAttribute>();
        }
        return this.relationshipAttribute;
    }
}
