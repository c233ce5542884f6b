/*
 * Supplies the property sheet for a label as rows of property name and starting value. Name and
 * Text carry the given component name, and every other value starts empty.
 */
package com.fenbevik.cocktail;

public class LabelPropertyFactory {
    private static String compName ;

    public LabelPropertyFactory(){}
    /**
     * Gives an empty string for every key, so the property rows come only from the static methods.
     */
    public String getProperty(String property){
        return "";
    }
    public static Object[][] getPropertySet(String name){
        compName = name;
        return loadPropertySet();
    }
    /**
     * Reads the static name last stored by getPropertySet, or null if none was stored yet. Each
     * call builds a new array.
     */
    public static Object[][] loadPropertySet(){
            Object[][] data = {
            { "Name",compName},
            { "Text" ,compName },
            { "Icon" ,"" },
            { "TextAlignment","" },
            { "PreferredSize","" },
            { "Background" ,""  },
            { "Foreground","" },
            { "Border",""},
            { "FontName","" },
            { "FontStyle" ,""  },
            { "FontSize","" },
            { "Opaque","" },
            { "Mnemonic","" },
            { "Visible","" },
            { "ToolTipText","" }
            };
            return data;
    }
    public void setProperty(String property,String value){ }
}
