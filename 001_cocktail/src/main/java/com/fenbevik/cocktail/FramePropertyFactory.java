package com.fenbevik.cocktail;

/**
 * Provides default property set for JFrame
 */
public class FramePropertyFactory {
    /**
     * Static and shared by all callers: the last name passed to getPropertySet.
     */
    private static String compName;

    public String getProperty(String property) {
        return "";
    }

    /**
     * Sets the default property set
     *
     * @param jcompName String
     * @return Object[][]
     */
    public static Object[][] getPropertySet(String jcompName) {
        // Stores the name first, because loadPropertySet builds Name and Title from it.
        compName = jcompName;
        return loadPropertySet();
    }


    /**
     * Sets the default property set
     *
     * @return Object[][]
     */
    public static Object[][] loadPropertySet() {
        // Every call builds a new array. Size and Location are comma-separated pairs stored as
        // strings.
        Object[][] propertyset = {
            {"Name", compName},
            {"Title", compName},
            {"Size","300,300"},
            {"Location", "0,0"},
        };
        return propertyset;
    }

    public void setProperty(String property, String value) {

    }
}
