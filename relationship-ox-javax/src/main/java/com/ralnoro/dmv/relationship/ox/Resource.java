package com.ralnoro.dmv.relationship.ox;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The resource definition of a feed
 * 
 
 *         &lt;sequence>
 *           &lt;element ref="{}ResourceAttributes" minOccurs="0"/>
 *         &lt;/sequence>
 *         &lt;attribute name="analysisDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" />
 *         &lt;attribute name="resourceId" use="required" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *         &lt;attribute name="objRef" type="{http://www.w3.org/2001/XMLSchema}IDREF" />
 *         &lt;attribute name="label" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;/restriction>
 *     &lt;/complexContent>
 *   &lt;/complexType>
 * &lt;/element>
 * &lt;/pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resourceAttributes"
})
@XmlRootElement(name = "Resource")
public class Resource implements Serializable
{
    private static final long serialVersionUID = 100L;

    // Optional child. Null writes no ResourceAttributes element, while an empty wrapper writes one
    // that the schema rejects.
    @XmlElement(name = "ResourceAttributes")
    protected ResourceAttributes resourceAttributes;
    // Optional. It is written in xs:dateTime form, and null leaves the attribute out.
    @XmlAttribute
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar analysisDate;
    // The value is whitespace-collapsed and must be unique among all @XmlID values in one
    // document, because objRef resolves against it. Two resources sharing a resourceId make
    // references ambiguous.
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String resourceId;
    // On unmarshal, JAXB replaces the IDREF text with the object in the same document whose @XmlID
    // matches, so this field holds that object, not the id string. On marshal, the referenced
    // object's ID is written, so set it to such an object rather than to the id text.
    @XmlAttribute
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected Object objRef;
    // label, id and type are schema-required plain strings with no check in this class; without
    // schema validation, a missing attribute unmarshals as null. id plays no part in objRef
    // resolution; only resourceId does.
    @XmlAttribute(required = true)
    protected String label;
    @XmlAttribute(required = true)
    protected String id;
    @XmlAttribute(required = true)
    protected String type;

    /**
     * Gets the value of the resourceAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link ResourceAttributes }
     *     
     */
    public ResourceAttributes getResourceAttributes() {
        return resourceAttributes;
    }

    /**
     * Sets the value of the resourceAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ResourceAttributes }
     *     
     */
    public void setResourceAttributes(ResourceAttributes value) {
        this.resourceAttributes = value;
    }

    /**
     * Gets the value of the analysisDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getAnalysisDate() {
        return analysisDate;
    }

    /**
     * Sets the value of the analysisDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setAnalysisDate(XMLGregorianCalendar value) {
        this.analysisDate = value;
    }

    /**
     * Gets the value of the resourceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResourceId() {
        return resourceId;
    }

    /**
     * Sets the value of the resourceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResourceId(String value) {
        this.resourceId = value;
    }

    /**
     * Gets the value of the objRef property.
     * 
     * @return
     *     possible object is
     *     {@link Object }
     *     
     */
    public Object getObjRef() {
        return objRef;
    }

    /**
     * Sets the value of the objRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link Object }
     *     
     */
    public void setObjRef(Object value) {
        this.objRef = value;
    }

    /**
     * Gets the value of the label property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLabel() {
        return label;
    }

    /**
     * Sets the value of the label property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

}
