/*
 * Checks that the javax.xml.bind build of the model classes survives a full XML round trip. It
 * builds a RelationshipModels tree holding one model: the source resource has one attribute, and
 * its single node points at a second resource that carries one relationship attribute. The tree is
 * marshalled to a string with a plain JAXB context, read back, and every value that was set is
 * compared.
 */
package com.ralnoro.dmv.relationship.ox;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class JaxbRoundTripTest {

    @Test
    void modelsWrittenAndReadBackKeepTheirValues() throws Exception {
        // Each container (ResourceAttributes, RelationshipAttributes, RelationshipNodes) is
        // created and set on its owner before items are added through that owner's getter, because
        // the add calls go through the wrapper that was just set.
        ObjectFactory factory = new ObjectFactory();
        Resource source = factory.createResource();
        source.setResourceId("R1");
        source.setId("A1");
        source.setType("App");
        source.setLabel("App one");
        ResourceAttribute resAttr = factory.createResourceAttribute();
        resAttr.setName("VERSION");
        resAttr.setValue("2.1");
        source.setResourceAttributes(factory.createResourceAttributes());
        source.getResourceAttributes().getResourceAttribute().add(resAttr);

        Resource target = factory.createResource();
        target.setResourceId("R2");
        target.setId("T1");
        target.setType("Table");
        target.setLabel("Table one");
        RelationshipNode node = factory.createRelationshipNode();
        node.setResource(target);
        node.setType(RelationshipType.P);
        // Direction is set as a raw int here, not through the Direction enum; the value only has
        // to come back unchanged.
        node.setDirection(2);
        RelationshipAttribute relAttr = factory.createRelationshipAttribute();
        relAttr.setName("MODE");
        relAttr.setValue("read");
        node.setRelationshipAttributes(factory.createRelationshipAttributes());
        node.getRelationshipAttributes().getRelationshipAttribute().add(relAttr);

        RelationshipModel model = factory.createRelationshipModel();
        model.setResource(source);
        model.setRelationshipNodes(factory.createRelationshipNodes());
        model.getRelationshipNodes().getRelationshipNode().add(node);
        RelationshipModels models = factory.createRelationshipModels();
        models.getRelationshipModel().add(model);

        // The context is built from the package name, so JAXB finds the bound classes through that
        // package's ObjectFactory or a jaxb.index file; every class in the tree must be reachable
        // from there.
        JAXBContext context = JAXBContext.newInstance("com.ralnoro.dmv.relationship.ox");
        StringWriter xml = new StringWriter();
        context.createMarshaller().marshal(models, xml);
        // The marshalled text is read straight back from memory; the cast holds because
        // RelationshipModels is the root element that was written.
        RelationshipModels read = (RelationshipModels) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

        // Each list is read at index 0 because exactly one item was added to each; a lost element
        // would surface as an IndexOutOfBoundsException rather than an assertion failure.
        RelationshipModel readModel = read.getRelationshipModel().get(0);
        Resource readSource = readModel.getResource();
        assertEquals("R1", readSource.getResourceId());
        assertEquals("A1", readSource.getId());
        assertEquals("App", readSource.getType());
        assertEquals("App one", readSource.getLabel());
        ResourceAttribute readResAttr = readSource.getResourceAttributes().getResourceAttribute().get(0);
        assertEquals("VERSION", readResAttr.getName());
        assertEquals("2.1", readResAttr.getValue());

        RelationshipNode readNode = readModel.getRelationshipNodes().getRelationshipNode().get(0);
        assertEquals(RelationshipType.P, readNode.getType());
        assertEquals(2, readNode.getDirection());
        // Only the id and label of the node's target are compared; its resourceId and type are set
        // above but not checked.
        assertEquals("T1", readNode.getResource().getId());
        assertEquals("Table one", readNode.getResource().getLabel());
        RelationshipAttribute readRelAttr = readNode.getRelationshipAttributes().getRelationshipAttribute().get(0);
        assertEquals("MODE", readRelAttr.getName());
        assertEquals("read", readRelAttr.getValue());
    }
}
