/*
 * Produces the default property table for a text field. getPropertySet records the name in a
 * static field, and loadPropertySet builds a new array of {key, value} pairs from it.
 */
package com.fenbevik.cocktail;

public class TextFieldPropertyFactory {
	private static String compName;
	public TextFieldPropertyFactory() {
		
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
    	// Both "Name" and "Text" take compName, so a field created as "txt1" starts with that name
    	// as its text; the other eleven keys are empty.
    	Object[][] props = {
          {"Name", compName},
          {"Text", compName},
          {"NoofColumns", ""},
          {"PreferredSize", ""},
          {"MaximumSize", ""},
          {"MinimumSize", ""},
          {"Border", ""},
          {"FontName", ""},
          {"FontStyle", ""},
          {"FontSize", ""},
          {"Editable", ""},
          {"Visible", ""},          
          {"ToolTipText", ""},
                  };
    	return props;
    }	
}
