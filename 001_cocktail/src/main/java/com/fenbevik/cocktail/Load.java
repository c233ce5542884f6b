/*
 * Starts from the first command-line argument, and with none it throws
 * ArrayIndexOutOfBoundsException.
 */
package com.fenbevik.cocktail;

import java.awt.Dimension;
import java.awt.Toolkit;

public class Load {
    Toolkit toolKit;
    Dimension d;
    public Load(String name) {
         // Prints a fixed line and keeps nothing from its argument.
         System.out.println("Dimension "  );
    }

    public static void main(String[] args) {
        new Load(args[0]);
    }
}
