/*
 * Creates the default property table for a toolbar. getPropertySet puts the name in a static field
 * that loadPropertySet copies into the "Name" row.
 */
package com.fenbevik.cocktail;

public class ToolBarPropertyFactory {
	private static String compName;
	public ToolBarPropertyFactory() {
		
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
     * Calling this without getPropertySet first reuses whichever name was stored last, since the
     * field is shared by all callers of this class.
     */
    public static Object[][] loadPropertySet() {
    	Object[][] props = {
          {"Name", compName},
          {"Floatable", ""},
          {"Margin", ""},
          {"Orientation", ""},
          {"PreferredSize", ""},
          {"MaximumSize", ""},
          {"MinimumSize", ""},
          {"Background", ""},
          {"Foreground", ""},
          {"Border", ""},
          {"Enabled", ""},
          {"Visible", ""},          
          {"ToolTipText", ""},    
                  };
    	return props;
    }	
}
