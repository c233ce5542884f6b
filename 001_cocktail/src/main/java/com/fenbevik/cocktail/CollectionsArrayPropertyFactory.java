/*
 * Builds the property table for an array-like declaration. getPropertySet stores the name
 * statically and loadPropertySet returns {property, value} rows. Access starts as "private", Name
 * comes from the stored name, and the remaining values are empty.
 */
package com.fenbevik.cocktail;

public class CollectionsArrayPropertyFactory {

    /**
     * Static and shared; set only by getPropertySet.
     */
    private static String compName;

    public String getProperty(String property) {
        return "";
    }

    public static Object[][] getPropertySet(String compName) {
        CollectionsArrayPropertyFactory.compName = compName;
        return loadPropertySet();
    }
    
    public static Object[][] loadPropertySet() {

        // Compared with the Collections set, this adds TypeName and Dimension rows.
        Object[][] menuItemPropertySet = {
                                         {"Name",compName},
                                         {"Access","private"},
                                         {"Static",""},
                                         {"Final",""},
                                         {"TypeName",""},
                                         {"Dimension",""},
                                         {"ModelComponent",""},
                                         {"Method",""}
                                         };
        return menuItemPropertySet;
   }

    /**
     * Does nothing.
     */
    public void setProperty(String property, String propertyValue) {
    }
}
