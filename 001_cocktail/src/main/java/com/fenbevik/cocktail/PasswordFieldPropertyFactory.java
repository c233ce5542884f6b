package com.fenbevik.cocktail;

/**
 * Default property set for JPasswordField: the rows of a text field.
 */
public class PasswordFieldPropertyFactory {

    public static Object[][] getPropertySet(String compName) {
        return TextFieldPropertyFactory.getPropertySet(compName);
    }
}
