package com.fenbevik.cocktail;

/**
 * Default property set for JProgressBar: the slider rows plus String and StringPainted.
 */
public class ProgressBarPropertyFactory {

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
            {"Orientation", ""},
            {"Minimum", ""},
            {"Maximum", ""},
            {"Value", ""},
            {"String", ""},
            {"StringPainted", ""},
            {"PreferredSize", ""},
            {"MaximumSize", ""},
            {"MinimumSize", ""},
            {"Border", ""},
            {"Enabled", ""},
            {"Visible", ""},
            {"ToolTipText", ""}
        };
        return propertySet;
    }

    public void setProperty(String property, String value) {
    }
}
