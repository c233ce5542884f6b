package com.fenbevik.cocktail;

import javax.swing.JTextField;

/**
 * The text editor component type that FormDesigner tests its editors against.
 */
public class TextBean extends JTextField {
}
