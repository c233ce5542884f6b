package com.fenbevik.cocktail;

/**
 * Default property set for JPopupMenu, the rows of a menu bar.
 */
public class PopupMenuPropertyFactory {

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
            {"Border", ""},
            {"PreferredSize", ""},
            {"MaximumSize", ""},
            {"MinimumSize", ""},
            {"Background", ""},
            {"Foreground", ""},
            {"Enabled", ""},
            {"Visible", ""},
            {"ToolTipText", ""}
        };
        return propertySet;
    }

    public void setProperty(String property, String value) {
    }
}
