/*
 * Contract for property factories: get or set one property by name, and build name-value property
 * tables.
 */
package com.fenbevik.cocktail;

interface FactoryListener {
	public String getProperty(String name);
	public Object[][] loadPropertySet();
	public Object[][] getPropertySet(String compName);
	public void setProperty(String property,String value);
}
