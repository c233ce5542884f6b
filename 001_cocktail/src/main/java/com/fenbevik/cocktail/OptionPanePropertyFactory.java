/*
 * Builds a new ten-row name/value table on each call, with Name, Message and Title defaulting to
 * the component name and MessageType to an information message.
 */
package com.fenbevik.cocktail;

/**
 * Default property set for JOptionPane, the arguments of JOptionPane.show<OptionPaneType> in order.
 */
public class OptionPanePropertyFactory {

    public static Object[][] getPropertySet(String compName) {
        Object[][] propertySet = {
            {"Name", compName},
            {"OptionPaneType", "MessageDialog"},
            {"Parent", "null"},
            {"Message", compName},
            {"Title", compName},
            {"OptionType", ""},
            {"MessageType", "JOptionPane.INFORMATION_MESSAGE"},
            {"Icon", ""},
            {"OptionSelection", ""},
            {"InitialSelection", ""}
        };
        // The array literal is new per call, so sheets never share rows.
        return propertySet;
    }
}
