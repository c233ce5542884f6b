/*
 * Builds a two-row property table for a data-model component. getPropertySet saves the name
 * statically, and loadPropertySet pairs it with an empty "ModelComponent" value.
 */
package com.fenbevik.cocktail;

public class UIDataModelPropertyFactory {
	private static String compName;
	public UIDataModelPropertyFactory() {
		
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
          {"ModelComponent", ""},
                  };
    	return props;
    }	
}
