package com.fenbevik.util;

/**
* an interface that needs to be implemented
* by listener of the table.
 */
interface FactoryColumnListener {

	public  String getProperty(String property);

	public Object[][] getPropertySet(Object comp,String name);

	public void setProperty(String ppname,String ppval);


	public Object [][] loadPropertySet(Object comp);
}
