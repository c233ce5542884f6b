/*
 * Builds the property table for a tabbed-pane component. getPropertySet stores the component name
 * in a static field, and loadPropertySet puts it in the first row. Every other value is empty
 * except PreferredSize, "50,50". Calling loadPropertySet directly reuses the last name stored, and
 * a fresh array is built on each call.
 */
package com.fenbevik.cocktail;

public class TabbedPanePropertyFactory {
      private static String compName;
       /** Creates a new instance of TabbedPanePropertyFactory */
    public TabbedPanePropertyFactory() {
    }

public String getProperty(String propertyName)
    {
        return "";
    }

public static Object[][] getPropertySet(String componentName)
    {
        compName = componentName;
        return loadPropertySet();
    }

public void setProperty(String propertyName,String value)
    {

    }

public static Object[][] loadPropertySet()
    {
        Object[][] row = {
        {"Name",compName},

        {"TabPlacement",""},
        {"PreferredSize","50,50"},
        {"MaximumSize",""},
        {"MinimumSize",""},


        {"Background",""} ,
        {"Foreground",""},
        {"Border",""},
        {"FontName",""},
        {"FontStyle",""},
        {"FontSize",""},
        {"Opaque",""},
        {"Visible",""},
        {"Enabled",""},


            };
        return row;
    }

}
