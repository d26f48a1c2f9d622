package com.ralnoro.dmv.relationship.ox;

import java.io.Serializable;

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
 *         &lt;element ref="{}Resource"/>
 *         &lt;element ref="{}RelationshipNodes" minOccurs="0"/>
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
    "resource",
    "relationshipNodes"
})
@XmlRootElement(name = "RelationshipModel")
public class RelationshipModel implements Serializable
{
    private static final long serialVersionUID = 100L;


    // The schema requires Resource, but unmarshalling without schema validation leaves this null
    // when the element is absent, so readers should check it.
    @XmlElement(name = "Resource", required = true)
    protected Resource resource;
    // Optional. Null writes no RelationshipNodes element, whereas an empty wrapper writes the
    // element with no children, which the schema does not allow.
    @XmlElement(name = "RelationshipNodes")
    protected RelationshipNodes relationshipNodes;

    /**
     * Gets the value of the resource property.
     * 
     * @return
     *     possible object is
     *     {@link Resource }
     *     
     */
    public Resource getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     * @param value
     *     allowed object is
     *     {@link Resource }
     *     
     */
    public void setResource(Resource value) {
        this.resource = value;
    }

    /**
     * Gets the value of the relationshipNodes property.
     * 
     * @return
     *     possible object is
     *     {@link RelationshipNodes }
     *     
     */
    public RelationshipNodes getRelationshipNodes() {
        return relationshipNodes;
    }

    /**
     * Sets the value of the relationshipNodes property.
     * 
     * @param value
     *     allowed object is
     *     {@link RelationshipNodes }
     *     
     */
    public void setRelationshipNodes(RelationshipNodes value) {
        this.relationshipNodes = value;
    }

}
