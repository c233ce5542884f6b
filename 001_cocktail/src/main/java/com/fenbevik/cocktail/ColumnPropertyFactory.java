/*
 * Describes a table column as {property, value} rows and applies width changes. getPropertySet
 * stores the name in an instance field and calls loadPropertySet, which takes the header text and
 * width from the given column. handleProperties sets this object's own width when the Width
 * property changes.
 */
package com.fenbevik.cocktail;

import javax.swing.table.TableColumn;

/**
 * Extends TableColumn, so setWidth in handleProperties changes this object and not the column
 * passed to loadPropertySet.
 */
public class ColumnPropertyFactory extends TableColumn implements FactoryColumnListener {
    
    /**
     * Per instance, unlike the static name field of the other property factories.
     */
    private String compName;

    public String getProperty(String property) {
        return "";
    }
    
    /**
     * The object must be a TableColumn whose header value is not null, or the cast or toString
     * call in loadPropertySet throws.
     */
    public Object[][] getPropertySet(Object object,String compName) {
        this.compName = compName;
        return loadPropertySet(object);
    }
    
    public void handleProperties(String property, String propertyValue) {
        // Only a change of the column width is applied to the column.
        if (property.equals("Width")) {
            // A value that is not a whole number makes parseInt throw NumberFormatException. For
            // example, "120" sets the width to 120.
            this.setWidth(Integer.parseInt(propertyValue));
        }
    }
    
    public Object[][] loadPropertySet(Object object) {
        
        // Header text is trimmed, and the width is turned into text; a width of 75 gives "75".
        // EditStyle starts as "Edit".
        Object[][] ColumnPropertySet = {
                                         {"Name",compName},
                                         {"Text",((TableColumn)object).getHeaderValue().toString().trim()},
                                         {"EditStyle","Edit"},
                                         {"Source",""},
                                         {"Width",new Integer(((TableColumn)object).getWidth()).toString().trim()},
                                         {"ReturnCol",""},
                                         {"DataType",""}
                                       };
        return ColumnPropertySet;
    }
    
    public void setProperty(String property, String propertyValue) {
    }
}
