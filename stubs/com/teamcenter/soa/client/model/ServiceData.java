// Stand-in for the host client library's ServiceData, which no registry serves: the objects that
// one operation created and those it updated, in order. Nothing else.
package com.teamcenter.soa.client.model;

/** What one operation touched on the server. */
public class ServiceData
{
    private ModelObject[] created = new ModelObject[0];
    private ModelObject[] updated = new ModelObject[0];

    /** The objects the operation created, in order. */
    public ModelObject[] getCreatedObjects()
    {
        return created;
    }

    /** The objects the operation updated, in order. */
    public ModelObject[] getUpdatedObjects()
    {
        return updated;
    }
}
