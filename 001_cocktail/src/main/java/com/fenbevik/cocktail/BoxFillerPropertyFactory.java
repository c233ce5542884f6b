/*
 * Builds the default property table for a box filler as name/value rows: its Name, then minimum,
 * preferred and maximum sizes, each the string 10,30.
 */
package com.fenbevik.cocktail;

public class BoxFillerPropertyFactory {

    private static String compName;

    public String getProperty(String propertyName) {
        return "";
    }

    public void setProperty(String propertyName,String propertyValue) {

    }

    /**
     * Stores cName in the static compName first, because loadPropertySet reads the Name row from
     * it; calling loadPropertySet alone reuses the last name set, or null before any.
     */
    public static Object[][] getPropertySet(String cName) {

        compName = cName;
        return loadPropertySet();

    }

    public static Object[][] loadPropertySet() {


        Object[][] propertySet =

                                {

                                    {     "Name",       compName       },

                                    {     "FillerMinimum",          "10,30"   },

                                    {     "FillerPreferred",      "10,30"  },

                                    {     "FillerMaximum",          "10,30"  }

                                };

        return propertySet;

    }
}
