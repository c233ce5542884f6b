/*
 * Builds the property table for a check-box menu item. getPropertySet stores the given name in a
 * static field, then calls loadPropertySet. loadPropertySet returns a new array of {property,
 * value} rows, with Name and Text set to that name and every other value empty. Calling
 * loadPropertySet alone reuses whatever name the last getPropertySet call stored, or null before
 * any such call.
 */
package com.fenbevik.cocktail;

public class CheckBoxMenuItemPropertyFactory {

    /**
     * Static, so one value is shared by all instances and callers; a later getPropertySet call
     * replaces it for everyone.
     */
    private static String compName;

    /**
     * Returns "" for every property name.
     */
    public String getProperty(String property) {
        return "";
    }

    public static Object[][] getPropertySet(String compName) {
        CheckBoxMenuItemPropertyFactory.compName = compName;
        return loadPropertySet();
    }
    
    public static Object[][] loadPropertySet() {

        // A new array is built on each call, so a caller can edit the returned rows without
        // changing later sets.
        Object[][] menuItemPropertySet = {
                                         {"Name",compName},
                                         {"Text",compName},
                                         {"Icon",""},
                                         {"State",""},
                                         {"Mnemonic",""},
                                         {"PreferredSize",""},
                                         {"MaximumSize",""},
                                         {"MinimumSize",""},
                                         {"Background",""},
                                         {"Foreground",""},
                                         {"Border",""},
                                         {"FontName",""},
                                         {"FontStyle",""},
                                         {"FontSize",""},
                                         {"Enabled",""},
                                         {"Visible",""},
                                         {"ToolTipText",""}
                                         };
        return menuItemPropertySet;
   }

    /**
     * Does nothing; values are not kept between calls.
     */
    public void setProperty(String property, String propertyValue) {
    }
}
