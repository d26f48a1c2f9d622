package com.ralnoro.dmv.relationship.ox;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}RelationshipAttribute" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "relationshipAttribute"
})
@XmlRootElement(name = "RelationshipAttributes")
public class RelationshipAttributes implements Serializable
{
    // Java serialization refuses a stream whose UID differs from this value, so change it only
    // when older serialized forms should stop loading.
    private static final long serialVersionUID = 100L;

    // The schema expects at least one RelationshipAttribute, but marshalling does not enforce
    // this. An empty list writes a RelationshipAttributes element with no children, which a
    // schema-validating reader rejects.
    @XmlElement(name = "RelationshipAttribute", required = true)
    protected List<RelationshipAttribute> relationshipAttribute;

    /**
     * Gets the value of the relationshipAttribute property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the relationshipAttribute property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getRelationshipAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RelationshipAttribute }
     * 
     * 
     */
    public List<RelationshipAttribute> getRelationshipAttribute() {
        // The field stays null before first use and after unmarshalling XML that has no child.
        // Creating the list here means callers never get null and can add to it directly.
        if (relationshipAttribute == null) {
            relationshipAttribute = new ArrayList<RelationshipAttribute>();
        }
        return this.relationshipAttribute;
    }
    
}
