/*
 * JAXB binding for the RelationshipModels element, a sequence of RelationshipModel entries kept in
 * one field-mapped list.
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
@XmlType(name = "", propOrder = {"relationshipModel"})
@XmlRootElement(name = "RelationshipModels")
public class RelationshipModels implements Serializable
{
    private static final long serialVersionUID = 100L;

    @XmlElement(name = "RelationshipModel")
    protected List<RelationshipModel> relationshipModel;


    // Builds an empty list on first call and returns that same list, so changes to it change this
    // object; with no entries it gives an empty list, never null.
    public List<RelationshipModel> getRelationshipModel() {
        if (relationshipModel == null) {
            relationshipModel = new ArrayList<RelationshipModel>();
        }
        return this.relationshipModel;
    }

}
