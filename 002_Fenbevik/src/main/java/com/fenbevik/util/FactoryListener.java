package com.fenbevik.util;

import java.awt.Component;

/**
* an interface that needs to be implemented
* by listener of the table.
 */
public interface FactoryListener 
{

	public  String getProperty(String property);

	public Object[][] getPropertySet(Component comp,String name);

	public void setProperty(String ppname,String ppval);

	public void setValue(String value);

	public Object [][] loadPropertySet(Component comp);
}
