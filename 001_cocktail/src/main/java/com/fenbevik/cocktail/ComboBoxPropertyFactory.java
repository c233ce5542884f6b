/*
 * Returns the property table for a combo box as {property, value} rows. getPropertySet puts the
 * name into a static field that loadPropertySet reads, so calling loadPropertySet alone uses the
 * name from the last getPropertySet call.
 */
package com.fenbevik.cocktail;

public class ComboBoxPropertyFactory {

    private static String compName;

    /**
     * Returns "" for every property.
     */
    public String getProperty(String property) {
        return "";
    }

    /**
     * Stores the name in the shared static field, then builds the rows from it.
     */
    public static Object[][] getPropertySet(String compName) {
        ComboBoxPropertyFactory.compName = compName;
        return loadPropertySet();
    }
    
    public static Object[][] loadPropertySet() {

        // Only Name is filled; Editable, Visible, MaximumRowCount, Collection, ComboModel and the
        // other rows start empty.
        Object[][] menuItemPropertySet = {
                                         {"Name",compName},
                                         {"Editable",""},
                                         {"Visible",""},
                                         {"MaximumRowCount",""},
                                         {"Collection",""},
                                         {"ComboModel",""},
                                         {"PreferredSize",""},
                                         {"Background",""},
                                         {"Foreground",""},
                                         {"Border",""},
                                         {"FontName",""},
                                         {"FontStyle",""},
                                         {"FontSize",""},
                                         {"Enabled",""}
                                         };
        return menuItemPropertySet;
   }

    /**
     * Empty; no value is kept.
     */
    public void setProperty(String property, String propertyValue) {
    }
}
