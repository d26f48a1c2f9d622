package com.ralnoro.dmv.relationship.ox;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlID;
import jakarta.xml.bind.annotation.XmlIDREF;
import jakarta.xml.bind.annotation.XmlRootElement;
import jakarta.xml.bind.annotation.XmlSchemaType;
import jakarta.xml.bind.annotation.XmlType;
import jakarta.xml.bind.annotation.adapters.CollapsedStringAdapter;
import jakarta.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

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
 *         &lt;element ref="{}ResourceAttributes" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="AnalysisDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" /&gt;
 *       &lt;attribute name="ResourceId" use="required"&gt;
 *         &lt;simpleType&gt;
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}ID"&gt;
 *           &lt;/restriction&gt;
 *         &lt;/simpleType&gt;
 *       &lt;/attribute&gt;
 *       &lt;attribute name="ObjRef"&gt;
 *         &lt;simpleType&gt;
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}IDREF"&gt;
 *           &lt;/restriction&gt;
 *         &lt;/simpleType&gt;
 *       &lt;/attribute&gt;
 *       &lt;attribute name="Label" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="Id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="Type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "resourceAttributes" })
@XmlRootElement(name = "Resource")
public class Resource implements Serializable {

	// Changing this value breaks Java deserialization of instances serialized with the current
	// one.
	private static final long serialVersionUID = 100L;

	// FIELD access binds these fields directly, so logic added to getters or setters is bypassed
	// while marshalling and unmarshalling. A new element field must also be listed in propOrder,
	// or the JAXB context fails to build.
	@XmlElement(name = "ResourceAttributes")
	protected ResourceAttributes resourceAttributes;
	@XmlAttribute
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar analysisDate;
	// Whitespace is collapsed on unmarshal: leading and trailing spaces are trimmed and inner runs
	// become one space. As an XML ID the value must be unique within one document, because IDREF
	// fields resolve against it.
	@XmlAttribute(required = true)
	@XmlJavaTypeAdapter(CollapsedStringAdapter.class)
	@XmlID
	@XmlSchemaType(name = "ID")
	protected String resourceId;
	// On unmarshal this becomes the object in the same document whose XML ID matches. On marshal
	// that object's ID is written, so whatever is assigned here must carry an @XmlID property.
	@XmlAttribute
	@XmlIDREF
	@XmlSchemaType(name = "IDREF")
	protected Object objRef;
	// required only shapes the generated schema. A null value is left out when marshalled.
	@XmlAttribute(required = true)
	protected String label;
	// Unlike resourceId, this is a plain string, so no uniqueness or whitespace handling applies.
	@XmlAttribute(required = true)
	protected String id;
	@XmlAttribute(required = true)
	protected String type;

	/**
	 * Gets the value of the resourceAttributes property.
	 * 
	 * @return possible object is {@link ResourceAttributes }
	 * 
	 */
	public ResourceAttributes getResourceAttributes() {
		return resourceAttributes;
	}

	/**
	 * Sets the value of the resourceAttributes property.
	 * 
	 * @param value
	 *            allowed object is {@link ResourceAttributes }
	 * 
	 */
	public void setResourceAttributes(ResourceAttributes value) {
		this.resourceAttributes = value;
	}

	/**
	 * Gets the value of the analysisDate property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getAnalysisDate() {
		return analysisDate;
	}

	/**
	 * Sets the value of the analysisDate property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setAnalysisDate(XMLGregorianCalendar value) {
		this.analysisDate = value;
	}

	/**
	 * Gets the value of the resourceId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getResourceId() {
		return resourceId;
	}

	/**
	 * Sets the value of the resourceId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setResourceId(String value) {
		this.resourceId = value;
	}

	/**
	 * Gets the value of the objRef property.
	 * 
	 * @return possible object is {@link Object }
	 * 
	 */
	public Object getObjRef() {
		return objRef;
	}

	/**
	 * Sets the value of the objRef property.
	 * 
	 * @param value
	 *            allowed object is {@link Object }
	 * 
	 */
	public void setObjRef(Object value) {
		this.objRef = value;
	}

	/**
	 * Gets the value of the label property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getLabel() {
		return label;
	}

	/**
	 * Sets the value of the label property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setLabel(String value) {
		this.label = value;
	}

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		this.id = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

}
