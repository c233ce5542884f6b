/*
 * Builds the property table for a check box. getPropertySet saves the name in a static field and
 * then calls loadPropertySet, which returns a new array of {property, value} rows. Name and Text
 * come from that name, Selected starts as the string "false", and the other values are empty.
 */
package com.fenbevik.cocktail;

public class CheckBoxPropertyFactory {
    
    /**
     * Shared by all callers; only getPropertySet sets it, so loadPropertySet called alone sees the
     * last stored name or null.
     */
    private static String compName;
    
    /**
     * Gives "" for any property.
     */
    public String getProperty(String property) {
        return "";
    }
    
    public static Object[][] getPropertySet(String compName) {
        CheckBoxPropertyFactory.compName = compName;
        return loadPropertySet();
    }
    
    public static Object[][] loadPropertySet() {
        
        // Unlike the menu-item set, this has no Background, Foreground, State or Mnemonic rows.
        Object[][] menuItemPropertySet = {
                                         {"Name",compName},
                                         {"Text",compName},
                                         {"Icon",""},
                                         {"Selected","false"},
                                         {"Border",""},
                                         {"PreferredSize",""},
                                         {"MaximumSize",""},
                                         {"MinimumSize",""},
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
     * Empty body; nothing is stored.
     */
    public void setProperty(String property, String propertyValue) {
    }
}
