/*
 * Supplies the default property table for a text pane in two steps. getPropertySet saves the
 * component name in a shared static field, then loadPropertySet reads it into the "Name" row of a
 * newly built array of {key, value} pairs.
 */
package com.fenbevik.cocktail;

public class TextPanePropertyFactory {
	private static String compName;
	public TextPanePropertyFactory() {
		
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
    	// Each call allocates a new array, so callers can edit the returned values without
    	// affecting later tables.
    	Object[][] props = {
          {"Name", compName},
          {"Document", ""},          
          {"EditorKit", ""},
          {"StyledDocument", ""},
          {"Text", ""},
          {"PreferredSize", ""},
          {"MaximumSize", ""},
          {"MinimumSize", ""},
          {"Background", ""},
          {"Foreground", ""},
          {"Border", ""},
          {"FontName", ""},
          {"FontStyle", ""},
          {"FontSize", ""},
          {"Opaque", ""},
          {"Enabled", ""},
          {"Visible", ""},          
          {"ToolTipText", ""},
                  };
    	return props;
    }	
}
