/*
 * Builds the default property table for a button as fifteen name/value rows. Name and Text both
 * take the name passed to getPropertySet, through the static compName that it sets just before
 * loadPropertySet runs. Every other row, from Icon through ToolTipText, starts as an empty string.
 */
package com.fenbevik.cocktail;

public class ButtonPropertyFactory {

    private static String compName;

    public String getProperty(String propertyName) {
        return "";
    }

    public void setProperty(String propertyName,String propertyValue) {

    }
    public static Object[][] getPropertySet(String cName) {

        compName = cName;
        return loadPropertySet();

    }

    public static Object[][] loadPropertySet() {


        // A new array is built on each call, so a caller may change its values without touching
        // tables returned earlier; e.g. getPropertySet("ok") gives Name ok and Text ok.
        Object[][] propertySet =

                                {

                                    {     "Name",       compName      },

                                    {     "Text",          compName   },

                                    {     "Icon",          ""    },

                                    {   "TextAlignment",  ""    },

                                    {    "Mnemonic",       ""    },

                                    {    "PreferredSize",  ""    },

                                    {    "Background",     ""    },

                                    {    "Foreground",     ""    },

                                    {    "Border",         ""    },

                                    {    "FontName",       ""    },

                                    {    "FontStyle",      ""    },

                                    {    "FontSize",       ""    },

                                    {    "Enabled",        ""    },

                                    {    "Visible",        ""    },

                                    {    "ToolTipText",    ""    }

                                };

        return propertySet;

    }

}
