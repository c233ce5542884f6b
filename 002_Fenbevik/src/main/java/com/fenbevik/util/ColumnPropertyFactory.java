/*
 * A table column that reports its own header text and width as name/value rows for a property
 * grid; of the incoming changes, handleProperties applies only Width.
 */
package com.fenbevik.util;

import javax.swing.table.TableColumn;

public class ColumnPropertyFactory extends TableColumn implements FactoryColumnListener
{

	private String compName; 

	public  String getProperty(String property)
	{ 
			return "";
	}

	public Object[][] getPropertySet(Object comp,String name) 
	{	

			// A wrong type is only printed; the cast in loadPropertySet then throws
			// ClassCastException.
			if(!(comp instanceof ColumnPropertyFactory))
			{	System.out.println("Bad Object From ColumnPropertyFactory"); 	}
			
			
			this.compName = name;
			return loadPropertySet (comp);
	}
	
	public void handleProperties(String property,String value)
	{
		if(property.equals("Width"))
		{	
			this.setWidth(Integer.parseInt(value));
		}			
		
	}

	public Object [][] loadPropertySet(Object comp)
	{
		// The header value must be non-null for the Text row to be read.
		Object o[][] = 
		{
			{ "Name",compName },
			{ "Text",((ColumnPropertyFactory)comp).getHeaderValue().toString().trim() },
			{ "EditStyle","Edit" },
			{ "Source","" },
			{ "Width",new Integer(((ColumnPropertyFactory)comp).getWidth()).toString().trim() },
			{ "ReturnCol","" } ,
			{ "DataType",""}
		};	
			
		return o;
	}
			
	public void setProperty(String ppname,String ppval)
	{
	}
	
	public void setValue(String value)
	{
	}

}
