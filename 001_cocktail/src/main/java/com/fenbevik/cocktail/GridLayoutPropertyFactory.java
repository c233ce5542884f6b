package com.fenbevik.cocktail;

/**
 * Provides default property set for GridLayout
 */
public class GridLayoutPropertyFactory {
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
    // The name is stored but does not appear in the set.
    compName = jcompName;
    return loadPropertySet();
  }


  /**
   * Sets the default property set for GridLayout
   *
   * @return Object[][]
   */
  public static Object[][] loadPropertySet() {
    // All values are strings: one row, one column, and 5 for both gaps.
    Object[][] propertyset = {
         {"Rows", "1"},
         {"Columns", "1"},
         {"Hgap", "5"},
         {"Vgap", "5"},
     };
    return propertyset;
  }
   public void setProperty(String property, String value){

   }
}
