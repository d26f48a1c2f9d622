/*
 * Tests the helper factory taken from a work unit. It covers marshalling resources, single models
 * and model lists to and from strings and files, and the null or false results on unreadable
 * input. It also covers the rules that keep resource lists, models and relationship nodes free of
 * duplicates, and the XML date conversion that must keep a Java Date's instant.
 */
package com.ralnoro.dmv.relationship.ox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class RelationshipObjectFactoryTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets the factory of its
     * own fresh work unit.
     */
    private final RelationshipObjectFactory factory = new RelationshipWorkUnit().getFactory();

    @Test
    void marshallsToAndFromStringsAndFiles(@TempDir Path dir) {
        Resources resources = factory.createResources();
        // createResource takes label, type and id in that order, as the assertions at the top of
        // appliesTheModelRules confirm.
        resources.getResource().add(factory.createResource("App one", "App", "A1"));
        factory.setResourceAttributeValue(resources.getResource().get(0), "VERSION", "2");
        Resources readResources = factory.unMarshallResourcesFromString(factory.marshallResourcesToString(resources));
        assertEquals("App one", readResources.getResource().get(0).getLabel());
        assertEquals("2", factory.getResourceAttributeValue(readResources.getResource().get(0), "VERSION"));

        RelationshipModel model = factory.createRelationshipModel();
        model.setResource(factory.createResource("App one", "App", "A1"));
        // addRelationshipToModel takes the model, the source, the relationship type, the target
        // and the direction as a raw int, and returns the new node so that attributes can be set
        // on it.
        RelationshipNode node = factory.addRelationshipToModel(model, model.getResource(), RelationshipType.S,
                factory.createResource("Table one", "Table", "T1"), Direction.BOTH.intValue());
        factory.setRelationshipAttributeValue(node, "MODE", "read");
        RelationshipModel readModel = factory.unMarshallRelationshipModelFromString(factory.marshallRelationshipModelToString(model));
        assertEquals("A1", readModel.getResource().getId());

        String modelFile = dir.resolve("model.xml").toString();
        // The model file writer takes the object first and the path second and reports success as
        // a boolean; the resources writer below takes the path first.
        assertTrue(factory.marshallRelationshipModelToFile(model, modelFile));
        RelationshipNode readNode = factory.unMarshallRelationshipModelFromFile(modelFile).getRelationshipNodes().getRelationshipNode().get(0);
        assertEquals(RelationshipType.S, readNode.getType());
        assertEquals(Direction.BOTH.intValue(), readNode.getDirection());
        assertEquals("T1", readNode.getResource().getId());
        assertEquals("read", factory.getRelationshipAttributeValue(readNode, "MODE"));

        String resourcesFile = dir.resolve("resources.xml").toString();
        factory.marshallResourcesToFile(resourcesFile, resources);
        assertEquals("A1", factory.unMarshallResourcesFromFile(resourcesFile).getResource().get(0).getId());

        RelationshipModels models = factory.createRelationshipModels();
        models.getRelationshipModel().add(model);
        String modelsFile = dir.resolve("models.xml").toString();
        factory.marshallRelationshipModelsToFile(models, modelsFile);
        // The file path and the string path for a model list must each give back exactly the one
        // model that was added.
        assertEquals(1, factory.unMarshallRelationshipModelsFromFile(modelsFile).getRelationshipModel().size());
        assertEquals(1, factory.unMarshallRelationshipModelsFromString(factory.marshallRelationshipModelsToString(models)).getRelationshipModel().size());
    }

    @Test
    void unreadableInputGivesNull(@TempDir Path dir) {
        // Each failure is expected to be absorbed rather than thrown. A missing file, truncated
        // XML and a null string all give null, and writing into a directory that does not exist
        // gives false.
        assertNull(factory.unMarshallObjectFromFile(dir.resolve("missing.xml").toString()));
        assertNull(factory.unMarshallRelationshipModelsFromString("<RelationshipModels><oops"));
        assertNull(factory.unMarshallObjectFromString(null));
        assertFalse(factory.marshallResourcesToFile(dir.resolve("missing/resources.xml").toString(), factory.createResources()));
    }

    @Test
    void appliesTheModelRules() {
        Resource app = factory.createResource("App one", "App", "A1");
        assertEquals("App one", app.getLabel());
        assertEquals("App", app.getType());
        assertEquals("A1", app.getId());
        // Resources made by createResource get a generated resourceId that isTemporaryId
        // recognises, and so does a bare makeID(); a fixed value such as R0000001 is not treated
        // as temporary.
        assertTrue(RelationshipObjectFactory.isTemporaryId(app.getResourceId()));
        assertTrue(RelationshipObjectFactory.isTemporaryId(RelationshipObjectFactory.makeID()));
        assertFalse(RelationshipObjectFactory.isTemporaryId("R0000001"));

        List<Resource> list = new ArrayList<Resource>();
        // Duplicates are judged by id together with type. The second A1/App is dropped and the
        // first object stays at index 0, while A1/Table counts as a distinct resource, which
        // leaves 2 entries.
        factory.addResourceToResourceList(app, list);
        factory.addResourceToResourceList(factory.createResource("Copy", "App", "A1"), list);
        factory.addResourceToResourceList(factory.createResource("Other type", "Table", "A1"), list);
        assertEquals(2, list.size());
        assertSame(app, list.get(0));

        RelationshipModels models = factory.createRelationshipModels();
        Resource table = factory.createResource("Table one", "Table", "T1");
        assertFalse(factory.doesRelatinoshipModelExist(models, app));
        // addRelationshipModel returns the model it adds, and a later lookup by the same resource
        // must return that same instance.
        RelationshipModel model = factory.addRelationshipModel(models, app);
        assertSame(model, factory.getRelationshipModelForResource(models, app));
        assertTrue(factory.doesRelatinoshipModelExist(models, app));
        assertFalse(factory.doesRelatinoshipModelExist(models, table));

        assertFalse(factory.isRelationshipInModel(model, app, RelationshipType.D, table));
        RelationshipNode node = factory.addRelationshipToModel(model, app, RelationshipType.D, table, Direction.DEPENDENT.intValue());
        // A relationship is matched in either direction. Repeating app D table returns null, and
        // so does table D app with USEDBY, so the model still holds one node; the node can also be
        // found with source and target swapped.
        assertNull(factory.addRelationshipToModel(model, app, RelationshipType.D, table, Direction.DEPENDENT.intValue()));
        assertNull(factory.addRelationshipToModel(model, table, RelationshipType.D, app, Direction.USEDBY.intValue()));
        assertEquals(1, model.getRelationshipNodes().getRelationshipNode().size());
        assertTrue(factory.isRelationshipInModel(model, app, RelationshipType.D, table));
        assertSame(node, factory.getRelationshipNodeFromModel(model, table, RelationshipType.D, app));
        assertFalse(factory.isRelationshipInModel(model, app, RelationshipType.I, table));
        Resource unrelated = factory.createResource("File", "File", "F1");
        // A match needs both ends and the type; a different type or an unrelated source is not
        // found.
        assertFalse(factory.isRelationshipInModel(model, unrelated, RelationshipType.D, table));
        // A null model is rejected with IllegalArgumentException instead of a null result.
        assertThrows(IllegalArgumentException.class,
                () -> factory.addRelationshipToModel(null, app, RelationshipType.D, table, Direction.DEPENDENT.intValue()));

        // Both attribute setters return false when the owner is null.
        assertFalse(factory.setResourceAttributeValue(null, "DESC", "x"));
        assertFalse(factory.setRelationshipAttributeValue(null, "MODE", "x"));
        // Setting a name that already exists replaces its value in place. After MODE=read,
        // WEIGHT=3 and MODE=write, the node holds two attributes and MODE is write.
        factory.setRelationshipAttributeValue(node, "MODE", "read");
        factory.setRelationshipAttributeValue(node, "WEIGHT", "3");
        factory.setRelationshipAttributeValue(node, "MODE", "write");
        assertEquals("write", factory.getRelationshipAttributeValue(node, "MODE"));
        assertEquals("3", factory.getRelationshipAttributeValue(node, "WEIGHT"));
        assertEquals(2, node.getRelationshipAttributes().getRelationshipAttribute().size());
    }

    @Test
    void analysisDateKeepsItsInstantThroughXml() {
        // The fixed instant has a non-zero millisecond part, so the check proves that sub-second
        // precision survives the XML date conversion, marshalling and the conversion back.
        Date analysed = new Date(1700000000123L);
        Resources resources = factory.createResources();
        resources.getResource().add(factory.createResource("App one", "App", "A1"));
        resources.getResource().get(0).setAnalysisDate(factory.getXMLDateFromJavaDate(analysed));
        Resources read = factory.unMarshallResourcesFromString(factory.marshallResourcesToString(resources));
        assertEquals(analysed, factory.getDateXMLDate(read.getResource().get(0).getAnalysisDate()));
    }
}
