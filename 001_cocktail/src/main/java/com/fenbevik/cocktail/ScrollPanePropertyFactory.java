/*
 * Supplies five default rows for a scroll pane. Name and ToolTipText start as the given name,
 * while the two scroll-bar policies and ViewportView are empty.
 */
package com.fenbevik.cocktail;

public class ScrollPanePropertyFactory { 

	private static String compName;

	public String getProperty(String key)                 { return ""; }

	/**
	 * loadPropertySet takes the name only from the static field set here.
	 */
	public static Object[][] getPropertySet(String s) {
		compName=s;
		return loadPropertySet();
	}
	public static Object[][] loadPropertySet() {
		Object[][] properties = new Object[][]{
		{"Name", compName}
		,{"HorizontalScrollBarPolicy", ""}
		,{"VerticalScrollBarPolicy", ""}
		,{"ViewportView", ""}
		,{"ToolTipText", compName}
		};         
		return properties;
	}

	public void setProperty(String key, String value)     { /* implement here */  }

}
