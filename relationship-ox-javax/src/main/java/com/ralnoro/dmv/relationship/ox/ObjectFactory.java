package com.ralnoro.dmv.relationship.ox;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * A JAXBContext built from this package finds its mapped classes through this registry, so any new
 * root class needs a create method here or that context will not know it.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.ralnoro.dmv.relationship.ox
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RelationshipModels }
     * 
     */
    public RelationshipModels createRelationshipModels() {
        // Each factory method returns a fresh empty instance: required fields stay null, and list
        // fields stay null until their getter is first called.
        return new RelationshipModels();
    }

    /**
     * Create an instance of {@link Resource }
     * 
     */
    public Resource createResource() {
        return new Resource();
    }

    /**
     * Create an instance of {@link RelationshipModel }
     * 
     */
    public RelationshipModel createRelationshipModel() {
        return new RelationshipModel();
    }

    /**
     * Create an instance of {@link ResourceAttributes }
     * 
     */
    public ResourceAttributes createResourceAttributes() {
        return new ResourceAttributes();
    }

    /**
     * Create an instance of {@link ResourceAttribute }
     * 
     */
    public ResourceAttribute createResourceAttribute() {
        return new ResourceAttribute();
    }

    /**
     * Create an instance of {@link Resources }
     * 
     */
    public Resources createResources() {
        return new Resources();
    }

    /**
     * Create an instance of {@link RelationshipNode }
     * 
     */
    public RelationshipNode createRelationshipNode() {
        return new RelationshipNode();
    }

    /**
     * Create an instance of {@link RelationshipAttribute }
     * 
     */
    public RelationshipAttribute createRelationshipAttribute() {
        return new RelationshipAttribute();
    }

    /**
     * Create an instance of {@link RelationshipAttributes }
     * 
     */
    public RelationshipAttributes createRelationshipAttributes() {
        return new RelationshipAttributes();
    }

    /**
     * Create an instance of {@link RelationshipNodes }
     * 
     */
    public RelationshipNodes createRelationshipNodes() {
        return new RelationshipNodes();
    }

}
