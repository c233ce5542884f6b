/*
 * Builds the default property table for a text area. getPropertySet stores the given name in a
 * static field, then loadPropertySet returns a fresh array of {key, value} rows. Only "Name" is
 * filled from that field; every other value starts as an empty string.
 */
package com.fenbevik.cocktail;

public class TextAreaPropertyFactory {
	private static String compName;
	public TextAreaPropertyFactory() {
		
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
    /**
     * Reads compName from the last getPropertySet call, so calling this directly gives null for
     * "Name" until a name has been stored.
     */
    public static Object[][] loadPropertySet() {
    	Object[][] props = {
          {"Name", compName},
          {"Text", ""},
          {"NoofColumns", ""},
          {"Rows", ""},
          {"TabSize", ""},
          {"LineWrap", ""},
          {"PreferredSize", ""},
          {"MaximumSize", ""},
          {"MinimumSize", ""},
          {"Background", ""},
          {"Foreground", ""},
          {"Border", ""},
          {"FontName", ""},
          {"FontStyle", ""},
          {"FontSize", ""},
          {"Editable", ""},
          {"Enabled", ""},          
          {"Visible", ""},          
          {"ToolTipText", ""},
                  };
    	return props;
    }	
}
