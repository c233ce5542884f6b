/*
 * Supplies default flow layout settings as name-value rows: Center alignment and horizontal and
 * vertical gaps of 5. A new table is built on each getPropertySet or loadPropertySet call.
 */
package com.fenbevik.cocktail;

public class FlowLayoutPropertyFactory {
	private static String compName;

	public FlowLayoutPropertyFactory (){
	}
	public String getProperty(String name){
		return "";
	}

	public static Object[][] getPropertySet(String compName){
		FlowLayoutPropertyFactory.compName = compName;
		return loadPropertySet();
	}

    public static Object[][] loadPropertySet() {
        return new Object[][]{
            {"Alignment", "Center"},
			{"Hgap", "5"},
			{"Vgap", "5"},
		};
	}

	public void setProperty(String property, String value) {
	}
}
