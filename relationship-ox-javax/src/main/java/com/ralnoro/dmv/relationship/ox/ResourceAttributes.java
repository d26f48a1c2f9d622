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
 * Metdata Attributes
 * 
 
 *         &lt;element ref="{}ResourceAttribute" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "resourceAttribute"
})
@XmlRootElement(name = "ResourceAttributes")
public class ResourceAttributes implements Serializable
{
    private static final long serialVersionUID = 100L;

    // The schema expects at least one ResourceAttribute. To leave attributes out, set the wrapper
    // on Resource to null rather than marshal an empty list.
    @XmlElement(name = "ResourceAttribute", required = true)
    protected List<ResourceAttribute> resourceAttribute;

    /**
     * Gets the value of the resourceAttribute property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the resourceAttribute property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getResourceAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ResourceAttribute }
     * 
     * 
     */
    public List<ResourceAttribute> getResourceAttribute() {
        // Created lazily, so the getter never returns null, even for a wrapper unmarshalled with
        // no children.
        if (resourceAttribute == null) {
            resourceAttribute = new ArrayList<ResourceAttribute>();
        }
        return this.resourceAttribute;
    }
}
