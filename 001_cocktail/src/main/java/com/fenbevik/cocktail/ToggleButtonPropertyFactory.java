/*
 * Returns the default property table for a toggle button, passing the name through a static field
 * from getPropertySet to loadPropertySet.
 */
package com.fenbevik.cocktail;

public class ToggleButtonPropertyFactory {
	private static String compName;
	public ToggleButtonPropertyFactory() {
		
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
    	// "Text" copies compName as well as "Name", so a button named "tb1" starts showing "tb1";
    	// Icon, Selected and the remaining keys start empty.
    	Object[][] props = {
          {"Name", compName},
          {"Text", compName},
          {"Icon", ""},
          {"Selected", ""},
          {"PreferredSize", ""},
          {"MaximumSize", ""},
          {"MinimumSize", ""},
          {"Border", ""},
          {"FontName", ""},
          {"FontStyle", ""},
          {"FontSize", ""},
          {"Enabled", ""},          
          {"Visible", ""},          
          {"ToolTipText", ""},
                  };
    	return props;
    }	
}
