package com.tm0.services.internal.strong.testmanagement._2015_03;

/**
 * This interface version's operations; InstanceManagementService implements it together with the
 * _2014_12 interface, whose TestStepInfo is reused here.
 */
public interface InstanceManagement {
    /**
     * Class that represents test instances search results.
     */
    public class TestInstancesSearchResult
    {
        public TestInstancesSearchResult()
        {
            this.testInstance      = null;
            this.assignedTo        = null;
            this.executionScope    = null;
            // activities starts as an empty array, so a result with no activities has length zero
            // instead of null; the three references stay null until set.
            this.activities        = new com.teamcenter.soa.client.model.ModelObject[0];
        }

        // TM0Instance
        public com.teamcenter.soa.client.model.ModelObject testInstance;

        // TestLines
        public com.teamcenter.soa.client.model.ModelObject assignedTo;
        /**
         * Set alongside assignedTo, and the TestLines note above covers both fields.
         */
        public com.teamcenter.soa.client.model.ModelObject executionScope;

        // TM0Activity collection
        public com.teamcenter.soa.client.model.ModelObject[] activities;
    }
    
    /**
     * Class that represents the query response.
     */
    public class TestInstancesSearchResponse
    {
        public TestInstancesSearchResponse()
        {
            // resultMap starts empty while srvcData stays null until a response is filled in.
            // resultMap is a raw Map, so the compiler checks neither its key nor its value types.
            resultMap = new java.util.HashMap();
        }

        /**
         * Service data holding the model objects loaded by this operation.
         */
        public com.teamcenter.soa.client.model.ServiceData srvcData;

        /**
         * The search results.
         */
        public java.util.Map resultMap;
    }

    /**
     * Class that represents the input search conditions to search test instance
     */
    public class TestInstancesSearchCriteria
    {
        public TestInstancesSearchCriteria()
        {
            // Strings default to empty and references to null; only the arrays and maps are
            // created up front, so callers can add to them without null checks.
            clientId      = "";
            searchScope   = null;
            testCase      = null;
            executionScope= null;
            // searchDate starts null and searchDateOperator starts empty; set them together, since
            // the operator is described as applying to searchDate.
            searchDate         = null;
            searchDateOperator = "";
            resultStatus       = "";
            referredObjects    = new com.teamcenter.soa.client.model.ModelObject[0];
            // These maps are raw, so nothing enforces the value type named in each field comment;
            // a wrongly typed value still compiles.
            boolProps          = new java.util.HashMap();
            dateProps          = new java.util.HashMap();
            doubleProps        = new java.util.HashMap();
            intProps           = new java.util.HashMap();
            objectProps        = new java.util.HashMap();
            stringProps        = new java.util.HashMap();
        }
        /**
         * Client identifier of this set of search conditions, used to associate
         * it with the results of the getTestInstances operation.
         */
        public String clientId;

        /**
         * Search Scope.
         */
        public com.teamcenter.soa.client.model.ModelObject searchScope;

        /**
         * Optional Execution Scope.
         */
        public com.teamcenter.soa.client.model.ModelObject executionScope;

        /**
         * Optional Test Case associated to Test Instance.
         */
        public com.teamcenter.soa.client.model.ModelObject testCase;

        /** 
         * Optional Search Date associated to Test Instance.
         */
        public java.util.Calendar searchDate;

        /**
         * Optional Search Date Operator associated with the searchDate.
         */
        public String searchDateOperator;

        /**
         * Optional Test Instance Execution Result Status.
         */
        public String resultStatus;

        /**
         * Referenced objects for the context.
         */
        public com.teamcenter.soa.client.model.ModelObject[] referredObjects;

        /**
         * Optional other parameters. Key is property name.
         * boolean
         */
        public java.util.Map boolProps;

        /**
         * Optional other parameters. Key is property name.
         * Date
         */
        public java.util.Map dateProps;

        /**
         * Optional other parameters. Key is property name.
         * double
         */
        public java.util.Map doubleProps;

        /**
         * Optional other parameters. Key is property name.
         * integer
         */
        public java.util.Map intProps;

        /**
         * Optional other parameters. Key is property name.
         * ModelObject, ModelObject[]
         */
        public java.util.Map objectProps;

        /**
         * Optional other parameters. Key is property name.
         * String, String[]
         */
        public java.util.Map stringProps;
    }

    /**
     * Class that represents the edit information in the input.
     */
    public class EditObjectInfo
    {
        public EditObjectInfo()
        {
            clientId         = "";
            // Unlike CreateObjectInfo, edit input has no typeName or objectName; the target comes
            // from objectToEdit, which starts null.
            objectToEdit  	 = null;
            assignedToLine   = null;
            executionScopeLine       = null;
            referenceBOMWindow       = null;
            testCase         = null;
            // An empty array, not null, means no step information; the element type comes from the
            // _2014_12 interface.
            testSteps        = new com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement.TestStepInfo[0];
            boolProps        = new java.util.HashMap();
            dateProps        = new java.util.HashMap();
            doubleProps      = new java.util.HashMap();
            intProps         = new java.util.HashMap();
            objectProps      = new java.util.HashMap();
            stringProps      = new java.util.HashMap();
            // Both relation maps start empty and are keyed by relation name; like the property
            // maps, they are raw.
            primaryRelations = new java.util.HashMap();
            secondaryRelations = new java.util.HashMap();
        }

        /**
         * Client identifier of this input.
         */
        public String clientId;

        /**
         * The object to be modified
         */
        public com.teamcenter.soa.client.model.ModelObject objectToEdit;

        /**
         * Optional Test Lines for assignedTo and executionScope.
         */
        public com.teamcenter.soa.client.model.ModelObject assignedToLine, executionScopeLine;

        /**
         * Optional referenced BOM Window.
         */
        public com.teamcenter.soa.client.model.ModelObject referenceBOMWindow;

        /**
         * Optional Test Case.
         */
        public com.teamcenter.soa.client.model.ModelObject testCase;

        /**
         * Optional test step information.
         */
        public com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement.TestStepInfo[] testSteps;

        /**
         * Optional other parameters. Key is property name.
         * boolean
         */
        public java.util.Map boolProps;

        /**
         * Optional other parameters. Key is property name.
         * Date
         */
        public java.util.Map dateProps;

        /**
         * Optional other parameters. Key is property name.
         * double
         */
        public java.util.Map doubleProps;

        /**
         * Optional other parameters. Key is property name.
         * integer
         */
        public java.util.Map intProps;

        /**
         * Optional other parameters. Key is property name.
         * ModelObject, ModelObject[]
         */
        public java.util.Map objectProps;

        /**
         * Optional other parameters. Key is property name.
         * String, String[]
         */
        public java.util.Map stringProps;

        /**
         * Primary relations. Key is relation name.
         */
        public java.util.Map primaryRelations;

        /**
         * Secondary relations. Key is relation name.
         */
        public java.util.Map secondaryRelations;
    }

    /**
     * Class that represents the response returned by the create operation.
     */
    public class CreateObjectsResponse
    {
        public CreateObjectsResponse()
        {
            // Same defaults as the search response: resultMap empty, srvcData null until filled.
            resultMap = new java.util.HashMap();
        }

        /**
         * Service data holding the model objects loaded by this operation.
         */
        public com.teamcenter.soa.client.model.ServiceData srvcData;

        /**
         * The created objects.
         */
        public java.util.Map resultMap;
    }

    /**
     * Class that represents the create information in the input.
     */
    public class CreateObjectInfo
    {
        public CreateObjectInfo()
        {
            clientId         = "";
            // typeName and objectName start as empty strings, not null.
            typeName         = "";
            objectName       = "";
            assignedToLine   = null;
            executionScopeLine       = null;
            referenceBOMWindow       = null;
            testCase         = null;
            testSteps        = new com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement.TestStepInfo[0];
            boolProps        = new java.util.HashMap();
            dateProps        = new java.util.HashMap();
            doubleProps      = new java.util.HashMap();
            intProps         = new java.util.HashMap();
            objectProps      = new java.util.HashMap();
            stringProps      = new java.util.HashMap();
            primaryRelations = new java.util.HashMap();
            secondaryRelations = new java.util.HashMap();
        }

        /**
         * Client identifier of this input, used to associate it with the
         * results of the createObjects operation.
         */
        public String clientId;

        /**
         * The object type
         */
        public String typeName;

        /**
         * The object name.
         */
        public String objectName;

        /**
         * Optional Test Lines for assignedTo and executionScope.
         */
        public com.teamcenter.soa.client.model.ModelObject assignedToLine, executionScopeLine;

        /**
         * Optional referenced BOM Window.
         */
        public com.teamcenter.soa.client.model.ModelObject referenceBOMWindow;

        /**
         * Optional Test Case.
         */
        public com.teamcenter.soa.client.model.ModelObject testCase;

        /**
         * Optional test step information.
         */
        public com.tm0.services.internal.strong.testmanagement._2014_12.InstanceManagement.TestStepInfo[] testSteps;

        /**
         * Optional other parameters. Key is property name.
         * boolean
         */
        public java.util.Map boolProps;

        /**
         * Optional other parameters. Key is property name.
         * Date
         */
        public java.util.Map dateProps;

        /**
         * Optional other parameters. Key is property name.
         * double
         */
        public java.util.Map doubleProps;

        /**
         * Optional other parameters. Key is property name.
         * integer
         */
        public java.util.Map intProps;

        /**
         * Optional other parameters. Key is property name.
         * ModelObject, ModelObject[]
         */
        public java.util.Map objectProps;

        /**
         * Optional other parameters. Key is property name.
         * String, String[]
         */
        public java.util.Map stringProps;

        /**
         * Primary relations. Key is relation name.
         */
        public java.util.Map primaryRelations;

        /**
         * Secondary relations. Key is relation name.
         */
        public java.util.Map secondaryRelations;
    }


    /**
     * Takes an array so several objects are created in one call; each element's clientId ties it
     * to its result.
     */
    public CreateObjectsResponse createObjects(
            CreateObjectInfo[] createInp
        );

    /**
     * One call can run several searches, one per criteria element, each tagged with its own
     * clientId.
     */
    public TestInstancesSearchResponse getTestInstances(
            TestInstancesSearchCriteria[] searchInp
        );

    /**
     * Unlike the other two operations, this returns bare ServiceData with no per-input result map.
     */
    public com.teamcenter.soa.client.model.ServiceData editObjects(
            EditObjectInfo[] editInp
        );
}
