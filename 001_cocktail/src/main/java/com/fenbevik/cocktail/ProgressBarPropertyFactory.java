/*
 * Returns a new fourteen-row name/value table on every call; only Name is filled, with the
 * component name, and every other row starts empty.
 */
package com.fenbevik.cocktail;

/**
 * Default property set for JProgressBar: the slider rows plus String and StringPainted.
 */
public class ProgressBarPropertyFactory {

    public static Object[][] getPropertySet(String compName) {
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
        // A fresh array each call, so one sheet's edits stay its own.
        return propertySet;
    }
}
