/*
 * Supplies the two default property rows for a rigid area, Name set to the given name and an empty
 * RigidDimension; the name reaches loadPropertySet through a static field.
 */
package com.fenbevik.cocktail;

public class RigidAreaPropertyFactory { 

	private static String compName;

	public String getProperty(String key)                 { return ""; }

	public static Object[][] getPropertySet(String s) {
		compName=s;
		return loadPropertySet();
	}
	public static Object[][] loadPropertySet() {
		Object[][] properties = new Object[][]{
		{"Name", compName}
		,{"RigidDimension", ""}
		};         
		return properties;
	}

	public void setProperty(String key, String value)     { /* implement here */  }

}
