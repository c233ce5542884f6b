/*
 * Same property-factory contract as FactoryListener, except that property-set lookups also take a
 * pane object.
 */
package com.fenbevik.cocktail;

interface FactoryColumnListener {
	public String getProperty(String name);
	public Object[][] loadPropertySet(Object pane);
	public Object[][] getPropertySet(Object pane, String compName);
	public void setProperty(String property,String value);
}
