package com.fenbevik.cocktail;

/**
 * Default property set for a primitive or String field of the model.
 */
public class PrimitivesPropertyFactory {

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
            {"Access", "private"},
            {"Static", ""},
            {"Final", ""},
            {"Value", ""}
        };
        return propertySet;
    }

    public void setProperty(String property, String value) {
    }
}
