package com.fenbevik.cocktail;

/**
 * Default property set for JOptionPane, the arguments of JOptionPane.show<OptionPaneType> in order.
 */
public class OptionPanePropertyFactory {

    private static String compName;

    public String getProperty(String property) {
        return "";
    }

    public static Object[][] getPropertySet(String name) {
        compName = name;
        return loadPropertySet();
    }

    public static Object[][] loadPropertySet() {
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
        return propertySet;
    }

    public void setProperty(String property, String value) {
    }
}
