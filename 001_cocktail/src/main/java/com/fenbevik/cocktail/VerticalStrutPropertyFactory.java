/*
 * Builds a two-row property table for a vertical strut. loadPropertySet fills it from the static
 * field with the name passed to getPropertySet and an empty "StrutGap" value.
 */
package com.fenbevik.cocktail;

public class VerticalStrutPropertyFactory {
	private static String compName;
	public VerticalStrutPropertyFactory() {
		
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
    	Object[][] props = {
          {"Name", compName},
          {"StrutGap", ""},
                  };
    	return props;
    }	
}
