/*
 * Supplies the property sheet for a menu as rows of property name and starting value. Name and
 * Text both carry the given component name, and all other entries start empty.
 */
package com.fenbevik.cocktail;

public class MenuPropertyFactory {
    private static String compName ;

    public MenuPropertyFactory(){}
    public String getProperty(String property){
        return "";
    }
    public static Object[][] getPropertySet(String name){
        compName = name;
        return loadPropertySet();
    }
    /**
     * Reads the static name from the most recent getPropertySet call, or null before one. The rows
     * are rebuilt into a new array on every call.
     */
    public static Object[][] loadPropertySet(){
            Object[][] data = {
            { "Name",compName},
            { "Text" ,compName },
            { "Icon" ,"" },
            { "Mnemonic","" },
            { "PreferredSize","" },
            { "MaximumSize" ,""  },
            { "MinimumSize","" },
            { "Background" ,""  },
            { "Foreground","" },
            { "Border",""},
            { "FontName","" },
            { "FontStyle" ,""  },
            { "FontSize","" },
            { "Enabled","" },
            { "Visible","" }
            };
            return data;
    }
    public void setProperty(String property,String value){ }
}
