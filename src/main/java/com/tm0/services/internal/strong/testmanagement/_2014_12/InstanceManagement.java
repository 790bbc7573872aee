package com.tm0.services.internal.strong.testmanagement._2014_12;

/**
 * The earlier interface version. No operation of it is called, so it declares none; the _2015_03
 * input classes reuse its TestStepInfo.
 */
public interface InstanceManagement {
    /**
     * Class that represents one test step in the input.
     */
    public class TestStepInfo
    {
        public TestStepInfo()
        {
            objectName  = "";
            stringProps = new java.util.HashMap();
        }

        /**
         * The step's name.
         */
        public String objectName;

        /**
         * Optional other step values. Key is property name.
         * String, String[]
         */
        public java.util.Map stringProps;
    }
}
