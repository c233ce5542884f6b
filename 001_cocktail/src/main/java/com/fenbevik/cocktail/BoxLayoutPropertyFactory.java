/*
 * Builds the default box-layout property table: the parent container's name and an X_AXIS
 * direction.
 */
package com.fenbevik.cocktail;

public class BoxLayoutPropertyFactory {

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

    /**
     * Needs compName to contain BoxLay. For example, panel1BoxLay gives Parent panel1, while a
     * name without it makes indexOf return -1, and substring then throws.
     */
    public static Object[][] loadPropertySet() {

        // the parent container's name is the part before "BoxLay"
        String par = compName.substring(0,compName.indexOf("BoxLay"));
        
        Object[][] propertySet =

                                {

                                    {     "Parent",       par       },

                                    {     "Direction",          "X_AXIS"   }

                                };

        return propertySet;

    }

}
