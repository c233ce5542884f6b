package com.fenbevik.cocktail;

/**
 * Default property set for JPanel; empty values are saved as None and left out of the code.
 */
public class PanelPropertyFactory {

    public static Object[][] getPropertySet(String compName) {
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
}
