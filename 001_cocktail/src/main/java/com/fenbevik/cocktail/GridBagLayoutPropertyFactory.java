package com.fenbevik.cocktail;

/**
 * Provides default property set for GridBagLayout
 */
public class GridBagLayoutPropertyFactory {
  private static String compName;

  public String getProperty(String property){return "";}

  /**
   * Sets the default property set
   *
   * @param jcompName String
   * @return Object[][]
   */
  public static Object[][] getPropertySet(String jcompName
                                          ) {
    // The name is stored but not part of the empty set returned below.
    compName = jcompName;
    return loadPropertySet();
  }


  /**
   * Returns the default property set, which is empty
   *
   * @return Object[][]
   */
  public static Object[][] loadPropertySet() {
    // A new empty array on each call, so callers get zero rows.
    Object[][] propertyset = {};
    return propertyset;
  }

  public void setProperty(String property, String value){

  }
}
