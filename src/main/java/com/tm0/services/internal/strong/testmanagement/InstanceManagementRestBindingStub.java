package com.tm0.services.internal.strong.testmanagement;

/**
 * The REST binding of the service: each operation posts its whole input as JSON through the
 * connection, under /InstanceManagement/2015_03/ plus the operation's name, and turns the reply
 * into the typed response classes. ModelObjects in the input travel with their uids.
 */
public class InstanceManagementRestBindingStub extends InstanceManagementService
{
    private static final com.google.gson.Gson GSON = new com.google.gson.Gson();

    private final com.teamcenter.soa.client.Connection conn;

    /** A reply as the server sends it: each clientId's result, of type T, and the service data. */
    private static class Reply<T>
    {
        java.util.Map<String, T> resultMap;
        com.teamcenter.soa.client.model.ServiceData srvcData;
    }

    /** Makes the stub for a connection whose binding is REST. */
    public InstanceManagementRestBindingStub(com.teamcenter.soa.client.Connection conn)
    {
        this.conn = conn;
    }

    private <T> Reply<T> call(String operation, Object input, Class<T> resultType)
    {
        String reply = conn.post("/InstanceManagement/2015_03/" + operation, GSON.toJson(input));
        return GSON.fromJson(reply, com.google.gson.reflect.TypeToken.getParameterized(Reply.class, resultType).getType());
    }

    /** Creates one object for each input; resultMap maps each clientId to its ModelObject. */
    public CreateObjectsResponse createObjects(CreateObjectInfo[] createInp)
    {
        Reply reply = call("createObjects", createInp, com.teamcenter.soa.client.model.ModelObject.class);
        CreateObjectsResponse response = new CreateObjectsResponse();
        response.resultMap.putAll(reply.resultMap);
        response.srvcData = reply.srvcData;
        return response;
    }

    /** Runs one search a criteria; resultMap maps each clientId to its TestInstancesSearchResult[]. */
    public TestInstancesSearchResponse getTestInstances(TestInstancesSearchCriteria[] searchInp)
    {
        Reply reply = call("getTestInstances", searchInp, TestInstancesSearchResult[].class);
        TestInstancesSearchResponse response = new TestInstancesSearchResponse();
        response.resultMap.putAll(reply.resultMap);
        response.srvcData = reply.srvcData;
        return response;
    }

    /** Edits the objects; the ServiceData holds the updated ones. */
    public com.teamcenter.soa.client.model.ServiceData editObjects(EditObjectInfo[] editInp)
    {
        return call("editObjects", editInp, Object.class).srvcData;
    }
}
