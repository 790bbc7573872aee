// Stand-in for the test-management server, a host program that can't be had here: an HTTP server
// on 127.0.0.1 keeping objects in memory and answering the three operations from the requests.
// It sends objects whole; the client reads their uid, type and props. Search ignores searchDate,
// searchDateOperator, searchScope and referredObjects.
package com.tm0.server;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Objects;

/** The stand-in server, started and stopped by its caller. */
public class InstanceManagementServer
{
    private static final String PATH = "/InstanceManagement/2015_03/";

    private final HttpServer http;

    private final Map<String, JsonObject> objects = new java.util.LinkedHashMap<>();

    /** Binds to 127.0.0.1 on the given port; 0 picks a free one. */
    public InstanceManagementServer(int port) throws IOException
    {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(PATH, this::handle);
    }

    /** Starts answering requests. */
    public void start()
    {
        http.start();
    }

    /** Stops at once. */
    public void stop()
    {
        http.stop(0);
    }

    /** The server's address, for a Connection. */
    public String getAddress()
    {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException
    {
        int status = 200;
        String reply;
        try
        {
            reply = answer(exchange.getRequestURI().getPath().substring(PATH.length()), JsonParser.parseString(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonArray());
        }
        catch (RuntimeException e)
        {
            status = 400;
            reply = String.valueOf(e.getMessage());
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private String answer(String operation, JsonArray input)
    {
        JsonObject resultMap = new JsonObject(), serviceData = new JsonObject(), reply = new JsonObject();
        JsonArray touched = new JsonArray();
        for (JsonElement element : input)
        {
            JsonObject in = element.getAsJsonObject(), object = new JsonObject();
            String clientId = in.get("clientId").getAsString();
            if (operation.equals("getTestInstances"))
            {
                JsonArray results = new JsonArray();
                objects.values().stream().filter(instance -> matches(instance, in)).forEach(instance -> results.add(result(instance)));
                resultMap.add(clientId, results);
                continue;
            }
            if (operation.equals("editObjects"))
            {
                object = objects.get(uid(in.get("objectToEdit")));
                if (object == null)
                    throw new IllegalArgumentException("No object with uid " + uid(in.get("objectToEdit")));
            }
            else
            {
                object.addProperty("uid", "uid" + (objects.size() + 1));
                object.add("type", in.remove("typeName"));
                object.add("props", new JsonObject());
                object.getAsJsonObject("props").add("object_name", in.remove("objectName"));
                objects.put(object.get("uid").getAsString(), object);
                resultMap.add(clientId, object);
            }
            touched.add(apply(object, in));
        }
        serviceData.add(operation.equals("createObjects") ? "created" : "updated", touched);
        reply.add("resultMap", resultMap);
        reply.add("srvcData", serviceData);
        return reply.toString();
    }

    /** Stores an input's property maps as properties, merges its relations and keeps the rest. */
    private static JsonObject apply(JsonObject object, JsonObject in)
    {
        in.remove("clientId");
        in.remove("objectToEdit");
        for (Map.Entry<String, JsonElement> entry : in.entrySet())
        {
            String key = entry.getKey();
            String into = key.endsWith("Props") ? "props" : key;
            if (key.endsWith("Props") || key.endsWith("Relations"))
            {
                if (!object.has(into))
                    object.add(into, new JsonObject());
                entry.getValue().getAsJsonObject().entrySet().forEach(e -> object.getAsJsonObject(into).add(e.getKey(), e.getValue()));
            }
            else if (!key.equals("testSteps") || !entry.getValue().getAsJsonArray().isEmpty())
                object.add(key, entry.getValue());
        }
        return object;
    }

    private static boolean matches(JsonObject instance, JsonObject criteria)
    {
        JsonObject props = instance.getAsJsonObject("props");
        String status = criteria.has("resultStatus") ? criteria.get("resultStatus").getAsString() : "";
        if (!instance.get("type").getAsString().equals("TM0Instance")
                || criteria.has("testCase") && !Objects.equals(uid(criteria.get("testCase")), uid(instance.get("testCase")))
                || criteria.has("executionScope")
                        && !Objects.equals(uid(criteria.get("executionScope")), uid(instance.get("executionScopeLine")))
                || !status.isEmpty() && !new JsonPrimitive(status).equals(props.get("result_status")))
            return false;
        for (Map.Entry<String, JsonElement> map : criteria.entrySet())
            if (map.getKey().endsWith("Props"))
                for (Map.Entry<String, JsonElement> entry : map.getValue().getAsJsonObject().entrySet())
                    if (!entry.getValue().equals(props.get(entry.getKey())))
                        return false;
        return true;
    }

    private JsonObject result(JsonObject instance)
    {
        JsonObject result = new JsonObject();
        result.add("testInstance", instance);
        result.add("assignedTo", objects.get(uid(instance.get("assignedToLine"))));
        result.add("executionScope", objects.get(uid(instance.get("executionScopeLine"))));
        JsonArray activities = new JsonArray();
        for (String relations : new String[] { "primaryRelations", "secondaryRelations" })
            for (JsonElement value : instance.getAsJsonObject(relations).asMap().values())
                for (JsonElement related : value.isJsonArray() ? value.getAsJsonArray() : java.util.List.of(value))
                {
                    JsonObject object = objects.get(uid(related));
                    if (object != null && object.get("type").getAsString().equals("TM0Activity"))
                        activities.add(object);
                }
        result.add("activities", activities);
        return result;
    }

    private static String uid(JsonElement reference)
    {
        return reference == null ? null : reference.getAsJsonObject().get("uid").getAsString();
    }
}
