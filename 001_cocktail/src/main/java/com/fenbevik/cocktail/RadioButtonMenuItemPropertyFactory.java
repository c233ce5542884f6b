/*
 * Supplies the default rows a property sheet shows for a radio-button menu item: sixteen
 * name/value pairs where Name, Text and ToolTipText start as the given name and the rest are
 * empty. getPropertySet stores the name in a static field, then loadPropertySet builds a fresh
 * array from it.
 */
package com.fenbevik.cocktail;

public class RadioButtonMenuItemPropertyFactory { 

	private static String compName;

	public String getProperty(String key)                 { return ""; }

	public static Object[][] getPropertySet(String s) {
		compName=s;
		return loadPropertySet();
	}
	public static Object[][] loadPropertySet() {
		Object[][] properties = new Object[][]{
		{"Name", compName}
		,{"Text", compName}
		,{"Icon", ""}
		,{"Mnemonic", ""}
		,{"ToolTipText", compName}
		,{"PreferredSize", ""}
		,{"MaximumSize", ""}
		,{"MinimumSize", ""}
		,{"Background", ""}
		,{"Foreground", ""}
		,{"Border", ""}
		,{"FontName", ""}
		,{"FontStyle", ""}
		,{"FontSize", ""}
		,{"Enabled", ""}
		,{"Visible", ""}
		};         
		return properties;
	}

	public void setProperty(String key, String value)     { /* implement here */  }

}
