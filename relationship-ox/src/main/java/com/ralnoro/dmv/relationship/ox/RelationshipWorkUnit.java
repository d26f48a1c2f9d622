/*
 * Keeps one in-memory set of relationship models, with caches of resources and per-resource model
 * trackers keyed by type followed by id, and works through a factory taken from a Spring XML
 * context. Callers get or create a resource with getResource, then get its tracker, which finds or
 * adds that resource's model in the shared models, then add relationship nodes and attributes
 * through the factory. importModels merges outside models into this state by matching type and id,
 * and serializeWorkUnit marshals the whole set. clear swaps in fresh models and empties both
 * caches, so trackers and resources fetched before it are no longer part of what gets serialized.
 */
package com.ralnoro.dmv.relationship.ox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class RelationshipWorkUnit {
	Logger _logger = LoggerFactory.getLogger(getClass());
	RelationshipModels _models = null;
	Map<String, RelationshipModelTracker> _trackedModels = new HashMap<String, RelationshipModelTracker>();
	Map<String, Resource> _resources = new HashMap<String, Resource>();
	RelationshipObjectFactory _factory = null;
	ApplicationContext _context = null;

	/**
	 * Builds the context and takes the factory from it by the bean name
	 * "relationshipObjectFactory", then starts with an empty models container from that factory.
	 */
	public RelationshipWorkUnit() {
		_context = new ClassPathXmlApplicationContext("/META-INF/dfx-services-config.xml");
		if( null == _context ) {
			throw new RuntimeException("Unable to get spring context");
		}
		_factory = (RelationshipObjectFactory) _context.getBean("relationshipObjectFactory");
		if( null == _factory ) {
			throw new RuntimeException("Unable to initialize factory.");
		}

		_models = _factory.createRelationshipModels();
	}

	/**
	 * A given factory is used in place of the bean, and a null one falls back to the bean, but the
	 * Spring context is loaded in either case.
	 */
	public RelationshipWorkUnit(RelationshipObjectFactory factory) {
		_context = new ClassPathXmlApplicationContext("/META-INF/dfx-services-config.xml");
		if( null == _context ) {
			throw new RuntimeException("Unable to get spring context");
		}
		if( null == factory ) {
			_factory = (RelationshipObjectFactory) _context.getBean("relationshipObjectFactory");
		} else {
			_factory = factory;
		}
		
		if( null == _factory ) {
			throw new RuntimeException("Unable to initialize factory.");
		}

		_models = _factory.createRelationshipModels();
	}

	/**
	 * The models are replaced rather than emptied, so any RelationshipModels reference obtained
	 * earlier still holds the old content.
	 */
	public void clear() 
	{
		_models = _factory.createRelationshipModels();
		_resources.clear();
		_trackedModels.clear();
	}
	
	public RelationshipObjectFactory getFactory() {
		return _factory;
	}

	public RelationshipModels getRelationshipModels() {
		return _models;
	}

	/**
	 * Creates the tracker on first request and caches it by key, so later calls for the same type
	 * and id return the same tracker. Returns null when both type and id are null.
	 */
	protected RelationshipModelTracker getResourceTracker(Resource res) {
		RelationshipModelTracker returnValue = null;

		String key = generateKey(res);
		if (key.length() == 0) {
			return returnValue;
		}

		returnValue = _trackedModels.get(key);
		if (null == returnValue) {
			returnValue = createRelationshipModelTracker(key, res);
			_trackedModels.put(key, returnValue);
		}

		return returnValue;
	}

	/**
	 * The same id and type always give back the same cached instance. A missing one is created
	 * through the factory with an empty first argument and cached. Both null gives null.
	 */
	public Resource getResource(String id, String type) {
		Resource returnValue = null;
		String key = generateKey(id, type);
		if (key.length() == 0) {
			return returnValue;
		}

		returnValue = _resources.get(key);

		if (null == returnValue) {
			returnValue = _factory.createResource("", type, id);
			_resources.put(key, returnValue);
		}

		return returnValue;
	}
	
	/**
	 * The old key is taken before the setters run. Only non-empty arguments replace fields. For
	 * example, type "Table" and id "1" with newId "2" moves the cache entry and any tracker from
	 * "Table1" to "Table2".
	 */
	public boolean updateResource(Resource res, String newId, String newType, String newLabel ) {
		boolean returnValue = false;
		if( res != null ) {
			String oldKey = generateKey( res.getId(), res.getType() );
			if( newId != null && newId.length() > 0 ) {
				res.setId(newId);
			}
			if( newType != null && newType.length() > 0 ) {
				res.setType(newType);
			}
			if( newLabel != null && newLabel.length() > 0 ) {
				res.setLabel(newLabel);
			}
			String key = generateKey( res.getId(), res.getType() );
			// Fields set above stay changed even when this returns false.
			if (key.length() == 0) {
				return returnValue;
			}
			if( !key.equals(oldKey) ) {
				_resources.remove(oldKey);				
				_resources.put(key, res);
			}
			RelationshipModelTracker tracker = _trackedModels.get(oldKey);
			if( tracker != null ) {
				_trackedModels.remove(oldKey);
				_trackedModels.put(key, tracker);
			}
			returnValue = true;
		}
		
		return returnValue;
	}
	
	/**
	 * The match uses equals on the stored type, so it is exact and case-sensitive. The order
	 * follows HashMap iteration, not the order of insertion.
	 */
	public List<Resource> getResourcesByType( String type ) {
		List<Resource> returnValue = new ArrayList<Resource>();
		Set<String> keys = _resources.keySet();
		Iterator<String> iter = keys.iterator();
		while( iter.hasNext() ) {
			String key = iter.next();
			Resource res = _resources.get(key);
			if( res != null ) {
				if( res.getType().equals(type)) {
					returnValue.add(res);
				}
			}
		}
		return returnValue;
	}
	
	public List<Resource> getResources() {
		List<Resource> returnValue = new ArrayList<Resource>();
		Set<String> keys = _resources.keySet();
		Iterator<String> iter = keys.iterator();
		while( iter.hasNext() ) {
			String key = iter.next();
			Resource res = _resources.get(key);
			if( res != null ) {
				// Drops an instance that appears under more than one key. Resource does not
				// override equals, so this is an identity check.
				if( ! returnValue.contains(res)) {
					returnValue.add(res);
				}
			}
		}
		return returnValue;
	}
	
	public List<RelationshipModelTracker> getRelationshipModelTrackers() {
		List<RelationshipModelTracker> returnValue = new ArrayList<RelationshipModelTracker>();
		Set<String> keys = _trackedModels.keySet();
		Iterator<String> iter = keys.iterator();
		while( iter.hasNext() ) {
			String key = iter.next();
			RelationshipModelTracker tracker = _trackedModels.get(key);
			if( tracker != null ) {
				if( ! returnValue.contains(tracker)) {
					returnValue.add(tracker);
				}
			}
		}
		return returnValue;	
	}
	
	public RelationshipModelTracker getRelationshipModelTrackerForResource(Resource res) {
		RelationshipModelTracker returnValue = null;
		returnValue = getResourceTracker(res);
		return returnValue;
	}

	/**
	 * Looks for an existing node for this type and target in the tracker's model, and adds one as
	 * DEPENDENT only when none is found, so repeated calls do not add duplicates.
	 */
	public RelationshipNode getRelationshipNode(RelationshipModelTracker tracker, Resource res, RelationshipType type) {
		RelationshipNode returnValue = null;
		returnValue = _factory.getRelationshipNodeFromModel(tracker.getRelationshipModel(),
				tracker.getRelationshipModel().getResource(), type, res);
		if (null == returnValue) {
			returnValue = _factory.addRelationshipToModel(tracker.getRelationshipModel(), tracker.getResource(), type,
					res, Direction.DEPENDENT.intValue());
		}

		return returnValue;
	}

	public boolean addRelationshipAttribute(RelationshipNode node, String key, String value) {
		return _factory.setRelationshipAttributeValue(node, key, value);
	}

	public boolean addResourceAttribute(Resource res, String key, String value) {
		return _factory.setResourceAttributeValue(res, key, value);
	}

	/**
	 * Reuses the model already in the shared models for this resource, or adds a new one, then
	 * binds the model to this resource instance.
	 */
	private RelationshipModelTracker createRelationshipModelTracker(String key, Resource resource) {
		RelationshipModelTracker returnValue = null;
		RelationshipModel model = _factory.getRelationshipModelForResource(_models, resource);
		if (null == model) {
			model = _factory.addRelationshipModel(_models, resource);
		}
		model.setResource(resource);
		returnValue = new RelationshipModelTracker(model);
		return returnValue;
	}

	private String generateKey(Resource res) {
		String type = res.getType();
		String id = res.getId();

		return generateKey(id, type);
	}

	/**
	 * When only one of the two is null it becomes "", so type "Table" with a null id gives
	 * "Table". When both are null it returns "", and callers treat that as no key.
	 */
	private String generateKey(String id, String type) {
		if (null == type && null == id) {
			return "";
		} else if (null == type) {
			type = "";
		} else if (null == id) {
			id = "";
		}

		return type + id;
	}

	/**
	 * The caller supplies the key, and a model given here is wrapped as is; it is not added to the
	 * shared models.
	 */
	protected RelationshipModelTracker getResourceTracker(String key, RelationshipModel model) {
		RelationshipModelTracker returnValue = null;

		if (key.length() == 0) {
			return returnValue;
		}

		returnValue = _trackedModels.get(key);
		if (null == returnValue) {
			returnValue = createResourceTracker(key, model);
			_trackedModels.put(key, returnValue);
		}

		return returnValue;
	}

	private RelationshipModelTracker createResourceTracker(String key, RelationshipModel model) {
		RelationshipModelTracker returnValue = null;
		returnValue = new RelationshipModelTracker(model);
		return returnValue;
	}

	public String serializeWorkUnit() {
		return _factory.marshallRelationshipModelsToString(_models);
	}
	
	public String serialzeRelationshipModel(RelationshipModel model) {
		return _factory.marshallRelationshipModelToString(model);
	}

	public String getRelationshipAttribute( RelationshipNode node, String key ) {
		return _factory.getRelationshipAttributeValue(node, key);
	}

	public String getResourceAttributeValue( Resource res, String key ) {
		return _factory.getResourceAttributeValue(res, key);
	}

	/**
	 * Returns false only for a null argument; a model list that is null or empty still gives true.
	 */
	public boolean importModels( RelationshipModels models )
	{
		boolean returnValue = true;
		
		if( null != models ) 
		{
			List<RelationshipModel> modelList = models.getRelationshipModel();
			if(null != modelList )
			{
				for (RelationshipModel model : modelList)
				{
					Resource modelResource = model.getResource();
					Resource localResource = getResource(modelResource.getId(), modelResource.getType());
					RelationshipModelTracker tracker = this.getRelationshipModelTrackerForResource(localResource);
					// Attributes go onto the tracker's resource, which is the cached instance
					// found by type and id, so imported data merges into the existing entry.
					copyResourceAttributes(modelResource, tracker.getResource());

					if( null != model.getRelationshipNodes() ) 
					{
						List<RelationshipNode> modelNodes = model.getRelationshipNodes().getRelationshipNode();
						for( RelationshipNode node:modelNodes )
						{
							importNodeToTracker( tracker, node);
						}
					}
				}
			}
		}
		else {
			returnValue = false;
		}
		
		return returnValue;
	}
	
	/**
	 * Resolves the node's resource to the cached instance by id and type, copies its attributes,
	 * finds or adds a matching node in the tracker's model, and sets each relationship attribute
	 * on it. A node with no resource is skipped.
	 */
	private void importNodeToTracker( RelationshipModelTracker tracker, RelationshipNode node ) 
	{
		Resource nodeRes = node.getResource();
		if( null != nodeRes ) {
			Resource targetRes = getResource( nodeRes.getId(), nodeRes.getType());
			if( null != targetRes )
			{
				copyResourceAttributes(nodeRes, targetRes);
				RelationshipNode targetNode = getRelationshipNode(tracker, targetRes, node.getType());
				if( null != targetNode )
				{
					if( null != node.getRelationshipAttributes() ) 
					{
						List<RelationshipAttribute> nodeAttrs = node.getRelationshipAttributes().getRelationshipAttribute();
						if( null != nodeAttrs )
						{
							for( RelationshipAttribute nodeAttr:nodeAttrs )
							{
								addRelationshipAttribute(targetNode, nodeAttr.getName(), nodeAttr.getValue());
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Only non-null source values overwrite the target. Id and type are not copied, since the
	 * target was looked up by them. Each attribute is passed to the factory's set method one at a
	 * time.
	 */
	private void copyResourceAttributes( Resource nodeRes, Resource targetRes ) 
	{
		if( null != nodeRes.getAnalysisDate() )
		{
			targetRes.setAnalysisDate(nodeRes.getAnalysisDate());
		}
		if( null != nodeRes.getLabel() )
		{
			targetRes.setLabel(nodeRes.getLabel());
		}
		if( null != nodeRes.getResourceId() )
		{
			targetRes.setResourceId(nodeRes.getResourceId());
		}
		if( null != nodeRes.getResourceAttributes() )
		{
			List<ResourceAttribute> resAttrs = nodeRes.getResourceAttributes().getResourceAttribute();
			if( null != resAttrs )
			{
				for( ResourceAttribute resAttr:resAttrs )
				{
					addResourceAttribute(targetRes, resAttr.getName(), resAttr.getValue());
				}
			}
		}
	}
}
