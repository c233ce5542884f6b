/*
 * Shows a borderless window with an image and a line of text, centred on screen, for a given
 * number of milliseconds, then hides it; the calling thread sleeps the whole time.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JWindow;

public class Splash{
	public static void main(String[] args)  {
		Splash.showSplash(10000);
		// Exiting ends the JVM, which the hidden but undisposed window would otherwise keep
		// running.
		System.exit(0);
	}

	public static void showSplash(int time){
		JWindow window = new JWindow();
		JPanel panel=(JPanel)window.getContentPane();
		int width=440,height=330;
		Dimension screenSize=Toolkit.getDefaultToolkit().getScreenSize();
		// On a 1280x1024 screen the 440x330 window lands at x=(1280-440)/2=420,
		// y=(1024-330)/2=347.
		window.setBounds((screenSize.width-width)/2,(screenSize.height-height)/2, width, height);
		JLabel img = new JLabel(new ImageIcon("image/cocktail.gif"));
		JLabel copyrt = new JLabel("Copyright 1999, Sample Works",JLabel.CENTER);
		copyrt.setFont(new Font("Sans-Serif", Font.BOLD, 12));
		panel.add(img,BorderLayout.CENTER);
		panel.add(copyrt,BorderLayout.SOUTH);
		window.setVisible(true);
		try{
			Thread.sleep(time);
		}catch(Exception e){}
		window.setVisible(false);
	}
}
