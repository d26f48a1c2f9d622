package com.ralnoro.dmv.relationship.ox;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.oxm.Marshaller;
import org.springframework.oxm.Unmarshaller;
import org.springframework.oxm.XmlMappingException;

/**
 * Wrapper class for the relationship object factory. This class provides some
 * additional methods for working with the various objects and
 * marshaling/unmarshaling of the objects.
 *
 */
public class RelationshipObjectFactory extends ObjectFactory {
    /**
     * The logger is taken from the runtime class, so subclasses log under their own name.
     */
    Logger _logger = LoggerFactory.getLogger(this.getClass());

    /** count of the number of objects that have been created with this factory. */
    private static int _object_creation_counter = 0;

    /**
     * Both fields use the same "marshaller" qualifier, so that one bean must implement both
     * Marshaller and Unmarshaller. If the factory is created outside Spring, both fields stay
     * null.
     */
    @Autowired
    @Qualifier ("marshaller")
    private Marshaller _marshaller = null;

    @Autowired
    @Qualifier ("marshaller")
    private Unmarshaller _unmarshaller = null;

    /**
     * Constructs an XSD date time from a standard java Date.
     *
     * @param date
     * @return
     */
    public XMLGregorianCalendar getXMLDateFromJavaDate(Date date) {
        // The new calendar uses the default time zone, so the XML value carries that zone's
        // offset.
        GregorianCalendar c = new GregorianCalendar ();
        c.setTime (date);
        XMLGregorianCalendar returnValue = null;
        try {
             // If no DatatypeFactory can be created, the error is logged only at debug level and
             // null is returned.
             returnValue = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
        } catch (DatatypeConfigurationException ex) {
            _logger.debug(ex.getLocalizedMessage());
        }
        return returnValue;
    }

    /**
     * Constructs a java date from a standard XMLDateTime.
     *
     * @param date
     * @return
     */
    public Date getDateXMLDate(XMLGregorianCalendar date) {
        // The date must not be null. Converting to Date keeps the instant and drops the zone
        // offset.
        GregorianCalendar c = date.toGregorianCalendar();
        return c.getTime();
    }

    /**
     * Utility method to add a resource to a list of resources. This ensures
     * that only one resource with a given type/id pair exists in the list. If
     * a resource exists with that type/id pair this method does nothing.
     *
     * If the resource does not exist in the list it is added to the list.
     *
     * @param addedResource
     * @param resources
     */
    public void addResourceToResourceList (Resource addedResource, List<Resource> resources) {
        // Duplicates are matched on type and id, not on resourceId. Two resources with different
        // generated resourceIds but the same type and id count as the same, and the one already in
        // the list is kept.
        boolean found = false;
        for (Resource r : resources) {
            if (r.getType().equals(addedResource.getType())
                  && r.getId().equals(addedResource.getId())) {
                found = true;
            }
        }
        if (!found) {
            resources.add(addedResource);
        }
    }

    /**
     * Marshall the resources to a specified file name where the file will
     * contain a marshalled version of the resources.
     *
     * @param filename
     * @param resources
     * @return          <code>true</code> if the file was written, false otherwise.
     */
    public boolean marshallResourcesToFile (String filename, Resources resources) {
        return marshallObjectToFile (resources, filename);
    }

    /**
     * Marshalls a RelationshipModel object to an external file.
     *
     * @param model
     * @param filename
     * @return          <code>true</code> if the file was written, false otherwise.
     */
    public boolean marshallRelationshipModelToFile (RelationshipModel model, String filename) {
        return marshallObjectToFile (model, filename);
    }

    /**
     * Marshalls a RelationshipModels object to an external file.
     *
     * @param models
     * @param filename
     * @return          <code>true</code> if the file was written, false otherwise.
     */
    public boolean marshallRelationshipModelsToFile (RelationshipModels models, String filename) {
        return marshallObjectToFile (models, filename);
    }

    /**
     * Marshall an arbitrary object to an external file.
     *
     * @param obj
     * @param filename
     * @return          <code>true</code> if the file was written, false otherwise.
     */
    public boolean marshallObjectToFile (Object obj, String filename) {
        // Any failure returns false, and the stream is closed in all cases. Opening the stream
        // truncates an existing file, so a failed marshal leaves it empty or partly written.
        // Runtime exceptions other than XmlMappingException propagate to the caller.
        boolean returnValue = false;
        FileOutputStream os = null;
        try {
            os = new FileOutputStream (filename);
            _marshaller.marshal (obj, new StreamResult (os));
            returnValue = true;
        } catch (FileNotFoundException ex) {
            _logger.error ("Error trying to marshall object to " + filename, ex);
        } catch (XmlMappingException ex) {
            _logger.error ("Error trying to marshall object to " + filename, ex);
        } catch (IOException ex) {
            _logger.error ("Error trying to marshall object to " + filename, ex);
        } finally {
            if (os != null) {
                try {
                    os.close ();
                } catch (IOException ex) {
                    // ignore
                }
            }
        }
        return returnValue;
    }

    /**
     * Unmarshall objects from a file and returns a Resources object.
     *
     * @param filename
     * @return
     */
    public Resources unMarshallResourcesFromFile (String filename) {
        // If the read fails, this returns null. If the file holds a different root type, the cast
        // throws ClassCastException.
        return (Resources)unMarshallObjectFromFile (filename);
    }

    /**
     * Unmarshall objects from a file and returns a RelationshipModels object.
     *
     * @param filename
     * @return
     */
    public RelationshipModels unMarshallRelationshipModelsFromFile (String filename) {
        return (RelationshipModels) unMarshallObjectFromFile (filename);
    }

    /**
     * Unmarshall objects from a file and returns a RelationshipModel object.
     *
     * @param filename
     * @return
     */
    public RelationshipModel unMarshallRelationshipModelFromFile (String filename) {
        return (RelationshipModel) unMarshallObjectFromFile (filename);
    }

    /**
     * Unmarshall an object from a file.
     *
     * @param filename
     * @return
     */
    public Object unMarshallObjectFromFile (String filename) {
        // Returns null when the file is missing or cannot be unmarshalled, and the cause is
        // logged.
        Object after = null;
        FileInputStream is = null;
        try {
            is = new FileInputStream (filename);
            after = _unmarshaller.unmarshal (new StreamSource (is));
        } catch (FileNotFoundException ex) {
            _logger.error ("Error trying to unmarshall resources from " + filename, ex);
        } catch (XmlMappingException ex) {
            _logger.error ("Error trying to unmarshall resources from " + filename, ex);
        } catch (IOException ex) {
            _logger.error ("Error trying to unmarshall resources from " + filename, ex);
        } finally {
            if (is != null) {
                try {
                    is.close ();
                } catch (IOException ex) {
                    _logger.debug ("Error closing stream when unmarshalling " + filename , ex);
                }
            }
        }
        return after;
    }

    /**
     * Mashall an Resources object to a String.
     *
     * @param resources
     * @return
     */
    public String marshallResourcesToString (Resources resources) {
        return marshallObjectToString (resources);
    }

    /**
     * Mashall an RelationshipModel object to a String.
     *
     * @param model
     * @return
     */
    public String marshallRelationshipModelToString (RelationshipModel model) {
        return marshallObjectToString (model);
    }

    /**
     * Mashall an RelationshipModels object to a String.
     *
     * @param models
     * @return
     */
    public String marshallRelationshipModelsToString (RelationshipModels models) {
        return marshallObjectToString (models);
    }

    /**
     * Marshall an arbitrary object to a String.
     *
     * @param obj
     * @return
     */
    private String marshallObjectToString (Object obj) {
        // Returns "" rather than null on failure. The bytes are decoded as UTF-8, which matches
        // JAXB's default output encoding.
        String returnValue = "";
        ByteArrayOutputStream os = new ByteArrayOutputStream ();
        try {
            _marshaller.marshal (obj, new StreamResult (os));
            returnValue = os.toString ("UTF-8");
        } catch (XmlMappingException ex) {
            _logger.error ("Error marshalling resources to string", ex);
        } catch (IOException ex) {
            _logger.error ("Error marshalling resources to string", ex);
        }
        return returnValue;
    }

    /**
     * Unmarshall a Resources object from an XML string.
     *
     * @param inputXML
     * @return
     */
    public Resources unMarshallResourcesFromString (String inputXML) {
        return (Resources)unMarshallObjectFromString (inputXML);
    }

    /**
     * Unmarshall an RelationshipModel object from an XML string.
     *
     * @param inputXML
     * @return
     */
    public RelationshipModel unMarshallRelationshipModelFromString (String inputXML) {
        return (RelationshipModel)unMarshallObjectFromString (inputXML);
    }

    /**
     * Unmarshall an RelationshipModels object from an XML string.
     *
     * @param inputXML
     * @return
     */
    public RelationshipModels unMarshallRelationshipModelsFromString (String inputXML) {
        return (RelationshipModels)unMarshallObjectFromString (inputXML);
    }

    /**
     * Unmarshall an object from a string.
     *
     * @param inputXML
     * @return
     */
    public Object unMarshallObjectFromString (String inputXML) {
        Object returnValue = null;
        // Null input returns null without calling the unmarshaller. Empty or malformed input
        // reaches the unmarshaller and yields null after logging.
        if (null == inputXML) {
			return returnValue;
		}

        StringReader stReader = null;
        try {
            stReader = new StringReader(inputXML);
            returnValue = _unmarshaller.unmarshal(new StreamSource (stReader));
        } catch (XmlMappingException ex) {
            // The whole input string goes into the log, so large documents produce large log
            // entries.
            _logger.error ("Error unmarshalling resources from string input: " + inputXML, ex);
        } catch (IOException ex) {
            _logger.error ("Error unmarshalling resources from string input: " + inputXML, ex);
        } finally {
            // stReader cannot be null here, because null input returned early and StringReader
            // only rejects null.
            stReader.close ();
        }

        return returnValue;
    }

    /**
     * Create a new Resource object with a given name, type, and ID
     *
     * @param name  the Name to assign to the resource
     * @param type  the type to assign to the resource
     * @param identity  the id to assign to the resource
     * @return  the resource that was added
     */
    public Resource createResource (String name, String type, String identity){
        // The name becomes the label. The resourceId comes from createResource(), which assigns a
        // generated "$" id.
        Resource returnValue = createResource();
        if (null != returnValue) {
            returnValue.setLabel(name);
            returnValue.setType(type);
            returnValue.setId(identity);
        }
        return returnValue;
    }

    /**
     * Constructs an empty Resource object.
     *
     */
    @Override
    public Resource createResource () {
        // Every Resource made by this factory, including those from the three-argument overload,
        // gets a fresh generated resourceId.
        Resource returnValue = super.createResource ();
        returnValue.setResourceId(makeID ());
        return returnValue;
    }

    /**
     * An empty string gives false, and a null id throws NullPointerException. Ids from makeID
     * always start with "$", so they always test true here.
     */
    public synchronized static boolean isTemporaryId (String id) {
        boolean returnValue = false;
        if (id.length() > 0) {
            if (id.startsWith ("$")) {
                returnValue = true;
            }
        }

        return returnValue;
    }

    /**
     * Constructs a unique ID for an object created with this factory.
     *
     * @return
     */
    public synchronized static String makeID () {
        // build an ID from the creation counter
        StringBuffer id = new StringBuffer (String.valueOf (_object_creation_counter));

        // pad the counter with zeros so it is 7 digits long
        int iLength = id.length();
        // Left-pads the counter to 7 digits. For example, 42 becomes "0000042" and then
        // "$0000042".
        for (int i = 7; i > iLength; i--) {
            id.insert (0, "0");
        }

        // prefix with a $ so it is easy to identify
        id.insert (0, "$");
        // The counter is incremented after the id is formatted, so the first id is "$0000000".
        _object_creation_counter++;

        // if over 9999999 then reset back to 0
        if (_object_creation_counter > 9999999) {
            _object_creation_counter= 0;
        }

        return id.toString ();
    }

    /**
     * Sets the value of a specific resource attribute. This method looks up the
     * attribute in the list of resource attributes. If an attribute is found
     * with a matching name it sets that value to the specified value. If no
     * attribute is found the method creates a new attribute, adds it to the
     * resource's attribute list, and sets the value.
     *
     * <p>Calling this method with a <code>null</code> as the <code>object</code>
     * parameter will result in no action.
     *
     * @param object    resource to set the attribute on.
     * @param name      name of the attribute to find/set.
     * @param value     value to assign to the attribute.
     * @return          <code>true</code> if the attribute was set, false otherwise.
     */
    public boolean setResourceAttributeValue (Resource object, String name, String value) {
        boolean returnValue = false;
        if (null == object) {
			return returnValue;
		}

        // Names are compared with equals, which is exact and case-sensitive. The first attribute
        // with a matching name is updated. A null value is stored as given.
        ResourceAttributes attrs = object.getResourceAttributes();
        if ( null != attrs) {
            List<ResourceAttribute> attributeList = attrs.getResourceAttribute ();
            ResourceAttribute attribute = null;
            for (ResourceAttribute attr : attributeList) {
                if (attr.getName().equals (name)) {
                    attribute = attr;
                    break;
                }
            }
            if (null == attribute) {
                attribute = createResourceAttribute ();
                attribute.setName (name);
                attrs.getResourceAttribute().add (attribute);
            }

            attribute.setValue(value);
            returnValue = true;
        }
        else {
            // With no attribute container yet, one is created and attached to the resource, so the
            // first call always adds a new attribute.
            attrs = createResourceAttributes ();
            object.setResourceAttributes(attrs);
            ResourceAttribute attribute = createResourceAttribute ();
            attrs.getResourceAttribute().add (attribute);
            attribute.setName (name);
            attribute.setValue (value);
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Sets the value of a specific relationship attribute. This method looks up the
     * attribute in the list of relationship attributes. If an attribute is found
     * with a matching name it sets that value to the specified value. If no
     * attribute is found the method creates a new attribute, adds it to the
     * node's attribute list, and sets the value.
     *
     * <p>Calling this method with a <code>null</code> as the <code>object</code>
     * parameter will result in no action.
     *
     * @param object    relationship node to set the attribute on.
     * @param name      name of the attribute to find/set.
     * @param value     value to assign to the attribute.
     * @return          <code>true</code> if the attribute was set, false otherwise.
     */
    public boolean setRelationshipAttributeValue (RelationshipNode object, String name, String value) {
        boolean returnValue = false;
        if (null == object) {
			return returnValue;
		}

        // Names are compared with equals, which is exact and case-sensitive. The first attribute
        // with a matching name is updated. A null value is stored as given.
        RelationshipAttributes attrs = object.getRelationshipAttributes();
        if ( null != attrs) {
            List<RelationshipAttribute> attributeList = attrs.getRelationshipAttribute ();
            RelationshipAttribute attribute = null;
            for (RelationshipAttribute attr : attributeList) {
                if (attr.getName().equals (name)) {
                    attribute = attr;
                    break;
                }
            }
            if (null == attribute) {
                attribute = createRelationshipAttribute ();
                attribute.setName (name);
                attrs.getRelationshipAttribute().add (attribute);
            }

            attribute.setValue (value);
            returnValue = true;
        }
        else {
            // With no attribute container yet, one is created and attached to the node, so the
            // first call always adds a new attribute.
            attrs = createRelationshipAttributes ();
            object.setRelationshipAttributes(attrs);
            RelationshipAttribute attribute = createRelationshipAttribute ();
            attrs.getRelationshipAttribute().add (attribute);
            attribute.setName (name);
            attribute.setValue (value);
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Adds a relationship to a model. This does not verify to see that the relationship
     * makes sense in the model, it only adds the relationship. If the relationship already
     * exists it does not add it a second time.
     *
     * @param model
     * @param sourceResource
     * @param relationshipType
     * @param targetResource
     * @param direction
     */
    public RelationshipNode addRelationshipToModel (RelationshipModel model, Resource sourceResource, RelationshipType relationshipType, Resource targetResource, int direction) {
        RelationshipNode returnValue = null;

        // A null model throws here, while the attribute setters return false for a null object.
        if (null == model) {
			throw new IllegalArgumentException ("Model cannot be null");
		}
        // If the relationship already exists, this returns null rather than the existing node.
        // sourceResource is used only for that check, and the node stores just the target. When
        // neither resource is the model's resource, the check finds nothing and the node is added
        // with targetResource.
        if (!isRelationshipInModel (model, sourceResource, relationshipType, targetResource)) {
            RelationshipNodes nodes = model.getRelationshipNodes();
            if (null == nodes) {
                nodes = createRelationshipNodes();
                model.setRelationshipNodes(nodes);
            }

            returnValue = createRelationshipNode();
            returnValue.setDirection(direction);
            returnValue.setType(relationshipType);
            returnValue.setResource(targetResource);
            nodes.getRelationshipNode().add (returnValue);
        }

        return returnValue;
    }

    /**
     * Check to see if a relationship exists in a model.
     *
     * @param model             Model to check to see if the relationship exists
     * @param sourceResource    source resource in the relationship
     * @param relationshipType  type of relationship defined
     * @param targetResource    target resource in the relationship
     * @return              <code>true</code> if the relationship is in the model, if
     *                      not, <code>false</code>.
     */
    public boolean isRelationshipInModel (RelationshipModel model, Resource sourceResource, RelationshipType relationshipType, Resource targetResource) {
        boolean returnValue = false;
        RelationshipNode node = getRelationshipNodeFromModel (model, sourceResource, relationshipType, targetResource);
        if (null != node) {
            returnValue = true;
        }

        return returnValue;
    }

    /**
     * Get the relationship node that matches the relationship passed in. This will
     * look for the relationship regardless of which side the source or target resource
     * is relative to the model. (ie. model.relationship.source.type/id = A0001 , target = A0002,
     * and looking for A0002/A0001 will return the same thing as looking for A0001/A0002.)
     *
     * @param model
     * @param sourceResource
     * @param relationshipType
     * @param targetResource
     * @return
     */
    public RelationshipNode getRelationshipNodeFromModel (RelationshipModel model, Resource sourceResource, RelationshipType relationshipType, Resource targetResource) {
        RelationshipNode returnValue = null;

        // model must be non-null. A model without a node list has no relationships.
        RelationshipNodes nodes = model.getRelationshipNodes();
        if (null == nodes) {
			return returnValue;
		}

        Resource target = null;
        Resource modelSourceRes = model.getResource();
        // The model's resource may be on either side of the query. For a model on A, asking for
        // (B, type, A) searches the nodes for target B. Matching uses Resource.equals.
        if (modelSourceRes.equals(sourceResource)) {
            target = targetResource;
        } else if (modelSourceRes.equals(targetResource)){
            target = sourceResource;
        } else {
            return returnValue;
        }

        for (RelationshipNode node : nodes.getRelationshipNode()) {
            // Both target and type must match, and the first such node is returned.
            if (node.getResource().equals (target) && node.getType().equals (relationshipType)) {
                returnValue = node;
                break;
            }
        }

        return returnValue;
    }

    /**
     * Create a new Relationship model, add it to the list of relationship models
     * and return it.
     *
     * @param models    Relationship Model list to add this relationship model to
     * @param res       Resource that will be the source of the relationship model.
     * @return          New relationship model that was created and added to the list.
     */
    public RelationshipModel addRelationshipModel (RelationshipModels models, Resource res) {
        // No check for an existing model is made, so calling this twice for one resource adds two
        // models. Use doesRelatinoshipModelExist first to prevent that.
        RelationshipModel returnValue = createRelationshipModel();
        models.getRelationshipModel().add (returnValue);
        returnValue.setResource (res);
        return returnValue;
    }

    /**
     * Returns the relationship model that has as its source resource the resource passed in.
     *
     * @param models
     * @param res
     * @return
     */
    public RelationshipModel getRelationshipModelForResource (RelationshipModels models, Resource res) {
        RelationshipModel returnValue = null;
        // Models are compared with Resource.equals, and the first match wins.
        for (RelationshipModel t : models.getRelationshipModel()) {
            if (t.getResource().equals(res)) {
                returnValue = t;
                break;
            }
        }

        return returnValue;
    }

    /**
     * Perform a quick check to see if a relationship model exists in a list of
     * relationship models for a given resource.
     *
     * @param models    Relationship Models object with a list of all models
     * @param res       Resource to find the model for
     * @return          <code>true</code> if a model exists for the resource, <code>false</code> otherwise.
     */
    public boolean doesRelatinoshipModelExist (RelationshipModels models, Resource res) {
        boolean returnValue = false;
        RelationshipModel model = getRelationshipModelForResource (models, res);
        if (null == model) {
            returnValue = false;
        } else {
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Find and return the value of a relationship attribute.
     *
     * @param node  Relationship node to look for the attribute defined by key on
     * @param key   key of the attribute to find (name of the RelationshipAttribute)
     * @return      if found, the value of the attribute, "" if not found.
     */
    public String getRelationshipAttributeValue (RelationshipNode node, String key) {
        // A missing attribute gives "". A present attribute with no value gives null.
        String returnValue = "";
        RelationshipAttributes attrs = node.getRelationshipAttributes();
        if ( null != attrs) {
            List<RelationshipAttribute> attributeList = attrs.getRelationshipAttribute ();
            RelationshipAttribute attribute = null;
            for (RelationshipAttribute attr : attributeList) {
                if (attr.getName().equals (key)) {
                    attribute = attr;
                    break;
                }
            }
            if (null != attribute) {
                returnValue = attribute.getValue();
            }
        }

        return returnValue;
    }

    /**
     * Find and return the value of a resource attribute.
     *
     * @param res
     * @param key
     * @return
     */
    public String getResourceAttributeValue (Resource res, String key) {
        // A missing attribute gives "". A present attribute with no value gives null. res must not
        // be null.
        String returnValue = "";
        ResourceAttributes attrs = res.getResourceAttributes();
        if ( null != attrs) {
            List<ResourceAttribute> attributeList = attrs.getResourceAttribute();
            ResourceAttribute attribute = null;
            for (ResourceAttribute attr : attributeList) {
                if (attr.getName().equals(key)) {
                    attribute = attr;
                    break;
                }
            }
            if (null != attribute) {
                returnValue = attribute.getValue();
            }
        }

        return returnValue;
    }
}
