/*
 * Ends the whole JVM with status zero when a window it listens to is closing.
 */
package com.fenbevik.cocktail;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindClose extends WindowAdapter {
	public void windowClosing(WindowEvent we) {
		System.exit(0);
	}
}
