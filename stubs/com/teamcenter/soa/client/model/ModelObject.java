// Stand-in for the host client library's ModelObject, which no registry serves: an object on the
// server as the client sees it, with its uid, type name and property values. Nothing else.
package com.teamcenter.soa.client.model;

/** An object on the server as the client sees it. */
public class ModelObject
{
    private String uid;
    private String type;
    private java.util.Map props = new java.util.LinkedHashMap();

    /** The object's unique id on the server. */
    public String getUid()
    {
        return uid;
    }

    /** The object's type name. */
    public String getTypeName()
    {
        return type;
    }

    /** The object's property values. Key is property name. */
    public java.util.Map getProperties()
    {
        return props;
    }
}
