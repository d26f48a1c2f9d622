/*
 * Wraps one RelationshipModel to record loading progress: which RelationshipType values have been
 * filled in and whether a fetch of the model is under way. The resource reference is taken from
 * the model once in the constructor, so a later setResource on the model is not seen by
 * getResource. isPopulated turns true only once every RelationshipType has been marked through
 * setRelationhshipPopulated.
 */
package com.ralnoro.dmv.relationship.ox;

import java.util.EnumSet;

public class RelationshipModelTracker {

    Resource _resource = null;
    RelationshipModel _model = null;

    EnumSet<RelationshipType> _relationshipsPopulated = EnumSet.noneOf(RelationshipType.class);

    boolean _modelFetchState = false;

    /**
     * The model must not be null, since its resource is read here.
     */
    public RelationshipModelTracker(RelationshipModel model) {
        _model = model;
        _resource = model.getResource();
    }
    public Resource getResource() {
        return _resource;
    }

    public RelationshipModel getRelationshipModel() {
        return _model;
    }

    public boolean isPopulated() {
        boolean returnValue = true;
        if (false == hasAllRelationshipsPopulated())
            return false;
        return returnValue;
    }

    private boolean hasAllRelationshipsPopulated() {
        return hasAll(_relationshipsPopulated);
    }

    /**
     * Checks every RelationshipType constant, so adding a constant leaves trackers unpopulated
     * until that type is marked too.
     */
    private boolean hasAll(EnumSet<RelationshipType> list) {
        EnumSet<RelationshipType> all = EnumSet.allOf(RelationshipType.class);
        for (RelationshipType type : all) {
            if (false == list.contains(type))
                return false;
        }

        return true;
    }

    public boolean inModelFetch() {
        return _modelFetchState;
    }

    public void setInModelFetch(boolean value) {
        _modelFetchState = value;
    }

    public boolean hasRelationshipPopulated(RelationshipType type) {
        return _relationshipsPopulated.contains(type);
    }

    public void setRelationhshipPopulated(RelationshipType type) {
        _relationshipsPopulated.add(type);
    }

    @Override
    public String toString() {
        String returnValue = "";
        if (null != _model) {
            returnValue += "MODEL:" + _model.toString();
            returnValue += "_";
        }
        if (null != _resource) {
            returnValue += "RES:" + _resource.toString();
            returnValue += "_";
        }

        if (0 == returnValue.length())
            returnValue = super.toString();

        return returnValue;
    }
    /**
     * Two trackers are equal only when they wrap the very same model instance, whatever their
     * populated types or fetch state.
     */
    @Override
    public boolean equals(Object obj) {

        if (obj instanceof  RelationshipModelTracker) {
            RelationshipModelTracker other = (RelationshipModelTracker) obj;
            if (this._model == other._model)
                return true;
        }

        return false;
    }
}
