/*
 * Opens a window whose desktop pane holds one internal AppDataFrame built from the file named on
 * the command line; if building it fails, the window still opens with an empty pane.
 */
package com.fenbevik.cocktail;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

public class AppFrame {
    AppDataFrame appDataFrame;
    JDesktopPane deskPane;
    
    public AppFrame(String dvpFile){
        deskPane = new JDesktopPane();
        try{
            appDataFrame = new AppDataFrame(dvpFile);
            appDataFrame.setSize(635,475);
            appDataFrame.setVisible(true);
            deskPane.add(appDataFrame);
        }
        catch(Exception e){
        	System.out.println("AppFrame "+e);
        }
		frame.getContentPane().add(deskPane);
		frame.setBounds(100,100,660,520);
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setVisible(true);        
    }
    /**
     * Field initialisers run before the constructor body, so frame exists when the constructor
     * uses it.
     */
    JFrame  frame = new JFrame();

    public static void main(String arg[]) {
        new AppFrame(arg[0]);
        
    }
    
}
