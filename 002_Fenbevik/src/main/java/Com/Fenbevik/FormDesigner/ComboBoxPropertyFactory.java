/*
 * A combo box that doubles as its own property editor for the form designer. getPropertySet stores
 * the component's name and returns a two-column table of property names and string values read
 * from a JComboBox. setProperty sends a name and string value through editProperty, which applies
 * it to this box itself rather than to the component passed in earlier. Call getPropertySet before
 * loadPropertySet so that the Name row is filled; on its own, loadPropertySet reports whatever
 * name was last stored.
 */
package Com.Fenbevik.FormDesigner;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.border.BevelBorder;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.border.MatteBorder;
import javax.swing.border.SoftBevelBorder;

import com.fenbevik.util.FactoryListener;

public class ComboBoxPropertyFactory extends JComboBox implements FactoryListener
{	
	/**
	 * Shown in the Name row; only getPropertySet sets it, so it is null until that runs.
	 */
	private String compName;

	/**
	 * Matches property against a fixed set of names and applies value to this box. Names without a
	 * branch, such as EditStyle, Case, Format or TabOrder, fall through untouched, and the result
	 * is true in every case.
	 */
	private boolean editProperty(String property,String value)
	{
		if (property.equals ( "Border" ))
		{
			// An unknown border name leaves the current border as it is.
			if (value.equals ( "BevelLowered" ))
			{
				this.setBorder (new BevelBorder (BevelBorder.LOWERED));
			}
			else
			if (value.equals ( "BevelRaised" ))
			{
				this.setBorder (new BevelBorder (BevelBorder.RAISED));
			}
			else
			if (value.equals ( "Compound" ))
			{
				this.setBorder (new CompoundBorder ( new BevelBorder (BevelBorder.RAISED),new EtchedBorder (EtchedBorder.RAISED)));
			}
			else
			if (value.equals ( "Empty" ))
			{
				this.setBorder (new EmptyBorder (2,2,2,2));
			}
			else
			  if (value.equals ( "EtchedLowered" ))
			  {
	          	this.setBorder (new EtchedBorder (EtchedBorder.LOWERED));	
	          }
	          else
	          	if (value.equals ( "EtchedRaised" ))
	          	{
	          		this.setBorder (new EtchedBorder (EtchedBorder.RAISED));
	          	}
	          	else
	          	  if (value.equals ( "Matte" ))
	          	  {
	          	  	this.setBorder (new MatteBorder (2,2,2,2,Color.black));
	          	  }
	          	  else
	          	    if (value.equals ( "SoftBevelLowered" ))
	          	    {
	          	    	this.setBorder (new SoftBevelBorder (SoftBevelBorder.LOWERED));
	          	    }
	          	    else
	          	      if (value.equals ( "SoftBevelRaised" ))
	          	      {
	          	      	this.setBorder (new SoftBevelBorder (SoftBevelBorder.RAISED));
	          	      }
		
		}
		else
		if (property.equals ( "Editable" ))
		{
			// new Boolean(value) is true only for "true" in any letter case, so "yes" or "1" turns
			// editing off.
			this.setEditable (new Boolean (value).booleanValue ());
		}
		else
			if (property.equals ( "Visible" ))
			{
				this.setVisible (new Boolean (value).booleanValue ());
			}
			else
				if (property.equals ( "FontName" ))
				{
					
					// Style and size are carried over so that only the font family changes.
					int style = this.getFont ().getStyle ();
					int size = this.getFont ().getSize ();
					this.setFont (new Font (value,style,size));
				}
				else		
				if (property.equals ( "FontStyle" ))
				{
					
					// Starts as 0, which equals Font.PLAIN, so any value other than Bold, Italic
					// or Regular gives a plain font; Bold and Italic cannot be combined here.
					int style=0;
					int size = this.getFont ().getSize ();
					if (value.equals ( "Bold" ))
					{
						style = Font.BOLD;
					}
					else
					  if (value.equals ( "Italic" ))
					  {
					  	style = Font.ITALIC;
					  }
					  else
					    if (value.equals ( "Regular" ))
					    {
					    	style = Font.PLAIN;
					    }
					this.setFont (new Font (this.getFont ().getName (),style,size));
				}
				else
				if (property.equals ( "FontSize" ))
				{
					
					int style = this.getFont ().getStyle ();
					// Throws NumberFormatException for text that is not an integer. For example,
					// "14" applied to a bold 12-point font keeps the family and bold style and
					// sets 14 points.
					int size = Integer.parseInt (value);
					this.setFont (new Font (this.getFont ().getName (),style,size));
				}
				else
					if (property.equals ( "FontStrikeThrough" ))
					{
						
					}
					else
						if (property.equals ( "FontUnderLine" ))
						{
							
						}
						else
							if (property.equals ( "XPosition" ))
							{
								// The parent is repainted so the move shows. getParent() must not
								// be null, so the box must already be inside a container.
								this.setLocation (Integer.parseInt (value),this.getLocation ().y);
								this.getParent ().repaint ();
							}
							else
								if (property.equals ( "YPosition" ))
								{
									int y = Integer.parseInt (value);
									this.setLocation (this.getLocation ().x,y);
									this.getParent ().repaint ();
								}
								else
									if (property.equals ( "Width" ))
									{
										// Only the width changes; x, y and height are read back
										// from the current bounds.
										this.setBounds (this.getX (),this.getY (),Integer.parseInt (value),this.getHeight ());
										this.getParent ().repaint ();
									}
									else
										if (property.equals ( "Height" ))
										{
											int x = this.getX ();
											int y = this.getY ();
											int h = Integer.parseInt (value);
											int w = this.getWidth ();
											this.setBounds (x,y,w,h);
											this.getParent ().repaint ();
										}
		
		
		return true; 
	}

	/**
	 * Returns an empty string for any name; values are read through loadPropertySet instead.
	 */
	public String getProperty(String property)
	{	
		return "";
	}

	public Object[][] getPropertySet(Component comp,String name)
	{
		this.compName = name;
		return loadPropertySet (comp);
	}

	/**
	 * comp is cast to JComboBox, so any other component throws ClassCastException. Border,
	 * EditStyle, Case, Format, FontStyle, the strike-through and underline flags, and TabOrder are
	 * fixed literals, not read from comp. The other rows mirror comp's current state as strings;
	 * for example, a 12-point font gives FontSize "12".
	 */
	public Object [][] loadPropertySet(Component comp)
	{
		Object o[][] = 
		{
			{ "Name",compName },
			{ "Border","BevelLowered" },
			{ "EditStyle","Edit" },
			{ "Case","Normal" },
			{ "Format","Any" },
			{ "Editable",new Boolean (((JComboBox) comp).isEditable ()).toString()},
			{ "Visible",new Boolean (((JComboBox) comp).isVisible ()).toString()},
			{ "FontName",((JComboBox) comp).getFont ().getName ()},
			{ "FontStyle","Regular" },
			{ "FontSize",new Integer (((JComboBox) comp).getFont ().getSize ()).toString () },
			{ "FontStrikeThrough","false" },
			{ "FontUnderLine","false" },
			{ "XPosition",new Integer (((JComboBox) comp).getX ()).toString ()},
			{ "YPosition",new Integer (((JComboBox) comp).getY ()).toString ()},
			{ "Width",new Integer (((JComboBox) comp).getWidth ()).toString () },
			{ "Height",new Integer (((JComboBox) comp).getHeight ()).toString () },
			{ "TabOrder","0" }
		};
		return o;
	}

	/**
	 * The true/false result of editProperty is dropped.
	 */
	public void setProperty(String ppname,String ppval)
	{
		editProperty (ppname,ppval);
	}

	/**
	 * Appends an item on each call, so the same value passed twice appears twice.
	 */
	public void setValue(String value)
	{	
		this.addItem (value);
	}

}
