/*
 * JAXB binding for a RelationshipNodes element, the list of RelationshipNode children that a
 * RelationshipModel holds after its resource.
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
@XmlType(name = "", propOrder = {"relationshipNode"})
@XmlRootElement(name = "RelationshipNodes")
public class RelationshipNodes implements Serializable
{
    private static final long serialVersionUID = 100L;

    @XmlElement(name = "RelationshipNode", required = true)
    protected List<RelationshipNode> relationshipNode;


    // Lazily creates the list and returns that same list; callers add nodes to it, and an unread
    // or empty element reads as an empty list.
    public List<RelationshipNode> getRelationshipNode() {
        if (relationshipNode == null) {
            relationshipNode = new ArrayList<RelationshipNode>();
        }
        return this.relationshipNode;
    }
}
