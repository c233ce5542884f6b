/*
 * Builds the default property table for a box: its Name, taken from the static compName that
 * getPropertySet sets just before, and a BoxType of HorizontalBox.
 */
package com.fenbevik.cocktail;

public class BoxPropertyFactory {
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

                                    {     "Name",       compName       },

                                    {     "BoxType",          "HorizontalBox"   }

                                };

        return propertySet;

    }
}
