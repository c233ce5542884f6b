/*
 * Builds the default border-layout property table as name/value string rows, Hgap and Vgap both 5,
 * as a new array on each call. getPropertySet stores the given name in a static field shared by
 * every call.
 */
package com.fenbevik.cocktail;

public class BorderLayoutPropertyFactory {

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

                                    {"Hgap",           "5"   },
                                    {"Vgap",           "5"   }


                                };

        return propertySet;

    }

}
