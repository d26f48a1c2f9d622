package com.ralnoro.dmv.relationship.ox;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element ref="{}RelationshipAttributes" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required" type="{}relationshipType" />
 *       &lt;attribute name="direction" type="{http://www.w3.org/2001/XMLSchema}int" />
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
    "relationshipAttributes"
})
@XmlRootElement(name = "RelationshipNode")
public class RelationshipNode implements Serializable
{
    private static final long serialVersionUID = 100L;

    @XmlElement(name = "Resource", required = true)
    protected Resource resource;
    @XmlElement(name = "RelationshipAttributes")
    protected RelationshipAttributes relationshipAttributes;
    // type and direction are attributes, so they stay out of propOrder, which lists only element
    // properties. The schema requires type, but it stays null if the attribute is missing and the
    // XML is unmarshalled without validation.
    @XmlAttribute(required = true)
    protected RelationshipType type;
    // Kept as Integer so that an unset direction is left out of the XML while the getter still
    // reports it as 1.
    @XmlAttribute
    protected Integer direction;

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
     * Gets the value of the relationshipAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link RelationshipAttributes }
     *     
     */
    public RelationshipAttributes getRelationshipAttributes() {
        return relationshipAttributes;
    }

    /**
     * Sets the value of the relationshipAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link RelationshipAttributes }
     *     
     */
    public void setRelationshipAttributes(RelationshipAttributes value) {
        this.relationshipAttributes = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link RelationshipType }
     *     
     */
    public RelationshipType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link RelationshipType }
     *     
     */
    public void setType(RelationshipType value) {
        this.type = value;
    }

    /**
     * Gets the value of the direction property.
     * 
     * @return
     *     the direction, or 1 if none is set
     *     
     */
    public int getDirection() {
    	// Null means "not set". After setDirection(null), getDirection() returns 1 and marshalling
    	// writes no direction attribute, so reading the document back still yields 1. Any explicit
    	// value, including 0 or a negative number, is returned as stored.
    	if (direction == null) {
    		return 1;
    	}
        return direction;
    }

    /**
     * Sets the value of the direction property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDirection(Integer value) {
        // Passing null restores the default of 1 as seen by getDirection.
        this.direction = value;
    }

}
