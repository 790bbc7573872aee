/*
 * Checks the service through the REST stub against a local server. BeforeEach gives every test a
 * new server on a free port and a new service, and AfterEach stops it, so objects and uids never
 * carry over between tests. The tests cover which binding getService accepts, the per-clientId
 * results and service-data order of createObjects, and a search that reflects a later edit.
 */
package com.tm0.services.internal.strong.testmanagement;

import static org.junit.jupiter.api.Assertions.*;

import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.tm0.server.InstanceManagementServer;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.*;
import java.util.Map;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class InstanceManagementServiceTest
{
    private InstanceManagementServer server;
    private InstanceManagementService service;

    @BeforeEach
    void start() throws Exception
    {
        server = new InstanceManagementServer(0);
        server.start();
        // The binding is given in lower case here, and the first test expects this to yield the
        // REST stub.
        service = InstanceManagementService.getService(new Connection(server.getAddress(), "rest"));
    }

    @AfterEach
    void stop()
    {
        server.stop();
    }

    private static CreateObjectInfo info(String name, String typeName)
    {
        CreateObjectInfo info = new CreateObjectInfo();
        info.clientId = info.objectName = name;
        info.typeName = typeName;
        return info;
    }

    @Test
    void getServiceGivesTheRestStubAndRefusesOtherBindings()
    {
        assertInstanceOf(InstanceManagementRestBindingStub.class, service);
        // Any other binding, such as SOAP, must fail with an IllegalArgumentException whose
        // message names it.
        Exception e = assertThrows(IllegalArgumentException.class,
                () -> InstanceManagementService.getService(new Connection(server.getAddress(), "SOAP")));
        assertTrue(e.getMessage().contains("SOAP"));
    }

    @Test
    void createGivesEachClientIdItsOwnObject()
    {
        CreateObjectsResponse response = service.createObjects(new CreateObjectInfo[] { info("a", "TM0TestCase"), info("b", "TM0Instance") });
        // resultMap is a raw Map, so each value is cast to ModelObject.
        ModelObject a = (ModelObject) response.resultMap.get("a"), b = (ModelObject) response.resultMap.get("b");
        assertEquals("TM0TestCase", a.getTypeName());
        assertEquals("TM0Instance", b.getTypeName());
        assertEquals("b", b.getProperties().get("object_name"));
        assertNotEquals(a.getUid(), b.getUid());
        // Created objects are expected in input order, so "b", the second input, sits at index 1.
        assertEquals(b.getUid(), response.srvcData.getCreatedObjects()[1].getUid());
    }

    @Test
    void searchFindsTheMatchesAndAnEditShowsInALaterSearch()
    {
        Map made = service.createObjects(new CreateObjectInfo[] { info("case", "TM0TestCase"), info("line", "TM0TestLine"),
                info("run", "TM0Activity") }).resultMap;
        CreateObjectInfo info = info("instance", "TM0Instance");
        info.testCase = (ModelObject) made.get("case");
        info.assignedToLine = (ModelObject) made.get("line");
        // The activity goes in as an array under secondaryRelations, and the search must still
        // report it among the activities.
        info.secondaryRelations.put("TM0Activities", new ModelObject[] { (ModelObject) made.get("run") });
        ModelObject instance = (ModelObject) service.createObjects(new CreateObjectInfo[] { info }).resultMap.get("instance");

        TestInstancesSearchCriteria byCase = new TestInstancesSearchCriteria(), byStatus = new TestInstancesSearchCriteria();
        byCase.clientId = "byCase";
        byCase.testCase = info.testCase;
        byStatus.clientId = "byStatus";
        // No instance has a result_status yet, so this search must return an empty array under
        // "byStatus" rather than no entry.
        byStatus.resultStatus = "Fail";
        // The same criteria are reused for the second search, so the edit is the only change
        // between the two.
        TestInstancesSearchCriteria[] criteria = { byCase, byStatus };
        Map found = service.getTestInstances(criteria).resultMap;
        TestInstancesSearchResult hit = ((TestInstancesSearchResult[]) found.get("byCase"))[0];
        assertEquals(instance.getUid(), hit.testInstance.getUid());
        assertEquals("line", hit.assignedTo.getProperties().get("object_name"));
        assertEquals("run", hit.activities[0].getProperties().get("object_name"));
        assertEquals(0, ((TestInstancesSearchResult[]) found.get("byStatus")).length);

        EditObjectInfo edit = new EditObjectInfo();
        edit.objectToEdit = instance;
        edit.stringProps.put("result_status", "Fail");
        // The updated objects in the returned ServiceData must already carry the new value.
        assertEquals("Fail", service.editObjects(new EditObjectInfo[] { edit }).getUpdatedObjects()[0].getProperties().get("result_status"));
        found = service.getTestInstances(criteria).resultMap;
        // After the edit, the status search that was empty now returns the instance.
        assertEquals(instance.getUid(), ((TestInstancesSearchResult[]) found.get("byStatus"))[0].testInstance.getUid());
    }
}
