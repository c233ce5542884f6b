/*
 * Acts as the property-sheet target for a JLabel. loadPropertySet turns a label's current state
 * into name/value rows for a table. setProperty feeds one edited pair back to editProperty, which
 * changes this label's text, border, alignment, font or bounds and then repaints the parent
 * container. getPropertySet stores the component name first, so the Name row of the table it
 * returns shows that name.
 */
package com.fenbevik.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.SoftBevelBorder;

public class LabelPropertyFactory extends JLabel implements FactoryListener{
	
	public  LabelPropertyFactory(String text){
		super(text);
	}
	
	/**
	 * Holds the value last applied through the Name property; compName holds the name given to
	 * getPropertySet, which is what the table's Name row shows.
	 */
	private String labelName;
	private String compName;
	
	/**
	 * Matches propName against fixed keys in turn. An unknown key, or an unknown Border or
	 * Alignment value, changes nothing but still repaints the parent and returns true.
	 */
	private boolean editProperty(String propName,String value){
		if(propName.equals("Name"))
			labelName = value;
			
		else if(propName.equals("Text")){
			setText(value);
			System.out.println("PropertySet");
		}
		else if(propName.equals("Border")){
			if(value.equals("BevelLowered"))
				setBorder(new BevelBorder(BevelBorder.LOWERED));
			else if(value.equals("BevelRaised"))
				setBorder(new BevelBorder(BevelBorder.RAISED));
			else if(value.equals("Compound"))
				setBorder(new CompoundBorder(new BevelBorder(BevelBorder.RAISED),new EtchedBorder(EtchedBorder.RAISED)));
			else if(value.equals("Empty"))
				setBorder(new EmptyBorder(2,2,2,2));
			else if(value.equals("EtchedLowered"))
				setBorder(new EtchedBorder(EtchedBorder.LOWERED));
			else if(value.equals("EtchedRaised"))
				setBorder(new EtchedBorder(EtchedBorder.RAISED));
			else if(value.equals("Matte"))
				setBorder(new MatteBorder(2,2,2,2,Color.black));
			else if(value.equals("SoftBevelLowered"))
				setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
			else if(value.equals("SoftBevelRaised"))
				setBorder(new SoftBevelBorder(BevelBorder.RAISED));
		}
		else if(propName.equals("Alignment")){
			if(value.equals("Center"))
				setHorizontalAlignment(JLabel.CENTER);
			else if(value.equals("Left"))
				setHorizontalAlignment(JLabel.LEFT);
			else if(value.equals("Right"))
				setHorizontalAlignment(JLabel.RIGHT);
		}	
		else if(propName.equals("FontName")){
				// Only the family changes, so a 14-point bold font set to FontName "Serif" stays
				// 14-point bold.
				int type=(getFont()).getStyle();
				int size=(getFont()).getSize();
				setFont(new Font(value,type,size));
		}
		else if(propName.equals("FontStyle")){
			// Starts at 0, which equals Font.PLAIN, so any style value other than the three below
			// also gives a plain font at the current size.
			int type=0;
			int size=(getFont()).getSize();
			if(value.equals("Bold"))
				type=Font.BOLD;
			else if(value.equals("Italic"))
				type=Font.ITALIC;
			else if(value.equals("Regular"))
				type=Font.PLAIN;
			setFont(new Font((getFont()).getName(),type,size));
		}		
		else if(propName.equals("FontSize")){
			int type=(getFont()).getStyle();
			// Non-numeric text such as "12.5" makes parseInt throw NumberFormatException, which
			// propagates through setProperty to its caller; the position and size keys below
			// behave the same way.
			int size=Integer.parseInt(value);
			setFont(new Font((getFont()).getName(),type,size));
		}		
		else if((propName.equals("FontStrikeThrough"))||(propName.equals("FontUnderLine"))){
			
		}
		else if(propName.equals("XPosition")){
			// Moves the label only horizontally: value "40" on a label at (10, 20) puts it at (40,
			// 20).
			setLocation(Integer.parseInt(value),getLocation().y);
		}
		else if(propName.equals("YPosition")){
			int y=Integer.parseInt(value);
			setLocation(getLocation().x,y);
		}
		else if(propName.equals("Width")){
			setBounds(getX(),getY(),Integer.parseInt(value),getHeight());			
		}
		else if(propName.equals("Height")){
			int x=getX();
			int y=getY();
			int w=getWidth();
			int h=Integer.parseInt(value);
			setBounds(x,y,w,h);
		}
		// Clears the area the label covered before a move or resize; the label must already be
		// inside a container, since getParent() is called on every edit.
		getParent().repaint();
		return true;
	}	
	
	public String getProperty(String name){
		return "";
	}
	
	public Object[][] getPropertySet(Component comp,String cName){
		compName=cName;
		return loadPropertySet(comp);
	}	
	
	//Reseting the Values into the Table
	public Object[][] loadPropertySet(Component comp){
		// Border, Alignment, FontStyle and the two font flags are fixed defaults rather than read
		// from comp, and comp must be a JLabel or the cast throws ClassCastException. Numbers are
		// written as decimal strings so that editProperty's parseInt calls can read them back.
		Object[][] rowdata={
			{"Name",compName},
			{"Text",((JLabel)comp).getText()},
			{"Border","BevelLowered"},
			{"Alignment","Center"},
			{"FontName",((JLabel)comp).getFont().getName()},
			{"FontStyle","Regular"},
   			{"FontSize",new Integer(((JLabel)comp).getFont().getSize()).toString()},		
   			{"FontStrikeThrough","false"},
   			{"FontUnderLine","false"},
   			{"XPosition",new Integer(((JLabel)comp).getX()).toString()},
   			{"YPosition",new Integer(((JLabel)comp).getY()).toString()},
   			{"Width",new Integer(((JLabel)comp).getWidth()).toString()},
   			{"Height",new Integer(((JLabel)comp).getHeight()).toString()}
		};
		return rowdata;
	}
	
	public void setProperty(String name , String value){
		editProperty(name,value);
	}
	
	//Setting 	the value i.e Text Attribute of the Label
	public void setValue(String text){
		// Sets the text the same way the Text property does, but without printing a message or
		// repainting.
		setText(text);
	}	
}
