package com.fenbevik.cocktail;

/**
 * Provides default property set for HorizontalStrut
 */
public class HorizontalStrutPropertyFactory {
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
    // Must precede loadPropertySet, which reads the stored name.
    compName = jcompName;
    return loadPropertySet();
  }


  /**
   * Sets the default property set
   *
   * @return Object[][]
   */
  public static Object[][] loadPropertySet() {
    // StrutGap starts empty; Name is whatever getPropertySet last stored, or null before any call.
    Object[][] propertyset = {
         {"Name", compName},
         {"StrutGap", ""}
     };
    return propertyset;
  }

  public void setProperty(String property, String value){

  }
}
