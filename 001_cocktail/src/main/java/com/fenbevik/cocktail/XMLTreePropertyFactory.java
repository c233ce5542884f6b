/*
 * Builds a three-row property table for an XML tree component. getPropertySet stores the name in a
 * static field, and loadPropertySet returns it with empty "ModelComponent" and "Type" values.
 */
package com.fenbevik.cocktail;

public class XMLTreePropertyFactory {
	private static String compName;
	public XMLTreePropertyFactory() {
		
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
          {"Type", ""},
                  };
    	return props;
    }	
}
