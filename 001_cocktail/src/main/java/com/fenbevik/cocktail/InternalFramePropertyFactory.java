/*
 * Supplies the default property rows for an internal frame as name and value pairs, with the name
 * and title taken from the component name passed to getPropertySet. The name is stored in a static
 * field shared by all callers, so loadPropertySet called on its own uses whatever name was set
 * last, or null before any call.
 */
package com.fenbevik.cocktail;

/**
 * Provides default property set for InternalFrame
 */
public class InternalFramePropertyFactory {
    private static String compName;

    /**
     * Returns an empty string for any property name.
     */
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
        compName = jcompName;
        return loadPropertySet();
    }


    /**
     * Sets the default property set
     *
     * @return Object[][]
     */
    public static Object[][] loadPropertySet() {
        // Name and Title both take the stored name, Size is the string "75,50", the four window
        // flags are "true" and the rest are empty.
        Object[][] propertyset = {
            {"Name", compName},
            {"Title", compName},
            {"Resizable", "true"},
            {"Closable", "true"},
            {"Maximizable", "true"},
            {"Iconifiable", "true"},
            {"FrameIcon", ""},
            {"Size", "75,50"},
            {"PreferredSize", ""},
            {"MaximumSize", ""},
            {"MinimumSize", ""},
            {"Background", ""}, {"Foreground", ""}
            , {"Border", ""}, {"FontName", ""}, {"FontStyle", ""},
            {"FontSize", ""}, {"Enabled", ""}, {"Visible", ""}
                            };
        return propertyset;
    }

    public void setProperty(String property, String value) {

    }
}
