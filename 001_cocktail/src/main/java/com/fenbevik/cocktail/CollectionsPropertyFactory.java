/*
 * Returns {property, value} rows for a declaration: Name from the name given to getPropertySet,
 * Access starting as "private", and Static, Final, ModelComponent and Method empty.
 */
package com.fenbevik.cocktail;

public class CollectionsPropertyFactory {

    /**
     * One static value for all callers; loadPropertySet reads whatever was stored last.
     */
    private static String compName;

    /**
     * Returns "" whatever is asked.
     */
    public String getProperty(String property) {
        return "";
    }

    public static Object[][] getPropertySet(String compName) {
        CollectionsPropertyFactory.compName = compName;
        return loadPropertySet();
    }
    
    public static Object[][] loadPropertySet() {

        Object[][] menuItemPropertySet = {
                                         {"Name",compName},
                                         {"Access","private"},
                                         {"Static",""},
                                         {"Final",""},
                                         {"ModelComponent",""},
                                         {"Method",""}
                                         };
        return menuItemPropertySet;
   }
    
    /**
     * Empty; values are not kept.
     */
    public void setProperty(String property, String propertyValue) {
    }
}
