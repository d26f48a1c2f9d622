package com.ralnoro.dmv.relationship.ox;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"resource", "relationshipAttributes"})
@XmlRootElement(name = "RelationshipNode")
public class RelationshipNode implements Serializable
{
    private static final long serialVersionUID = 100L;


    @XmlElement(name = "Resource", required = true)
    protected Resource resource;

    @XmlElement(name = "RelationshipAttributes")
    protected RelationshipAttributes relationshipAttributes;

    // type must be present in the XML. direction may be omitted.
    @XmlAttribute(required = true)
    protected RelationshipType type;

    // Held as a plain number rather than a Direction. The values match Direction.intValue(): 1
    // dependent, 2 used-by, 3 both.
    @XmlAttribute
    protected Integer direction;

    /**
     * Gets the value of the resource property.
     * 
     */
    public Resource getResource() {
        return resource;
    }

    /**
     * Sets the value of the resource property.
     * 
     */
    public void setResource(Resource value) {
        this.resource = value;
    }

    /**
     * Gets the value of the relationshipAttributes property.
     * 
     */
    public RelationshipAttributes getRelationshipAttributes() {
        return relationshipAttributes;
    }

    /**
     * Sets the value of the relationshipAttributes property.
     * 
     */
    public void setRelationshipAttributes(RelationshipAttributes value) {
        this.relationshipAttributes = value;
    }

    public RelationshipType getType() {
        return type;
    }

    public void setType(RelationshipType value) {
        this.type = value;
    }
	
	 /**
     * Gets the value of the direction property.
     * Returns 1 (dependent) as default if not explicitly set.
     */
    public int getDirection() {
        // A missing attribute, or one set back to null, reads as 1, which is DEPENDENT. Callers
        // therefore cannot tell an omitted direction from an explicit 1.
        if (direction == null)
            return 1;
        else
            return direction;
    }

    /**
     * Sets the value of the direction property.
     */
    public void setDirection(Integer value) {
        this.direction = value;
    }

	
}
