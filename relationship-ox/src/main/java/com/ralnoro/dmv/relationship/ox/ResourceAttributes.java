package com.ralnoro.dmv.relationship.ox;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{}ResourceAttribute" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resourceAttribute" })
@XmlRootElement(name = "ResourceAttributes")
public class ResourceAttributes implements Serializable {

	// Changing this value breaks deserialization of instances serialized with the current one.
	private static final long serialVersionUID = 100L;

	// required only affects the generated schema. An empty list marshals as no ResourceAttribute
	// elements at all, even though the schema expects at least one.
	@XmlElement(name = "ResourceAttribute", required = true)
	protected List<ResourceAttribute> resourceAttribute;

	/**
	 * Gets the value of the resourceAttribute property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the resourceAttribute property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getResourceAttribute().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link ResourceAttribute }
	 * 
	 * 
	 */
	public List<ResourceAttribute> getResourceAttribute() {
		// The list is created lazily, so callers never get null and can add items through the
		// returned list.
		if (resourceAttribute == null) {
			resourceAttribute = new ArrayList<ResourceAttribute>();
		}
		return this.resourceAttribute;
	}

}
