/*
 * Exercises the per-resource tracker handed out by a work unit: marking single relationship types
 * as populated, the overall populated flag and the in-model-fetch flag, each of which starts
 * false.
 */
package com.ralnoro.dmv.relationship.ox;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RelationshipModelTrackerTest {

    @Test
    void tracksPopulatedRelationshipsAndModelFetch() {
        RelationshipWorkUnit unit = new RelationshipWorkUnit();
        RelationshipModelTracker tracker = unit.getRelationshipModelTrackerForResource(unit.getResource("A1", "App"));
        assertFalse(tracker.hasRelationshipPopulated(RelationshipType.D));
        tracker.setRelationhshipPopulated(RelationshipType.D);
        assertTrue(tracker.hasRelationshipPopulated(RelationshipType.D));
        assertFalse(tracker.hasRelationshipPopulated(RelationshipType.I));

        // isPopulated is expected to turn true only once every RelationshipType value is marked.
        // Because D was already marked above, this check needs D not to be the last declared
        // value.
        RelationshipType[] types = RelationshipType.values();
        for (int i = 0; i < types.length - 1; i++) {
            tracker.setRelationhshipPopulated(types[i]);
        }
        assertFalse(tracker.isPopulated());
        tracker.setRelationhshipPopulated(types[types.length - 1]);
        assertTrue(tracker.isPopulated());

        assertFalse(tracker.inModelFetch());
        tracker.setInModelFetch(true);
        assertTrue(tracker.inModelFetch());
        tracker.setInModelFetch(false);
        assertFalse(tracker.inModelFetch());
    }
}
