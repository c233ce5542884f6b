/*
 * Supplies the property sheet for a list as rows of property name and starting value. Only Name
 * carries the given component name, and all other values start empty.
 */
package com.fenbevik.cocktail;

public class ListPropertyFactory {
    private static String compName;
    
    public ListPropertyFactory(){}
    public String getProperty(String property){
        return "";
    }
    public static Object[][] getPropertySet(String name){
        compName = name;
        return loadPropertySet();
    }
    /**
     * Uses the static name from the latest getPropertySet call, which is null before the first
     * one. A fresh array is built on every call.
     */
    public static Object[][] loadPropertySet(){
            Object[][] data = {
            { "Name",compName },
            { "PreferredSize","" },
            { "MaximumSize" ,""  },
            { "MinimumSize","" },
            { "Border","" },
            { "FontName" ,""  },
            { "FontStyle","" },
            { "FontSize","" },
            { "ToolTipText","" },
            { "Collection","" },
            { "ListModel","" },
            { "Enabled","" },
            { "Visible","" }
            };
            return data;
    }
    public void setProperty(String property,String value){ }
}
