/*
 * Starts a local server on a free port, reaches it through a REST connection and walks the
 * service's three operations in order. One createObjects call makes a test case, two lines and an
 * activity, and a second call makes two instances that point at them, looked up by clientId in the
 * first call's resultMap. Two searches run together, one instance is edited, and the same searches
 * run again to show the change. The server is stopped in a finally block.
 */
import com.teamcenter.soa.client.Connection;
import com.teamcenter.soa.client.model.ModelObject;
import com.tm0.server.InstanceManagementServer;
import com.tm0.services.internal.strong.testmanagement.InstanceManagementService;
import com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement.*;
import java.util.Map;

/**
 * What a caller does, against the stand-in server on 127.0.0.1: creates a test case, two lines, an
 * activity and two test instances, searches, edits one instance and searches again.
 */
public class InstanceManagementExample
{
    /** Runs the example and prints what came back. */
    public static void main(String[] args) throws Exception
    {
        // Port 0 lets the server pick any free port, and getAddress reports the port it got.
        InstanceManagementServer server = new InstanceManagementServer(0);
        server.start();
        try
        {
            InstanceManagementService service = InstanceManagementService.getService(new Connection(server.getAddress(), "REST"));
            Map made = service.createObjects(new CreateObjectInfo[] { create("case", "TM0TestCase"),
                    create("line 1", "TM0TestLine"), create("line 2", "TM0TestLine"), create("run", "TM0Activity") }).resultMap;
            CreateObjectInfo[] instances = { create("first", "TM0Instance"), create("second", "TM0Instance") };
            for (int i = 0; i < 2; i++)
            {
                instances[i].testCase = (ModelObject) made.get("case");
                instances[i].assignedToLine = (ModelObject) made.get("line 1");
                instances[i].executionScopeLine = (ModelObject) made.get("line " + (i + 1));
                // A single ModelObject goes in here rather than an array, and the server's search
                // accepts either form.
                instances[i].primaryRelations.put("TM0Activities", made.get("run"));
            }
            // Only the first instance starts as Pass, so the status search first finds one
            // instance and, after the edit, finds both.
            instances[0].stringProps.put("result_status", "Pass");
            Map created = service.createObjects(instances).resultMap;

            // Both criteria go in one call, and each result list comes back under its own
            // clientId.
            TestInstancesSearchCriteria byCase = new TestInstancesSearchCriteria(), byStatus = new TestInstancesSearchCriteria();
            byCase.clientId = "by test case";
            byCase.testCase = (ModelObject) made.get("case");
            byStatus.clientId = "by result_status Pass";
            byStatus.resultStatus = "Pass";
            print(service.getTestInstances(new TestInstancesSearchCriteria[] { byCase, byStatus }).resultMap);

            EditObjectInfo edit = new EditObjectInfo();
            edit.objectToEdit = (ModelObject) created.get("second");
            edit.stringProps.put("result_status", "Pass");
            // The returned ServiceData is not used here, and the edit shows up only in the next
            // search.
            service.editObjects(new EditObjectInfo[] { edit });
            System.out.println("After setting the second instance's result_status to Pass:");
            print(service.getTestInstances(new TestInstancesSearchCriteria[] { byCase, byStatus }).resultMap);
        }
        finally
        {
            // The server is stopped even when a call throws, which frees the port.
            server.stop();
        }
    }

    private static CreateObjectInfo create(String name, String typeName)
    {
        CreateObjectInfo info = new CreateObjectInfo();
        info.clientId = info.objectName = name;
        info.typeName = typeName;
        return info;
    }

    private static void print(Map resultMap)
    {
        resultMap.forEach((clientId, results) -> {
            System.out.println(clientId + ":");
            // resultMap is a raw Map, so each value is cast to the result array the search
            // returns.
            for (TestInstancesSearchResult result : (TestInstancesSearchResult[]) results)
                System.out.println("  " + describe(result.testInstance) + " " + result.testInstance.getProperties()
                        + "\n    assigned to " + describe(result.assignedTo) + ", executed in " + describe(result.executionScope)
                        + ", activities " + java.util.Arrays.stream(result.activities).map(InstanceManagementExample::describe).toList());
        });
    }

    private static String describe(ModelObject object)
    {
        return object.getUid() + " " + object.getTypeName() + " '" + object.getProperties().get("object_name") + "'";
    }
}
