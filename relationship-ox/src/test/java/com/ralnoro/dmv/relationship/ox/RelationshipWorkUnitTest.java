/*
 * Tests the work unit, which caches resources by id and type, one tracker per resource and one
 * node per target and relationship type, building JAXB model objects as it goes. The tests cover
 * create-on-first-call lookups, attribute replacement, serialising the whole unit or a single
 * model, importing serialised models without duplication, and rekeying resources after an update.
 */
package com.ralnoro.dmv.relationship.ox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

class RelationshipWorkUnitTest {

    /**
     * Shortcut to the node list of a tracker's model; it is used only after nodes exist, when the
     * node wrapper is expected to be present.
     */
    private static List<RelationshipNode> nodesOf(RelationshipModelTracker tracker) {
        return tracker.getRelationshipModel().getRelationshipNodes().getRelationshipNode();
    }

    @Test
    void buildsResourcesRelationshipsAndAttributes() {
        RelationshipWorkUnit unit = new RelationshipWorkUnit();
        // getResource creates a resource on the first call and returns the cached instance
        // afterwards; the cache key includes the type, so A1 as Table is a separate resource.
        Resource app = unit.getResource("A1", "App");
        assertSame(app, unit.getResource("A1", "App"));
        assertNotSame(app, unit.getResource("A1", "Table"));
        // The generated resourceId is expected to be temporary and 8 characters long.
        assertTrue(RelationshipObjectFactory.isTemporaryId(app.getResourceId()));
        assertEquals(8, app.getResourceId().length());

        RelationshipModelTracker tracker = unit.getRelationshipModelTrackerForResource(app);
        assertSame(app, tracker.getRelationshipModel().getResource());
        assertSame(tracker, unit.getRelationshipModelTrackerForResource(app));

        Resource table = unit.getResource("T1", "Table");
        RelationshipNode node = unit.getRelationshipNode(tracker, table, RelationshipType.D);
        assertSame(node, unit.getRelationshipNode(tracker, table, RelationshipType.D));
        assertEquals(Direction.DEPENDENT.intValue(), node.getDirection());
        assertEquals(1, nodesOf(tracker).size());
        assertNotSame(node, unit.getRelationshipNode(tracker, table, RelationshipType.I));
        assertEquals(2, nodesOf(tracker).size());

        // Adding an attribute name that already exists overwrites its value, so VERSION ends at 2
        // with a single entry. An unknown name reads as an empty string, not null, even on a
        // resource with no attributes at all.
        assertTrue(unit.addResourceAttribute(app, UserDefinedResourceAttributes.RESOURCE_ATTRIBUTE_NAME_VERSION, "1"));
        unit.addResourceAttribute(app, UserDefinedResourceAttributes.RESOURCE_ATTRIBUTE_NAME_VERSION, "2");
        assertEquals("2", unit.getResourceAttributeValue(app, UserDefinedResourceAttributes.RESOURCE_ATTRIBUTE_NAME_VERSION));
        assertEquals(1, app.getResourceAttributes().getResourceAttribute().size());
        assertEquals("", unit.getResourceAttributeValue(app, UserDefinedResourceAttributes.RESOURCE_ATTRIBUTE_NAME_DESC));
        assertEquals("", unit.getResourceAttributeValue(table, UserDefinedResourceAttributes.RESOURCE_ATTRIBUTE_NAME_DESC));

        // Relationship attributes follow the same rules: a repeated name replaces the value, and a
        // missing name reads as an empty string.
        assertTrue(unit.addRelationshipAttribute(node, "MODE", "read"));
        unit.addRelationshipAttribute(node, "MODE", "write");
        assertEquals("write", unit.getRelationshipAttribute(node, "MODE"));
        assertEquals(1, node.getRelationshipAttributes().getRelationshipAttribute().size());
        assertEquals("", unit.getRelationshipAttribute(node, "OTHER"));
    }

    @Test
    void serializesTheWorkUnitAndOneModel() {
        RelationshipWorkUnit unit = new RelationshipWorkUnit();
        Resource app = unit.getResource("A1", "App");
        RelationshipModelTracker tracker = unit.getRelationshipModelTrackerForResource(app);
        unit.getRelationshipNode(tracker, unit.getResource("T1", "Table"), RelationshipType.D);

        // These substring checks depend on the exact text produced: the target's id attribute must
        // be written before its type, and there must be no whitespace between the model element
        // and its Resource child.
        String all = unit.serializeWorkUnit();
        assertTrue(all.contains("<RelationshipModels"), all);
        assertTrue(all.contains("id=\"T1\" type=\"Table\""), all);
        // A single model is written as its own root, without the RelationshipModels wrapper.
        String one = unit.serialzeRelationshipModel(tracker.getRelationshipModel());
        assertTrue(one.contains("<RelationshipModel><Resource"), one);
        assertFalse(one.contains("<RelationshipModels"), one);
    }

    @Test
    void importsSerializedModelsOnceAndOnlyOnce() {
        RelationshipWorkUnit unit = new RelationshipWorkUnit();
        Resource app = unit.getResource("A1", "App");
        app.setLabel("App one");
        Date analysed = new Date(1700000000123L);
        app.setAnalysisDate(unit.getFactory().getXMLDateFromJavaDate(analysed));
        unit.addResourceAttribute(app, "VERSION", "2");
        Resource table = unit.getResource("T1", "Table");
        table.setLabel("Table one");
        unit.addResourceAttribute(table, "DESC", "orders");
        RelationshipModelTracker tracker = unit.getRelationshipModelTrackerForResource(app);
        // The source gets two nodes, to T1 and F1, and the D node carries one attribute, so the
        // import has labels, a date, resource attributes and relationship attributes to carry
        // over.
        unit.addRelationshipAttribute(unit.getRelationshipNode(tracker, table, RelationshipType.D), "MODE", "read");
        unit.getRelationshipNode(tracker, unit.getResource("F1", "File"), RelationshipType.P);

        RelationshipModels read = unit.getFactory().unMarshallRelationshipModelsFromString(unit.serializeWorkUnit());
        RelationshipWorkUnit other = new RelationshipWorkUnit();
        // Importing into a fresh unit must restore the same resourceId rather than a new temporary
        // one. It must also bring over the target's own label and attributes, even though T1 has
        // no model of its own.
        assertTrue(other.importModels(read));

        Resource imported = other.getResource("A1", "App");
        assertEquals("App one", imported.getLabel());
        assertEquals(app.getResourceId(), imported.getResourceId());
        assertEquals(analysed, other.getFactory().getDateXMLDate(imported.getAnalysisDate()));
        assertEquals("2", other.getResourceAttributeValue(imported, "VERSION"));
        Resource importedTable = other.getResource("T1", "Table");
        assertEquals("Table one", importedTable.getLabel());
        assertEquals("orders", other.getResourceAttributeValue(importedTable, "DESC"));

        RelationshipModelTracker importedTracker = other.getRelationshipModelTrackerForResource(imported);
        assertEquals(2, nodesOf(importedTracker).size());
        RelationshipNode importedNode = other.getRelationshipNode(importedTracker, importedTable, RelationshipType.D);
        assertEquals("read", other.getRelationshipAttribute(importedNode, "MODE"));

        // A second import of the same data still returns true but adds nothing: two nodes, one
        // attribute on the node and one on the resource, three resources (A1, T1, F1) and one
        // model.
        assertTrue(other.importModels(read));
        assertEquals(2, nodesOf(importedTracker).size());
        assertEquals(1, importedNode.getRelationshipAttributes().getRelationshipAttribute().size());
        assertEquals(1, imported.getResourceAttributes().getResourceAttribute().size());
        assertEquals(3, other.getResources().size());
        assertEquals(1, other.getRelationshipModels().getRelationshipModel().size());

        // A null input is rejected with false.
        assertFalse(other.importModels(null));
    }

    @Test
    void updatesRekeysAndListsResources() {
        RelationshipWorkUnit unit = new RelationshipWorkUnit();
        Resource app = unit.getResource("A1", "App");
        RelationshipModelTracker tracker = unit.getRelationshipModelTrackerForResource(app);
        unit.getResource("A2", "App");
        unit.getResource("T1", "Table");

        // A null argument leaves that field unchanged, so the type stays App. The new id rekeys
        // the cache: NEWID/App finds the same object and tracker, the count stays 3, and looking
        // up A1/App now creates a new resource, bringing the count to 4.
        assertTrue(unit.updateResource(app, "NEWID", null, "New label"));
        assertEquals("New label", app.getLabel());
        assertEquals("App", app.getType());
        assertSame(app, unit.getResource("NEWID", "App"));
        assertSame(tracker, unit.getRelationshipModelTrackerForResource(app));
        assertEquals(3, unit.getResources().size());
        assertNotSame(app, unit.getResource("A1", "App"));

        // After the type change the counts are Service 1 (the updated resource), App 2 (A2 and the
        // A1 created above) and Table 1.
        assertTrue(unit.updateResource(app, null, "Service", null));
        assertSame(app, unit.getResource("NEWID", "Service"));
        assertEquals(1, unit.getResourcesByType("Service").size());
        assertEquals(2, unit.getResourcesByType("App").size());
        assertEquals(1, unit.getResourcesByType("Table").size());
        // A null resource gives false.
        assertFalse(unit.updateResource(null, "X", "Y", "Z"));

        // clear empties the resource cache, the trackers and the model list together.
        unit.clear();
        assertTrue(unit.getResources().isEmpty());
        assertTrue(unit.getRelationshipModelTrackers().isEmpty());
        assertTrue(unit.getRelationshipModels().getRelationshipModel().isEmpty());
    }
}
