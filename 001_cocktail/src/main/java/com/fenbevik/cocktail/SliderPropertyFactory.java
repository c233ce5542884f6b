/*
 * Supplies thirteen default rows for a slider; only Name is filled, with the given name, and the
 * range, value, tick, size and state rows are empty strings. Each call builds a new array, so
 * edits to one sheet's rows never reach another.
 */
package com.fenbevik.cocktail;

public class SliderPropertyFactory { 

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
		,{"Minimum", ""}
		,{"Maximum", ""}
		,{"Value", ""}
		,{"PaintTicks", ""}
		,{"PreferredSize", ""}
		,{"MaximumSize", ""}
		,{"MinimumSize", ""}
		,{"Border", ""}
		,{"Enabled", ""}
		,{"Visible", ""}
		,{"ToolTipText", ""}
		};         
		return properties;
	}

	public void setProperty(String key, String value)     { /* implement here */  }

}
