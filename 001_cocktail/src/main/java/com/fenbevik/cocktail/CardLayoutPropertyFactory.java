/*
 * Builds the default card-layout property table, Hgap and Vgap both 0, as a new array of
 * name/value string rows on each call. getPropertySet stores the given name in a static field
 * shared by every call.
 */
package com.fenbevik.cocktail;

public class CardLayoutPropertyFactory {

    private static String compName;

    public String getProperty(String propertyName) {
        return "";
    }

    public void setProperty(String propertyName,String propertyValue) {

    }

    public static Object[][] getPropertySet(String cName) {

        compName = cName;
        return loadPropertySet();

    }

    public static Object[][] loadPropertySet() {


        Object[][] propertySet =

                                {

                                    {     "Hgap",       "0"       },

                                    {     "Vgap",          "0"   }

                                };

        return propertySet;

    }

}
