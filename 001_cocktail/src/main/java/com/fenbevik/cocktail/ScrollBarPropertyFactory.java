/*
 * Supplies eleven default property rows for a scroll bar: Name holds the given name and the rest,
 * from Orientation to ToolTipText, are empty. The name is kept in a static field between
 * getPropertySet and loadPropertySet.
 */
package com.fenbevik.cocktail;

public class ScrollBarPropertyFactory { 

	private static String compName;

	public String getProperty(String key)                 { return ""; }

	public static Object[][] getPropertySet(String s) {
		compName=s;
		return loadPropertySet();
	}
	public static Object[][] loadPropertySet() {
		Object[][] properties = new Object[][]{
		{"Name", compName}
		,{"Orientation", ""}
		,{"Value", ""}
		,{"VisibleAmount", ""}
		,{"Minimum", ""}
		,{"Maximum", ""}
		,{"PreferredSize", ""}
		,{"MaximumSize", ""}
		,{"MinimumSize", ""}
		,{"Border", ""}
		,{"ToolTipText", ""}
		};         
		return properties;
	}

	public void setProperty(String key, String value)     { /* implement here */  }

}
