/*
 * Supplies a file chooser's property table as rows of name and default value. getPropertySet
 * stores the component name in a static field, and loadPropertySet places it in the first row.
 * Calling loadPropertySet directly therefore reuses whatever name was stored last, or null if none
 * was.
 */
package com.fenbevik.cocktail;

public class FileChooserPropertyFactory {
	private static String compName;
	
	public FileChooserPropertyFactory (){
	}

	public String getProperty(String name){
		return "";
	}

	public static Object[][] getPropertySet(String compName){
		FileChooserPropertyFactory.compName = compName;
		return loadPropertySet();
	}

	public static Object[][] loadPropertySet() {
		return new Object[][]{
			{"Name", compName},
			{"CurrentDirectory", "user.dir"},
			{"ChooserSystemView", ""},
			{"FileSystemView", ""},
			{"PreferredSize", ""},
			{"MaximumSize", ""},
			{"MinimumSize", ""},
			{"Background", ""},
			{"Foreground", ""},
			{"Border", ""},
			{"FontName", ""},
			{"FontStyle", ""},
			{"FontSize", ""},
			{"Enabled", ""},
			{"Visible", ""},
		};
	}

	public void setProperty(String property, String value) {
	}
}
