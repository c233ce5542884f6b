/*
 * Provides the default property table for a tree component, with getPropertySet storing the name
 * in a static field before loadPropertySet builds the rows.
 */
package com.fenbevik.cocktail;

public class TreePropertyFactory {
private static String compName;
	
	public TreePropertyFactory() {
		
	}
	
    public String getProperty(String key) {
        String value = "";
        return value;
    }

    public void setProperty(String key, String value) {
        
    }	
	
	public static Object[][] getPropertySet(String fsName)
	{
		compName = fsName;	
		return loadPropertySet();
	}
    public static Object[][] loadPropertySet() {
    	// Of the sixteen rows only "Name" gets a value; Value, AllowsChildren, Collection and
    	// TreeModel start empty alongside the size, colour, border, font and state keys.
    	Object[][] props = {
          {"Name", compName},
          {"Value", ""},
          {"AllowsChildren", ""},
          {"Collection", ""},
          {"TreeModel", ""},
          {"PreferredSize", ""},
          {"MaximumSize", ""},
          {"MinimumSize", ""},
          {"Background", ""},
          {"Foreground", ""},
          {"Border", ""},
          {"FontName", ""},
          {"FontStyle", ""},
          {"FontSize", ""},           
          {"Enabled", ""},
          {"Visible", ""},
                  };
    	return props;
    }	
}
