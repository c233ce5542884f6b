/*
 * Shows a status line with a text label and, once launchPad has been called, a tray of clickable
 * icon labels, one per enumerated item. One LaunchPadListener is shared by every tray label. On a
 * click it reads the label's action string and walks up the component tree to the CockFrame. It
 * then clicks the matching item of that frame's second menu and echoes the string in the bar's
 * label. The tray panel is built in the constructor but joins the bar only when launchPad runs.
 */
package com.fenbevik.cocktail;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;
import javax.swing.border.SoftBevelBorder;

/**
 * This class is used to display LaunchPad
 *
 */

public class StatusBar extends JPanel
{
 Container container;
 JLabel label;
 Border border;
 NewLabel[] systemTrayLabels;
 Icon[] icons;
 /**
  * One listener serves all tray labels and holds this bar so a click can update the text label.
  */
 LaunchPadListener cl= new LaunchPadListener(this);
 JPanel trayPanel;
 CockFrame fra=null;

 public StatusBar()
 {
  // Children line up left to right: the text label first, then the tray that launchPad adds.
  setLayout(new BoxLayout(this,BoxLayout.X_AXIS));
   border= new LineBorder(Color.white,1);
        setBorder(border);
  label= new JLabel("abcdeddcdd");
        label.setOpaque(true);
  border= new SoftBevelBorder(SoftBevelBorder.LOWERED);
        label.setBorder(border);

  trayPanel=new JPanel();
  trayPanel.setLayout(new BoxLayout(trayPanel,BoxLayout.X_AXIS));
  border= new SoftBevelBorder(SoftBevelBorder.LOWERED);
   trayPanel.setBorder(border);
        add(label);
 }

 /**
  * Each enumerated element's text becomes a label's tooltip and action string, which the listener
  * matches on. For example, "Launch Tree" and "Launch Code" give two labels with icons
  * Image/launch0.gif and Image/launch1.gif.
  */
 public void launchPad(Enumeration enl)
 {
  Vector vec= new Vector();

  int panelNumber=0;

  while(enl.hasMoreElements())
  {
   panelNumber++;
   vec.addElement(enl.nextElement().toString());
  }

  systemTrayLabels=new NewLabel[panelNumber];
  icons=new ImageIcon[panelNumber];
  for (int intCtr=0; intCtr< systemTrayLabels.length; intCtr++)
  {
   // This icon is replaced in the next loop by the indexed one.
   icons[intCtr]=new ImageIcon("Gif2.gif");
   systemTrayLabels[intCtr]=new NewLabel(icons[intCtr]);
   systemTrayLabels[intCtr].addMouseListener(cl);
  }

  for(int i=0;i< vec.size();i++)
  {
  systemTrayLabels[i].setIcon(new ImageIcon(new StringBuffer("Image/launch").append(i).append(".gif").toString()));
  systemTrayLabels[i].setToolTipText(vec.elementAt(i).toString());
        // The action string copies the tooltip, so the listener sees exactly the enumerated text.
        systemTrayLabels[i].setActionString(systemTrayLabels[i].getToolTipText());

  }

  add(Box.createRigidArea(new Dimension(5,20)));
  trayPanel.add(Box.createHorizontalStrut(3));

  for(int i=0; i< systemTrayLabels.length;i++)
  {
   trayPanel.add(systemTrayLabels[i]);
   systemTrayLabels[i].setAlignmentY(NewLabel.CENTER_ALIGNMENT);
   trayPanel.add(Box.createHorizontalStrut(1));
  }
  int scrwidth=Toolkit.getDefaultToolkit().getScreenSize().width;
  // The label fills the screen width minus four tray-label widths and 50 pixels. Before layout
  // getWidth returns 0, so a 1024-pixel screen gives 974. An empty enumeration makes index 0
  // throw.
  label.setPreferredSize(new Dimension(scrwidth-(4*(systemTrayLabels[0].getWidth())+50),label.getHeight()));
  trayPanel.add(Box.createHorizontalStrut(10));
  add(trayPanel);
 }

 public void setText(String s)
 {
  // Adds one leading space, so "Ready" shows as " Ready".
  label.setText(new StringBuffer(" ").append(s).toString());

 }

 static class LaunchPadListener extends MouseAdapter
 {   // Mouse Click for status bar

  private final StatusBar statusBar;
 LaunchPadListener(StatusBar statusBar)
 {
  this.statusBar=statusBar;
 }

 public void mouseClicked(MouseEvent evt)
 {   
 // The cast holds because launchPad attaches this listener only to NewLabel instances.
 String str=((NewLabel)evt.getSource()).getActionString();   
 AbstractButton btn= null;

 // the enclosing frame sits seven levels above the tray label
 CockFrame cfr =(CockFrame)((NewLabel)evt.getSource()).getParent().getParent().getParent().getParent().getParent().getParent().getParent();


 JMenuBar jbr= cfr.getJMenuBar();

 // The menu at index 1 serves the four launch strings: ModelFactory clicks item 3, Code item 2,
 // Event item 1 and Tree item 0. doClick fires that item's action as if it were chosen. Any other
 // string clicks nothing but is still shown.
 if(str.equals("Launch ModelFactory"))
  {
  btn = jbr.getMenu(1).getItem(3);
  btn.doClick();

  }

 else if(str.equals("Launch Code"))
  {
   btn = jbr.getMenu(1).getItem(2);
   btn.doClick();
  }

 else if(str.equals("Launch Event"))
  {
  btn = jbr.getMenu(1).getItem(1);
  btn.doClick();

  }
 else if(str.equals("Launch Tree"))
  {
   btn = jbr.getMenu(1).getItem(0);
   btn.doClick();
  }
 // Set directly, so the text lacks the leading space that setText adds.
 statusBar.label.setText(str);

 }
 }



}
