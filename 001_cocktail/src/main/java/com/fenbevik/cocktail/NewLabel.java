/*
 * A JLabel that also carries an actionString, a free text value that callers set and read. Each
 * constructor passes its arguments straight to the matching JLabel constructor.
 */
package com.fenbevik.cocktail;

import javax.swing.Icon;
import javax.swing.JLabel;

public class NewLabel extends JLabel{

    /**
     * Null until setActionString is called, since no constructor sets it.
     */
    private String actionString;

    public NewLabel() {
        super();
    }

    public NewLabel(String text) {
        super(text);
    }

    public NewLabel(String text, int alignment) {
        super(text, alignment);
    }

    public NewLabel(String text, Icon icon, int align) {
        super(text, icon, align);
    }

    public NewLabel(Icon image) {
        super(image);
    }

    public NewLabel(Icon image, int horizontalAlignment) {
        super(image, horizontalAlignment);
    }

    public String getActionString() {
        return actionString;
    }

    public void setActionString(String actionString) {
        this.actionString = actionString;
    }

}
