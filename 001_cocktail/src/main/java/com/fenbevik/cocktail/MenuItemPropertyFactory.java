/*
 * Supplies the property sheet for a menu item as rows of property name and starting value. Name
 * and Text both carry the given component name, and every other value starts empty.
 */
package com.fenbevik.cocktail;

public class MenuItemPropertyFactory {
    private static String compName ;

    public MenuItemPropertyFactory(){}
    public String getProperty(String property){
        return "";
    }
    public static Object[][] getPropertySet(String name){
        compName = name;
        return loadPropertySet();
    }
    /**
     * Depends on getPropertySet having stored the name first, since the name is held in a static
     * field shared by all calls. Each call builds its own array.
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
