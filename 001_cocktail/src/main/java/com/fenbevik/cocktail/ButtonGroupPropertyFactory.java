/*
 * Builds a one-row property table holding only a button group's Name. getPropertySet must run
 * first, since it stores that name in the static compName the table reads.
 */
package com.fenbevik.cocktail;

public class ButtonGroupPropertyFactory {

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

                                    {     "Name",       compName       }

                                };

        return propertySet;

    }

}
