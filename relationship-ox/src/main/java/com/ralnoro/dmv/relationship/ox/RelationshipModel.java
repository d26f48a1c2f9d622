/*
 * JAXB binding for a RelationshipModel element: one Resource followed by an optional
 * RelationshipNodes list, mapped through fields in that order. Its getters and setters pass both
 * parts through unchanged.
 */
package com.ralnoro.dmv.relationship.ox;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"resource", "relationshipNodes"})
@XmlRootElement(name = "RelationshipModel")
public class RelationshipModel implements Serializable {

    private static final long serialVersionUID = 100L;

    @XmlElement(name = "Resource", required = true)
    protected Resource resource;

    @XmlElement(name = "RelationshipNodes")
    protected RelationshipNodes relationshipNodes;

    public Resource getResource() {
        return resource;
    }

    public void setResource(Resource value) {
        this.resource = value;
    }

    // Unlike the list classes, this returns null when no RelationshipNodes element was read or
    // set, so callers must check before use.
    public RelationshipNodes getRelationshipNodes() {
        return relationshipNodes;
    }

    public void setRelationshipNodes(RelationshipNodes value) {
        this.relationshipNodes = value;
    }


}
