/*
 * Supplies the fifteen default name/value rows for a radio button. Name and Text take the given
 * name, Selected starts as the string false, and the rest are empty, which the property sheet
 * reads back as None.
 */
package com.fenbevik.cocktail;

public class RadioButtonPropertyFactory { 

	private static String compName;

	public String getProperty(String key)                 { return ""; }

	/**
	 * The name must be stored before loading, because loadPropertySet reads it only from this
	 * static field.
	 */
	public static Object[][] getPropertySet(String s) {
		compName=s;
		return loadPropertySet();
	}
	public static Object[][] loadPropertySet() {
		Object[][] properties = new Object[][]{
			{"Name", compName} ,
			{"Text", compName} ,
			{"Icon", ""} ,
			{"Selected", "false"} ,
			{"Mnemonic", ""} ,
			{"PreferredSize", ""} ,
			{"Background", ""} ,
			{"Foreground", ""} ,
			{"Border", ""} ,
			{"FontName", ""} ,
			{"FontStyle", ""} ,
			{"FontSize", ""} ,
			{"Enabled", ""} ,
			{"Visible", ""} ,
			{"ToolTipText", ""} };         
	return properties;
	}

	public void setProperty(String key, String value)     { /* implement here */  }

}
