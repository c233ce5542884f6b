/*
 * Applies the same property-sheet pattern to a JTextField. loadPropertySet reports a field's state
 * as name/value rows, and setProperty routes one edited pair to editProperty. Besides the label's
 * keys, it also handles Case, Editable and Visible, and it repaints the parent only after a
 * position or size change. getPropertySet sets compName, which the Name row shows, before building
 * the rows.
 */
package com.fenbevik.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.SoftBevelBorder;

public class TextFieldPropertyFactory extends JTextField implements FactoryListener {
	
	/**
	 * Set only by getPropertySet; until then the Name row built by loadPropertySet holds null.
	 */
	private String compName;
	
	/**
	 * Editable and Visible parse value with Boolean, so "true" in any letter case gives true and
	 * every other string gives false. Every normal exit returns true, including the early return
	 * for empty text.
	 */
	private boolean  editProperty(String propName ,String value){
		if(propName.equals("Border")){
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
				setHorizontalAlignment(JTextField.CENTER);
			else if(value.equals("Left"))
				setHorizontalAlignment(JTextField.LEFT);
			else if(value.equals("Right"))
				setHorizontalAlignment(JTextField.RIGHT);
		}
			
		else if(propName.equals("Case")){
			// Rewrites the current text once: "Capital" upper-cases it, "Small" lower-cases it,
			// and "Normal" or any other value leaves it as is. Text typed later is not converted.
			String text =this.getText();
			if(text.length()==0)
				return true;
			else if(value.equals("Capital"))
				this.setText(text.toUpperCase());
			else if(value.equals("Small")) 
				this.setText(text.toLowerCase());
		}
		else if(propName.equals("Editable"))
			setEditable( new Boolean(value).booleanValue());
		else if(propName.equals("Visible"))
			setVisible(new Boolean(value).booleanValue());
		else if(propName.equals("FontName")){
			int type=(getFont()).getStyle();
			int size=(getFont()).getSize();
			setFont(new Font(value,type,size));
		}
		else if(propName.equals("FontStyle")){
			// Starts at Font.PLAIN's value 0, so an unrecognized style yields a plain font at the
			// current size.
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
			// Non-numeric text makes parseInt throw NumberFormatException out through setProperty;
			// the position and size keys below behave the same way.
			int size=Integer.parseInt(value);
			setFont(new Font((getFont()).getName(),type,size));
		}
		else if((propName.equals("FontStrikeThrough"))||(propName.equals("FontUnderLine"))){
			
		}
		else if(propName.equals("XPosition")){
			// Repainting the parent clears the old area; for these four keys the field must be
			// inside a container.
			setLocation(Integer.parseInt(value),getLocation().y);
			this.getParent().repaint();
		}
		else if(propName.equals("YPosition")){
			int y=Integer.parseInt(value);
			setLocation(getLocation().x,y);
			this.getParent().repaint();
		}
		else if(propName.equals("Width")){
			// Replaces only the width: value "120" on a 100×20 field at (5, 5) gives bounds (5, 5,
			// 120, 20).
			setBounds(getX(),getY(),Integer.parseInt(value),getHeight());
			this.getParent().repaint();
    
		}
		else if(propName.equals("Height")){
			int x=getX();
			int y=getY();
			int w=getWidth();
			int h=Integer.parseInt(value);
			setBounds(x,y,w,h);
			this.getParent().repaint();
		}
		return true;
	}
	public String getProperty(String name){
		return "";
	}
	
	public Object[][] getPropertySet(Component comp,String cName){
		compName = cName;
		return loadPropertySet(comp);
	}	
	
	public Object[][] loadPropertySet(Component comp){
		// Produces 19 rows. Editable and Visible come out as "true"/"false", which the Boolean
		// parse in editProperty reads back, and numbers come out as decimal strings. Border,
		// Alignment, EditStyle, Case, Format, FontStyle, the font flags and TabOrder are fixed
		// defaults, and comp must be a JTextField.
		Object[][] rowdata={
			{"Name",compName},
			{"Border","BevelLowered"},
			{"Alignment","Left"},
			{"EditStyle","Edit"},
			{"Case","Normal"},
			{"Format","Any"},
			{"Editable",new Boolean(((JTextField)comp).isEditable()).toString()},
			{"Visible",new Boolean(((JTextField)comp).isVisible()).toString()},
			{"FontName",((JTextField)comp).getFont().getName()},
			{"FontStyle","Regular"},
			{"FontSize",new Integer(((JTextField)comp).getFont().getSize()).toString()},
			{"FontStrikeThrough","false"},
			{"FontUnderLine","false"},
			{"InitialValue",((JTextField)comp).getText()},
			{"XPosition",new Integer(((JTextField)comp).getX()).toString()},
			{"YPosition",new Integer(((JTextField)comp).getY()).toString()},
			{"Width",new Integer(((JTextField)comp).getWidth()).toString()},
			{"Height",new Integer(((JTextField)comp).getHeight()).toString()},
			{"TabOrder","0"},
	
		};
		return rowdata;

	}	
	
	public void setProperty(String name ,String value){
		editProperty(name,value);
	}
	
	/**
	 * Sets the text directly, with no Case conversion and no repaint.
	 */
	public void setValue(String text){
		setText(text);
	}	
	
}
