package com.fenbevik.cocktail;

/**
 * Default property set for JPopupMenu: the rows of a menu bar.
 */
public class PopupMenuPropertyFactory {

    public static Object[][] getPropertySet(String compName) {
        return MenuBarPropertyFactory.getPropertySet(compName);
    }
}
