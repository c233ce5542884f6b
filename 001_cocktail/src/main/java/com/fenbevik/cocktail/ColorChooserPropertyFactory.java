/*
 * Builds the property table for a color chooser. getPropertySet keeps the name in a static field
 * and calls loadPropertySet, which returns new {property, value} rows. Name and Title both hold
 * that name.
 */
package com.fenbevik.cocktail;

public class ColorChooserPropertyFactory {

    /**
     * Shared by every caller; a later getPropertySet call replaces it.
     */
    private static String compName;

    /**
     * Returns "" for any property.
     */
    public String getProperty(String property) {
        return "";
    }

    public static Object[][] getPropertySet(String compName) {
        ColorChooserPropertyFactory.compName = compName;
        return loadPropertySet();
    }
    
    public static Object[][] loadPropertySet() {

        // InitialColor starts as the text "Color.Red", a String and not a Color object, so any
        // consumer must interpret it itself.
        Object[][] menuItemPropertySet = {
                                         {"Name",compName},
                                         {"Title",compName},
                                         {"InitialColor","Color.Red"},
                                         {"PreferredSize",""},
                                         {"MaximumSize",""},
                                         {"MinimumSize",""},
                                         {"Background",""},
                                         {"Foreground",""},
                                         {"Border",""},
                                         {"FontName",""},
                                         {"FontStyle",""},
                                         {"FontSize",""},
                                         {"Enabled",""},
                                         {"Visible",""}
                                         };
        return menuItemPropertySet;
   }

    /**
     * Does nothing.
     */
    public void setProperty(String property, String propertyValue) {
    }
}
