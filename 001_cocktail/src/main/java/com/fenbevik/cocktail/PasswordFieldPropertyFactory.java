package com.fenbevik.cocktail;

/**
 * Default property set for JPasswordField, the rows of a text field.
 */
public class PasswordFieldPropertyFactory {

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
            {"Text", compName},
            {"NoofColumns", ""},
            {"PreferredSize", ""},
            {"MaximumSize", ""},
            {"MinimumSize", ""},
            {"Border", ""},
            {"FontName", ""},
            {"FontStyle", ""},
            {"FontSize", ""},
            {"Editable", ""},
            {"Visible", ""},
            {"ToolTipText", ""}
        };
        return propertySet;
    }

    public void setProperty(String property, String value) {
    }
}
