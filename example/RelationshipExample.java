/*
 * Builds a three-resource relationship model in one work unit, serializes it to XML, parses that
 * XML with the unit's factory and imports the result into a new work unit. Labels, the version
 * attribute and the relationship attributes are set through the unit that created each resource.
 * The copy is then queried with the same name and type strings to print what came back.
 */
import com.ralnoro.dmv.relationship.ox.RelationshipModelTracker;
import com.ralnoro.dmv.relationship.ox.RelationshipModels;
import com.ralnoro.dmv.relationship.ox.RelationshipNode;
import com.ralnoro.dmv.relationship.ox.RelationshipType;
import com.ralnoro.dmv.relationship.ox.RelationshipWorkUnit;
import com.ralnoro.dmv.relationship.ox.Resource;
import com.ralnoro.dmv.relationship.ox.UserDefinedResourceAttributes;

/** Builds a small relationship model, writes it as XML, reads it back into a second work unit. */
public class RelationshipExample {
    public static void main(String[] args) {
        RelationshipWorkUnit unit = new RelationshipWorkUnit();

        Resource billing = unit.getResource("BILLING", "Program");
        billing.setLabel("Billing run");
        unit.addResourceAttribute(billing, UserDefinedResourceAttributes.RESOURCE_ATTRIBUTE_NAME_VERSION, "3.2");
        Resource invoices = unit.getResource("INVOICES", "Table");
        invoices.setLabel("Invoice table");
        Resource customers = unit.getResource("CUSTOMERS", "Table");
        customers.setLabel("Customer table");

        // Both relationship nodes below are requested through billing's tracker, so BILLING is the
        // source of each D relationship.
        RelationshipModelTracker tracker = unit.getRelationshipModelTrackerForResource(billing);
        RelationshipNode writes = unit.getRelationshipNode(tracker, invoices, RelationshipType.D);
        unit.addRelationshipAttribute(writes, "ACCESS", "write");
        RelationshipNode reads = unit.getRelationshipNode(tracker, customers, RelationshipType.D);
        unit.addRelationshipAttribute(reads, "ACCESS", "read");

        String xml = unit.serializeWorkUnit();
        System.out.println(xml);

        // The same string that was printed is parsed here.
        RelationshipModels models = unit.getFactory().unMarshallRelationshipModelsFromString(xml);
        // The copy starts as a new unit, so the lookups below depend on what importModels brings
        // in.
        RelationshipWorkUnit copy = new RelationshipWorkUnit();
        copy.importModels(models);

        Resource program = copy.getResource("BILLING", "Program");
        // Asks for the tracker, target and type used for the write relationship, so the node found
        // matches that one.
        RelationshipNode node = copy.getRelationshipNode(copy.getRelationshipModelTrackerForResource(program),
                copy.getResource("INVOICES", "Table"), RelationshipType.D);
        // With the values set above, a full round trip prints "Billing run 3.2 accesses INVOICES
        // for write".
        System.out.println(program.getLabel() + " " + copy.getResourceAttributeValue(program, UserDefinedResourceAttributes.RESOURCE_ATTRIBUTE_NAME_VERSION)
                + " accesses INVOICES for " + copy.getRelationshipAttribute(node, "ACCESS"));
    }
}
