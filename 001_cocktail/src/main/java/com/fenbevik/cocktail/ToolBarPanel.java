/*
 * Wraps a toolbar in a panel whose BorderLayout places it in the centre region.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JToolBar;

class ToolBarPanel extends JPanel {

	ToolBarPanel(JToolBar tb) {
		super();
		setLayout(new BorderLayout());
		add("Center",tb);    
	}

}
