/*
 * Abstract entry point implementing both test-instance interface versions; getService picks a
 * concrete stub from the connection's binding.
 */
package com.tm0.services.internal.strong.testmanagement;

public abstract class InstanceManagementService implements com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement, 
									com.tm0.services.internal.strong.testmanagement._2015_03.InstanceManagement {
	
    /**
     * Get the service stub.
     */
    public static InstanceManagementService getService(com.teamcenter.soa.client.Connection conn)
    {
        // Case is ignored, so "rest" also yields the REST stub.
        if (conn.getBinding().equalsIgnoreCase("REST"))
            return new InstanceManagementRestBindingStub(conn);
        // Any other binding throws instead of returning null.
        throw new IllegalArgumentException("The "+conn.getBinding()+" binding is not supported.");
    }
}
