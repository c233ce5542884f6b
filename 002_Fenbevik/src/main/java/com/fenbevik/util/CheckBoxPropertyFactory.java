/*
 * A check box that acts as its own property editor. getPropertySet records a name and reports the
 * given JCheckBox's state as name/value string pairs, and setProperty applies one named value to
 * this box itself.
 */
package com.fenbevik.util;

import java.awt.Component;

import javax.swing.JCheckBox;

public class CheckBoxPropertyFactory extends JCheckBox implements FactoryListener
{
	/**
	 * Set by getPropertySet; the Name row shows null if loadPropertySet runs first.
	 */
	private String compName;

	private boolean editProperty(String property,String value)
	{

		// Selected and Visible change only on "true" or "false" in any letter case; other text
		// leaves them as they are.
		if (property.equals ( "Selected" ))
		{
			if (value.equalsIgnoreCase ( "false" ))
			{
				this.setSelected (false);
			}
			else
				if (value.equalsIgnoreCase ( "true" ))
				{
					this.setSelected (true);
				}

		}
		else
			if (property.equals ( "Visible" ))

			{
				if (value.equalsIgnoreCase ( "false" ))
				{
					this.setVisible (false);
				}
				else
					if (value.equalsIgnoreCase ( "true" ))
					{
						this.setVisible (true);
					}

			}
			else
				if (property.equals ( "XPosition" ))
				{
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
		// Runs for every property, unknown names included, so this box must already be inside a
		// container or getParent() returns null.
		this.getParent ().repaint ();
		return true;
	}

	public String getProperty(String property)
	{
		return "";
	}

	public Object[][] getPropertySet(Component comp,String name)
	{
		this.compName = name;
		return loadPropertySet (comp);
	}

	public Object [][] loadPropertySet(Component comp)
	{
		// Visible is always reported as "true"; the other values are read from comp, which must be
		// a JCheckBox.
		Object o[][] =
			{
			{ "Name",compName },
			{ "Selected",new Boolean (((JCheckBox) comp).isSelected ()).toString ().trim () },
			{ "Visible","true" },
			{ "XPosition",new Integer (((JCheckBox) comp).getX ()).toString ().trim () },
			{ "YPosition",new Integer (((JCheckBox) comp).getY ()).toString ().trim () },
			{ "Width",new Integer (((JCheckBox) comp).getWidth ()).toString ().trim () },
			{ "Height",new  Integer (((JCheckBox) comp).getHeight ()).toString ().trim () }
			};
		return o;
	}

	public void setProperty(String ppname,String ppval)
	{
		editProperty (ppname,ppval);
	}

	public void setValue(String value)
	{
		// Boolean.valueOf gives true only for "true" ignoring case, so any other text clears the
		// box, unlike the Selected property, which then leaves it unchanged.
		this.setSelected (Boolean.valueOf (value).booleanValue ());
	}

}
