package com.fenbevik.cocktail;

/**
 * Default OverlayLayout properties; as for BoxLayout, the parent is the part of the name before
 * "OverlayLay".
 */
public class OverlayLayoutPropertyFactory {

    public static Object[][] getPropertySet(String compName) {
        String par = compName.substring(0, compName.indexOf("OverlayLay"));
        Object[][] propertySet = {
            {"Parent", par}
        };
        return propertySet;
    }
}
