/*
 * Builds the default name/value rows for an editor pane's property table. They are the given name
 * followed by sixteen properties with empty values, whose names pick the value editors in
 * DefaultPropTableModel.
 */
package com.fenbevik.cocktail;

public class EditorPanePropertyFactory {

	private  static String compName;

	public String getProperty(String key){
		return "";
	}
	/**
	 * The name passes through static compName, which loadPropertySet reads.
	 */
	public static Object[][] getPropertySet(String name){
		compName =name;
		return loadPropertySet();
	}
	public static Object[][] loadPropertySet(){
		Object[][] propertySet={

			{"Name",compName},
			{"Page",""},
			{"Editable",""},
			{"Text",""},
			{"PreferredSize",""},
			{"MaximumSize",""},
			{"MinimumSize",""},
			{"Background",""},
			{"Foreground",""},
			{"Border",""},
			{"FontName",""},
			{"FontStyle",""},
			{"FontSize",""},
			{"Opaque",""},
			{"Visible",""},
			{"Enabled",""},
			{"ToolTipText",""}
		};
			return propertySet;
	}
	public void setProperty(String key,String value){
		return;
	}
}
