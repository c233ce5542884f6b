/*
 * Supplies the property sheet for a menu bar as rows of property name and starting value. Only
 * Name carries the given component name, and the rest start empty.
 */
package com.fenbevik.cocktail;

public class MenuBarPropertyFactory {
    private static String compName ;

    public MenuBarPropertyFactory(){}
    public String getProperty(String property){
        return "";
    }
    public static Object[][] getPropertySet(String name){
        compName = name;
        return loadPropertySet();
    }
    /**
     * Reads the static name set by the latest getPropertySet call, which is null before any call.
     * It returns a new array each time.
     */
    public static Object[][] loadPropertySet(){
            Object[][] data = {
            { "Name",compName},
            { "Border","" },
            { "PreferredSize","" },
            { "MaximumSize" ,""  },
            { "MinimumSize","" },
            { "Background" ,""  },
            { "Foreground","" },
            { "Enabled","" },
            { "Visible","" },
            { "ToolTipText","" }
            };
            return data;
    }
    public void setProperty(String property,String value){ }
}
