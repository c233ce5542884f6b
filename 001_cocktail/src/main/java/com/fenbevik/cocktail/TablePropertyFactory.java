/*
 * Builds the property table for a table component. getPropertySet stores the component name in a
 * static field, and loadPropertySet puts it in the first row with every other value empty. Calling
 * loadPropertySet directly reuses the last name stored, and a fresh array is built on each call.
 */
package com.fenbevik.cocktail;

public class TablePropertyFactory
{
    private static String compName;
       /** Creates a new instance of TablePropertyFactory */
    public TablePropertyFactory()
    {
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
        {"Collection",""},
        {"TableModel",""},
        {"PreferredSize",""},
        {"MaximumSize",""},   
        {"MinimumSize",""},   
        {"Background",""} ,
        {"Foreground",""},
        {"Border",""},
        {"FontName",""},
        {"FontStyle",""},
        {"FontSize",""},
        {"Enabled",""},
        {"Visible",""},
        

            };
        return row;
    }

}
