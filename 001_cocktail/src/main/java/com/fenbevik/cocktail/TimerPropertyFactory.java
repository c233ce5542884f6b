/*
 * Gives the default property table for a timer. getPropertySet stores the name statically, and
 * loadPropertySet returns "Name" plus five timing keys, all with empty values.
 */
package com.fenbevik.cocktail;

public class TimerPropertyFactory {
	private static String compName;
	public TimerPropertyFactory() {
		
	}
	
    public String getProperty(String key) {
        String value = "";
        return value;
    }

    public void setProperty(String key, String value) {
        
    }	
	
	public static Object[][] getPropertySet(String fsName)
	{
		compName = fsName;
		return loadPropertySet();
	}
    public static Object[][] loadPropertySet() {
    	Object[][] props = {
          {"Name", compName},
          {"Delay", ""},
          {"InitialDelay", ""},
          {"LogTimers", ""},
          {"Repeats", ""},
          {"Coalesce", ""},
                  };
    	return props;
    }	
}
