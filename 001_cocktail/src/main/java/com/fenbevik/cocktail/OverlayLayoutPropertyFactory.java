package com.fenbevik.cocktail;

/**
 * Default OverlayLayout properties; as for BoxLayout, the parent is the part of the name before "OverlayLay".
 */
public class OverlayLayoutPropertyFactory {

    private static String compName;

    public String getProperty(String property) {
        return "";
    }

    public static Object[][] getPropertySet(String name) {
        compName = name;
        return loadPropertySet();
    }

    public static Object[][] loadPropertySet() {
        String par = compName.substring(0, compName.indexOf("OverlayLay"));
        Object[][] propertySet = {
            {"Parent", par}
        };
        return propertySet;
    }

    public void setProperty(String property, String value) {
    }
}
