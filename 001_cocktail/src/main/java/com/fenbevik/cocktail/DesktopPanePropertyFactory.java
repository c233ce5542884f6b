/*
 * Builds the default name/value rows for a desktop pane's property table: the given name and a
 * preferred size of "100,100".
 */
package com.fenbevik.cocktail;

public class DesktopPanePropertyFactory {

	private  static String compName;

	public String getProperty(String key){
		return "";
	}
	/**
	 * The name passes through static compName, so loadPropertySet called alone reuses the last
	 * name given.
	 */
	public static Object[][] getPropertySet(String name){
		compName =name;
		return loadPropertySet();
	}
	public static Object[][] loadPropertySet(){
		Object[][] propertySet={
			{"Name",compName},
			{"PreferredSize","100,100"}
		};
			return propertySet;
	}
	public void setProperty(String key,String value){
		return;
	}
}
