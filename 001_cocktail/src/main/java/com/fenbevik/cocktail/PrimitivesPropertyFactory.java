package com.fenbevik.cocktail;

/**
 * Default property set for a primitive or String field of the model.
 */
public class PrimitivesPropertyFactory {

    public static Object[][] getPropertySet(String compName) {
        Object[][] propertySet = {
            {"Name", compName},
            {"Access", "private"},
            {"Static", ""},
            {"Final", ""},
            {"Value", ""}
        };
        return propertySet;
    }
}
