/*
 * Supplies seventeen default rows for a split pane. Name takes the given name, Orientation starts
 * as the string HORIZONTAL and ContinuousLayout as true, and the rest are empty. Left, right, top
 * and bottom component rows are all listed whatever the orientation.
 */
package com.fenbevik.cocktail;

public class SplitPanePropertyFactory { 

	private static String compName;

	public String getProperty(String key)                 { return ""; }

	public static Object[][] getPropertySet(String s) {
		// The name must be set here first, because loadPropertySet reads only this static field.
		compName=s;
		return loadPropertySet();
	}
	public static Object[][] loadPropertySet() {
		Object[][] properties = new Object[][]{
		{"Name", compName}
		,{"Orientation", "HORIZONTAL"}
		,{"ContinuousLayout", "true"}
		,{"LeftComponent", ""}
		,{"RightComponent", ""}
		,{"TopComponent", ""}
		,{"BottomComponent", ""}
		,{"DividerLocation", ""}
		,{"DividerSize", ""}
		,{"PreferredSize", ""}
		,{"MaximumSize", ""}
		,{"MinimumSize", ""}
		,{"Background", ""}
		,{"Foreground", ""}
		,{"Border", ""}
		,{"Visible", ""}
		,{"Enabled", ""}
		};         
		return properties;
	}

	public void setProperty(String key, String value)     { /* implement here */  }

}
