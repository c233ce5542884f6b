package com.fenbevik.cocktail;

/**
 * Default property set for JPanel; empty values are saved as None and left out of the code.
 */
public class PanelPropertyFactory {

    private static String compName;

    public String getProperty(String property) {
        return "";
    }

    public static Object[][] getPropertySet(String name) {
        compName = name;
        return loadPropertySet();
    }

    public static Object[][] loadPropertySet() {
        Object[][] propertySet = {
            {"Name", compName},
            {"PreferredSize", ""},
            {"MaximumSize", ""},
            {"MinimumSize", ""},
            {"Border", ""},
            {"Background", ""},
            {"Foreground", ""},
            {"Opaque", ""},
            {"Visible", ""},
            {"ToolTipText", ""}
        };
        return propertySet;
    }

    public void setProperty(String property, String value) {
    }
}
