/*
 * Generates Java source text that loads a table, described by a ".dml" file and stored in a ".dat"
 * file, into a Hashtable, a String array, an Object array or a Vector. optionConvertion fills the
 * shared fields (file base name, variable name, mode indicator, loaded rows, row width and
 * structure name) and then calls caseConversion. caseConversion builds structure-specific
 * fragments (declaration, loading body, length, element access, column count, cell get and set)
 * and splices them into the template chosen by the indicator. convertToDirect instead writes the
 * data values into the source as literals. Callers read the result afterwards through getCodeBlock
 * or getCodeBlockWithoutColumns, and mode 5 also writes a class file to the project directory.
 */
package com.fenbevik.cocktail;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

//Hashtable,String,Object,Vector
public class OptionClass{

        /**
         * Fragments of generated source. caseConversion sets them per structure and the switch
         * splices them into its templates. javaString holds the output of the latest run, and
         * javaStringWithoutColumnNames holds the literal data form without the column-name
         * declaration.
         */
        String javaString,lengthString,rootData,parameter,datam,publicData,stringBody,objectBody,vectorBody,
               columnString,getColumnNameString,setValueAtString,columnCountString,valueAtString,colnamesReturnType,
               returnType,fileName,javaStringWithoutColumnNames;
        AppDoc appDoc = null;
        /**
         * The data model list read from the ".dml" file; only its first element is used, cast to
         * DataFrameBean.
         */
        Vector vector ;
        DataFrameBean dataFrameBean = null;
        /**
         * The rows loaded from the ".dat" file; each element is cast to a Vector of cells wherever
         * it is read.
         */
        Vector rowData;
        /**
         * Cell count of the first row. A value of 1 switches every structure to its
         * one-dimensional form.
         */
        int rowLength;
        /**
         * Matched exactly against "Hashtable", "String", "Object" and "Vector"; any other value
         * leaves the fragments from an earlier run, or null, in place.
         */
        String dataStructure;
	/**
	 * hashData, stringData and objectData are filled only by convertToDirect, from the bean's
	 * models.
	 */
	Hashtable hashData;
 	String[][] stringData;
        Object[][] objectData;
        /**
         * Read from the bean at the start of caseConversion; convertToDirect and mode 9 both
         * iterate it.
         */
        String columnNames[];
        /**
         * Selects the output mode, 1 to 9; the switch has no default, so any other value leaves
         * javaString unchanged.
         */
        int indicator = 0;
        /**
         * Prefix for every generated identifier. With "emp", the generated code declares emp,
         * empcolNames, empData, empClass and so on.
         */
        String dataName;
        /**
         * Opened and closed only in mode 5.
         */
        PrintWriter pw;

 	 /**
 	  * Builds the fragments for the current structure and row width, then produces javaString for
 	  * the mode in indicator. It reads the fields set by optionConvertion, so it must run after
 	  * them. Any exception is printed, not thrown, which can leave javaString from an earlier run.
 	  */
 	 void caseConversion(){
            try{
                // Read first because modes 2 and 9 depend on columnNames through convertToDirect
                // and the column-name literal loop.
                columnNames = dataFrameBean.getColNames();
                // Loading code shared by modes 3 to 8. At run time the generated code reopens the
                // ".dml" file and reloads the rows instead of embedding values. fileName already
                // carries the project directory, so that full path is baked into the output.
                // dataFrameBean and rowData are declared before the generated try so the parts
                // appended after its catch can still use them.
                String body = "	DataFrameBean dataFrameBean = null;\n"+
                "	Vector rowData = new Vector();\n"+
                "	 try{\n"+
                "	      AppDoc appDoc = new AppDoc(\""+fileName+".dml\");\n"+
                "	      Vector vector = appDoc.getDataModel();\n"+
                "	      dataFrameBean = (DataFrameBean)vector.get(0);\n"+
                "	      rowData = dataFrameBean.load(\""+fileName+".dat\");\n";

                // A local, so the field of the same name is not touched. For Hashtable, the
                // generated code takes the bean's hashtable model and copies its keys into
                // keyVector.
                String rootData = "	      "+dataName+"=(Hashtable)dataFrameBean.getHashtableModel();\n"+
                "	      Enumeration keys = "+dataName+".keys();\n"+
                "	      Vector keyVector = new Vector(); //used to store hash keys \n"+
                "	      while(keys.hasMoreElements())\n"+
                "	      keyVector.addElement((String)keys.nextElement());\n"+
                "	";

                // For one-cell rows, the generated code builds a String[] from the first cell of
                // each row instead of asking the bean for a 2-D model. Rows [[a],[b]] give
                // {"a","b"}.
                if(rowLength == 1)
                {
                stringBody = "	      String[] tempString = new String[rowData.size()];\n"+
                "	      for(int i = 0;i<rowData.size();i++)\n"+
                "	      tempString[i] = (String)((Vector)rowData.elementAt(i)).elementAt(0);\n";
                // The trailing newline and tab let the column-name assignment appended later start
                // on its own indented line.
                stringBody = stringBody + "	      "+dataName+" = tempString;\n	      ";
                }
                else
                stringBody =  "	      "+dataName+"= (String[][])dataFrameBean.getStringModel();\n	      ";

                // Same one-cell handling as the String case, with Object elements.
                if(rowLength == 1)
                {
                objectBody = "	      Object[] tempObject = new Object[rowData.size()];\n"+
                    "	      for(int i = 0;i<rowData.size();i++)\n"+
                    "	      tempObject[i] = (Object)((Vector)rowData.elementAt(i)).elementAt(0);\n";
                objectBody = objectBody + "	      "+dataName+" = tempObject;\n	      ";
                }
                else
                objectBody =  "	      "+dataName+"= (Object[][])dataFrameBean.getObjectModel();\n	      ";

                // For one-cell rows, each row's single cell is added to the declared Vector. For
                // wider rows, the Vector is the row list itself, so each element is a row Vector.
                if(rowLength == 1)
                vectorBody = "	      for(int i = 0;i<rowData.size();i++)\n	      "+dataName+".addElement((String)((Vector)rowData."+
                "elementAt(i)).elementAt(0));\n";
                else
                vectorBody =    "	      "+dataName+"= rowData;\n";

                // Closes the generated try. Every structure part appended after this runs outside
                // it, using the variables declared before it.
                body = body + "\n	     }catch(Exception ge){System.out.println(ge);}\n"+"\n";

               // For Hashtable, a list element is fetched by key and the table shows the key in
               // column 0. The row order follows keySet().toArray(), so it is whatever order the
               // Hashtable yields.
               if(dataStructure.equals("Hashtable"))
                {
                   body = body +rootData + dataName+"colNames = dataFrameBean.getColNames();";
                   publicData = "	Hashtable "+dataName+";";
                   lengthString = dataName+".size()";
                   parameter = "String key";
                   datam = dataName+".get(key)";
                   columnString = "	String[] "+dataName+"colNames;\n";
                   // Column count is the number of column names, not the width of the stored
                   // Vectors.
                   columnCountString = dataName+"colNames.length;";
                   // A row is a key and the Vector of the row's other cells.
                   valueAtString = "column == 0 ? "+dataName+".keySet().toArray()[row] : ((Vector)"+dataName+".get("+dataName+
                   ".keySet().toArray()[row])).elementAt(column - 1);\n";
                   // Writes only to the stored Vector. An edit to column 0, the key, is not
                   // stored.
                   setValueAtString = "if (column > 0) ((Vector)"+dataName+".get("+dataName+".keySet().toArray()[row])).setElementAt(value,column - 1);\n";
                   // Column names come from the bean's name array, so they match the table header
                   // directly.
                   getColumnNameString = dataName+"colNames[column];\n";
                   returnType = "Hashtable";
                   colnamesReturnType = "String[]";
                }
               // For String, one-cell rows give a String[] with no column index. Wider rows give a
               // String[][] indexed by row and column.
               if(dataStructure.equals("String"))
                {
                    body = body + stringBody + dataName+"colNames = dataFrameBean.getColNames();";
                     if(rowLength == 1)
                     {
                     publicData = "	String[] "+dataName+";";
                     datam = dataName+"[row]";
                     parameter = "int row";
                     returnType = "String[]";
                     setValueAtString = dataName+"[row] = (String)value;\n";
                     columnCountString = dataName+".length;";
                     valueAtString = dataName+"[row];\n";
                     }
                     else
                     {
                     publicData = "	String[][] "+dataName+";";
                     // A list model built over a 2-D array shows each row's first cell.
                     datam = dataName + "[row][0]";
                     parameter = "int row";
                     returnType = "String[][]";
                     setValueAtString = dataName+"[row][column] = (String)value;\n";
                     // Reads row 0, so the generated table needs at least one row.
                     columnCountString = dataName+"[0].length;";
                     valueAtString = dataName+"[row][column];\n";
                     }


                  // lengthString sets the row count or size captured in the constructors of modes
                  // 6 and 8.
                  lengthString = dataName+".length";
                  columnString = "	String[] "+dataName+"colNames;\n";
                  getColumnNameString = dataName+"colNames[column];\n";
                  colnamesReturnType = "String[]";
                }
               // Same layout as the String case, with Object arrays and casts to Object in the
               // setters.
               if(dataStructure.equals("Object"))
                {
                   body = body + objectBody + dataName+"colNames = dataFrameBean.getColNames();";
                     if(rowLength == 1)
                     {
                     publicData = "	Object[] "+dataName+";";
                     datam = dataName+"[row]";
                     parameter = "int row";
                     returnType = "Object[]";
                     setValueAtString = dataName+"[row] = (Object)value;\n";
                     columnCountString = dataName+".length;";
                     valueAtString = dataName+"[row];\n";
                     }
                     else
                     {
                     publicData = "	Object[][] "+dataName+";";
                     datam = dataName+"[row][0]";
                     parameter = "int row";
                     returnType = "Object[][]";
                     setValueAtString = dataName+"[row][column] = (Object)value;\n";
                     columnCountString = dataName+"[0].length;";
                     valueAtString = dataName+"[row][column];\n";
                     }


                   lengthString = dataName+".length";
                   columnString = "	String[] "+dataName+"colNames;\n";
                   getColumnNameString = dataName+"colNames[column];\n";
                   colnamesReturnType = "Object[]";
                }
               // For Vector, both the data and the column names are Vectors created at
               // declaration, so the generated addElement calls have a target.
               if(dataStructure.equals("Vector"))
                {
                   // The bean's name array is copied one name at a time into the colNames Vector.
                   String colNamesLoad = "	String[] columnNames = dataFrameBean.getColNames();\n"+
                                         "	for(int i = 0 ;i<columnNames.length;i++)\n	"+dataName+
                                         "colNames.addElement((String)columnNames[i]);\n";
                   body = body + vectorBody + colNamesLoad;
                   publicData = "	Vector "+dataName+" = new Vector();";
                   lengthString = dataName+".size()";
                   // The parameter name must match the variable used in datam.
                   parameter = "int position";
                   datam = dataName+".elementAt(position)";
                   columnString = "	Vector "+dataName+"colNames = new Vector();\n";
                     if(rowLength == 1)
                     {
                     // For one-cell rows each element is the cell itself, so the table has one
                     // column and the column index is ignored.
                     columnCountString = "1";
                     valueAtString = "(Object)("+dataName+".elementAt(row));\n";
                     setValueAtString = dataName+".setElementAt(value,row);\n";
                     }
                     else
                     {
                     // Wider rows take their column count from the first row Vector, so the table
                     // needs at least one row.
                     columnCountString = "((Vector)"+dataName+".elementAt(0)).size();\n";
                     valueAtString = "(Object)((Vector)"+dataName+".elementAt(row)).elementAt(column);\n";
                     setValueAtString = "((Vector)"+dataName+".elementAt(row)).setElementAt(value,column);\n";
                     }

                   // Column names come from the colNames Vector by position.
                   getColumnNameString = dataName+"colNames.elementAt(column);\n";
                   returnType = "Vector";
                   colnamesReturnType = "Vector";
                }


               // Modes 1 and 2 emit declarations only, 3 emits a pair of methods, 4 and 5 emit a
               // class, 6 to 8 emit Swing models, and 9 emits methods that return literal data.
               switch(indicator)
                {
                    // Mode 1 ignores the fragments built above. It emits declarations that read
                    // the ".dat" file through a DataFrame instance and pick the model getter
                    // matching the structure and row width.
                    case 1:
                    {
                        try{

                            if(dataStructure.equals("Hashtable"))
                            {
                                javaString = "\n	DataFrame "+dataName+"dataFrame = null;"+
                                "\n	try{\n	   "+dataName+"dataFrame = new DataFrame(\""+fileName+".dat\");"+
                                "\n	   }catch(Exception ge){System.out.println(\"File can't Open\");}"+
                                "\n	Hashtable "+dataName+" = "+dataName+"dataFrame.getHashtableModel();";
                                // The bean's table name is passed so the generated call asks for
                                // that table's column names.
                                javaString = javaString + "\n	String[] "+dataName+"colNames = "+dataName+"dataFrame.getColNames(\""+
                                dataFrameBean.getTableName()+"\");";
                            }

                            if(dataStructure.equals("String"))
                            {
                                javaString = "\n	DataFrame "+dataName+"dataFrame = null;"+
                                "\n	try{\n	    "+dataName+"dataFrame = new DataFrame(\""+fileName+".dat\");"+
                                "\n	   }catch(Exception ge){System.out.println(\"File can't Open\");}";
                                // One-cell rows use the list getter, which matches the
                                // one-dimensional declaration.
                                if(rowLength == 1)
                                javaString = javaString + "\n	String[] "+dataName+" = "+dataName+"dataFrame.getListStringModel();";
                                else
                                javaString = javaString + "\n	String[][] "+dataName+" = "+dataName+"dataFrame.getStringModel();";

                                javaString = javaString+"\n	String[] "+dataName+"colNames = "+dataName+"dataFrame.getColNames(\""+
                                dataFrameBean.getTableName()+"\");";
                            }
                         if(dataStructure.equals("Object"))
                            {
                                javaString = "\n	DataFrame "+dataName+"dataFrame = null;"+
                                "\n	try{\n	   "+dataName+"dataFrame = new DataFrame(\""+fileName+".dat\");"+
                                "\n	   }catch(Exception ge){System.out.println(\"File can't Open\");}";
                               if(rowLength == 1)
                                javaString = javaString + "\n	Object[] "+dataName+" = "+dataName+"dataFrame.getListObjectModel();";
                                else
                                javaString = javaString + "\n	Object[][] "+dataName+" = "+dataName+"dataFrame.getObjectModel();";

                                javaString = javaString+"\n	String[] "+dataName+"colNames = "+dataName+"dataFrame.getColNames(\""+
                                dataFrameBean.getTableName()+"\");";
                            }
                            if(dataStructure.equals("Vector"))
                            {
                                javaString = "\n	DataFrame "+dataName+"dataFrame = null;"+
                                "\n	try{\n	    "+dataName+"dataFrame = new DataFrame(\""+fileName+".dat\");"+
                                "\n	   }catch(Exception ge){System.out.println(\"File can't Open\");}";
                                if(rowLength == 1)
                                javaString = javaString + "\n	Vector "+dataName+" = "+dataName+"dataFrame.getListVectorModel();";
                                else
                                javaString = javaString + "\n	Vector "+dataName+" = "+dataName+"dataFrame.getVectorModel();";

                                // The Vector case uses getVectorColNames so the names come back as
                                // a Vector, matching the declared type.
                                javaString = javaString+"\n	Vector "+dataName+"colNames = "+dataName+"dataFrame.getVectorColNames(\""+
                                dataFrameBean.getTableName()+"\");";
                            }



                        }
                            catch(Exception e){System.out.println(e);}
                    }
                        break;
                    // convertToDirect sets javaString to the literal declarations plus column
                    // names; its return value is not used here.
                    case 2:
                       {
                            convertToDirect(indicator,dataName);
                       }
                        break;
                    // Mode 3 emits two methods that each repeat the declarations and loading body
                    // as locals, so every call of either method reloads the file. With "emp" they
                    // are empMethod and empcolNamesMethod.
                    case 3:
                        try{
                        javaString =  "\n public "+returnType+" "+dataName+"Method(){\n"+
                        columnString +publicData+"\n"+body+"\n return " +dataName+";\n}\n";

                        javaString = javaString+"\n public "+colnamesReturnType+" "+dataName+"colNamesMethod(){\n"+
                        columnString +publicData+"\n"+body+"\n return " +dataName+"colNames;\n}";
                        }catch(Exception e){System.out.println(e);}
                        break;
                    // Mode 4 emits a class whose fields hold the data and column names; its
                    // constructor runs the loading body.
                    case 4:
                        try{
                        javaString = "class "+dataName+"Class{\n"+columnString+publicData+
                        "\n public "+dataName+"Class(){\n"+body+"}\n}";
                        }catch(Exception e){System.out.println(e);}
                        break;
                    case 5:
                        try
                        {
                        // The file "<dataName>Class.java" goes to the project folder, beside the
                        // code that uses the class. Closing right after print flushes the text. If
                        // opening fails, javaString is not set.
                        pw =  new PrintWriter(new FileWriter(ModelFactory.getProjectDir()+dataName+"Class.java"));
                        // The written file carries its own imports and a main method that
                        // constructs the class, which runs the loading code.
                        javaString = "import java.util.*;\nimport com.fenbevik.cocktail.AppDoc;\nimport com.fenbevik.cocktail.DataFrameBean;\n"+
                        "class "+dataName+"Class{\n"+columnString+publicData+
                        "\n public static void main(String arg[]){\n\t"+dataName+"Class object = new "+
                        dataName+"Class();\n}\n"+
                        "public "+dataName+"Class(){\n"+body+"}\n}";
                        pw.print(javaString);
                        pw.close();
                        }
                        catch(Exception e){System.out.println(e);}
                        break;
                    // Mode 6 emits a list model whose size is captured once in the constructor
                    // from lengthString. getElementAt returns datam for the given parameter.
                    case 6:
                        try{
                        javaString = "class "+dataName+"ListModel extends AbstractListModel {\n"+
                        "    private int length;\n"+
                        columnString+publicData+"\n"+
                        " public "+dataName+"ListModel(){\n"+body+"\n"+
                        "    \t length = "+lengthString+";}\n"+
                        " public int getSize(){ return length;}\n"+
                        " public Object getElementAt("+parameter+")\n"+
                        "      {\n"+
                        "      return ((Object)"+datam+");\n"+
                        "      }\n"+
                        "}";

                        }catch(Exception e){System.out.println(e);}
                        break;
                    // Mode 7 emits a tree model over rowData, so it reads the row Vectors directly
                    // whatever structure was chosen. getChildCount calls getChild with indexes 0,
                    // 1, 2 and so on until it returns null. isLeaf is true for any value found in
                    // the last column.
                    case 7:

                        // getIndexOfChild returns the column number of the child, not its position
                        // among siblings: for rows [A,B,C], getIndexOfChild("B","C") is 2.
                        // getIndex returns the column of the first cell equal to the node.
                        // Listeners are kept without duplicates, and each fire method notifies
                        // them in registration order.
                        try{
                     // The generated tree takes its root from the first cell of the first row and
                     // its depth from the first row's width. getChild returns the cell to the
                     // right of the index-th match, scanning column by column. For rows [A,B,C]
                     // and [A,B,D], getChild("B", 1) returns D.
                     javaString =  "class "+dataName+"TreeModel implements TreeModel {\n"+
                     " private String root;//the root identifier\n"+
                     columnString+publicData+"\n"+
                     " Vector tree = new Vector();\n"+
                     " int noOfCols;\n"+
                     " int noOfRows;\n"+
                     " private Vector listeners; //Declare the listeners vector\n"+
                     "public "+dataName+"TreeModel(){\n"+body+"\n"+
                     " tree = rowData;\n"+
                     "Vector v = (Vector) tree.elementAt(0);\n"+
                     " noOfCols = v.size();\n"+
                     " noOfRows = tree.size();\n"+
                     " listeners = new Vector();\n"+
                     "}\n"+
                     "  public String getRoot(){\n"+
                     " Vector v = (Vector) tree.elementAt(0);\n"+
                     " root = v.elementAt(0).toString();\n"+
                     " return root;\n}\n"+
                     "public Object getChild(Object parent, int index)\n"+
                     "{\n"+
                     " int n = 0;\n"+
                     " for(int i = 0;i < noOfCols - 1;i++)\n"+
                     "  for(int j = 0;j < noOfRows;j++)\n"+
                     "     {\n"+
                     "      Vector v = (Vector) tree.elementAt(j);\n"+
                     "      String par = v.elementAt(i).toString();\n"+
                     "      if(par.equals(parent) && n++ == index)\n"+
                     "         {\n"+
                     "          return v.elementAt(i + 1);\n"+
                     "         }\n"+
                     "     }\n"+
                     " return null;\n}\n"+
                     " public int getChildCount(Object parent)\n"+
                     "{\n"+
                     " int n = 0;\n"+
                     " while(getChild(parent, n) != null) n++;\n"+
                     " return n;\n"+
                     "}\n"+
                     " public int getIndexOfChild(Object parent,Object child)\n"+
                     "{\n"+
                     " for(int i = 0;i < noOfCols - 1; i++)\n"+
                     "     for(int j = 0;j < noOfRows; j++)\n"+
                     "	  {\n"+
                     "        Vector v = (Vector) tree.elementAt(j);\n"+
                     "        String par = v.elementAt(i).toString();\n"+
                     "        String chd = v.elementAt(i+1).toString();\n"+
                     "        if(par.equals(parent) && chd.equals(child))\n"+
                     "              return i + 1;\n"+
                     "       }\n"+
                     "    return -1;\n"+
                     " }\n"+
                     "\n public int getIndex(Object node)\n"+
                     "{\n"+
                     " for(int i = 0;i < noOfCols; i++)\n"+
                     "     for(int j = 0;j < noOfRows; j++)\n"+
                     "      {\n"+
                     "       Vector v = (Vector) tree.elementAt(j);\n"+
                     "       String nd = v.elementAt(i).toString();\n"+
                     "       if(nd.equals(node))\n"+
                     " return i;\n"+
                     "       }\n"+
                     "  return -1;\n"+
                     "}\n"+
                     "public boolean isLeaf(Object node)\n"+
                     "{\n"+
                     "       for(int i = 0;i < noOfRows;i++)\n"+
                     "           {\n"+
                     "             Vector v = (Vector) tree.elementAt(i);\n"+
                     "             String nd = v.elementAt(noOfCols - 1).toString();\n"+
                     "             if(nd.equals(node)) return true;\n"+
                     "            }\n"+
                     "       return false;\n"+
                     "}\n"+
                     "\n public int getDepth()"+
                     "\n {"+
                     "\n  return noOfCols;"+
                     "\n }"+
                     "\n public String toString()"+
                     "\n {"+
                     "\n  return tree.toString();"+
                     "\n }"+
                     "\n public void addTreeModelListener(TreeModelListener l)\n"+
                     "{if(l != null && !listeners.contains(l)) listeners.addElement(l);}\n"+
                     "public void removeTreeModelListener(TreeModelListener l)\n"+
                     "{if(l != null)listeners.removeElement(l);}\n"+
                     "public void valueForPathChanged(TreePath path, Object newValue)\n"+
                     "{//add your own code\n}\n"+
                     "public void fireTreeNodesInserted(TreeModelEvent te)\n"+
                     "{ Enumeration listenerCount = listeners.elements();\n"+
                     "while(listenerCount.hasMoreElements())\n"+
                     "{TreeModelListener listener =(TreeModelListener)listenerCount.nextElement();\n"+
                     "listener.treeNodesInserted(te);}\n}\n"+
                     "public void fireTreeNodesRemoved(TreeModelEvent te)\n"+
                     "{ Enumeration listenerCount = listeners.elements();\n"+
                     "while(listenerCount.hasMoreElements())\n"+
                     "{TreeModelListener listener =(TreeModelListener)listenerCount.nextElement();\n"+
                     "listener.treeNodesRemoved(te);}\n}\n"+
                     "public void fireTreeNodesChanged(TreeModelEvent te)\n"+
                     "{ Enumeration listenerCount = listeners.elements();\n"+
                     "while(listenerCount.hasMoreElements())\n"+
                     "{TreeModelListener listener =(TreeModelListener)listenerCount.nextElement();\n"+
                     "listener.treeNodesChanged(te);}\n}\n"+
                     "public void fireTreeStructureChanged(TreeModelEvent te)\n"+
                     "{ Enumeration listenerCount = listeners.elements();\n"+
                     "while(listenerCount.hasMoreElements())\n"+
                     "{TreeModelListener listener =(TreeModelListener)listenerCount.nextElement();\n"+
                     "listener.treeStructureChanged(te);}\n}\n"+
                     "}";//model code
                        }catch(Exception e){System.out.println(e);}
                        break;
                    // Mode 8 emits a table model. Every cell is editable, and setValueAt writes
                    // straight into the held structure. getColumnClass takes the class of the row
                    // 0 value, so the table needs at least one row.
                    case 8:
                       try{
                      javaString =  "class "+dataName+"TableModel extends AbstractTableModel {\n"+
                      "    private int length;\n"+
                      columnString+publicData+"\n"+
                      " public "+dataName+"TableModel(){\n"+body+"\n"+
                      "    \t length = "+lengthString+";}\n"+
                      " public int getRowCount(){ return length;}\n"+
                      " public int getColumnCount(){return "+columnCountString+"}\n"+
                      " public Object getValueAt(int row,int column)\n"+
                      "    {\n"+
                      "    return "+valueAtString+"\n"+
                      "    }\n"+
                      " public String getColumnName(int column)\n"+
                      "    {\n"+
                      "    return (String)"+getColumnNameString+"\n"+
                      "    }\n"+
                      " public Class getColumnClass(int column)\n"+
                      "    {\n"+
                      "    return getValueAt(0,column).getClass();\n"+
                      "    }\n"+
                      " public boolean isCellEditable(int row,int column)\n"+
                      "    {return true;}\n"+
                      " public void setValueAt(Object value,int row,int column)\n"+
                      "    {\n    "+setValueAtString+"\n    }\n"+
                      "}";//model code

                         }catch(Exception e){System.out.println(e);}
                         break;
                // Mode 9 wraps the literal declarations without column names in a method that
                // returns the data, then adds a method returning the column names as a String[]
                // literal.
                case 9:
                {
                   try
                   {
                   String jmethod = convertToDirect(indicator,dataName);
                   javaString = "	public "+returnType+" "+dataName+"Method()";
                   javaString = javaString +"\n	{";
                   javaString = javaString + "\n	"+jmethod;
                   javaString = javaString + "\n	return "+dataName+";";
                   javaString = javaString + "\n	}";

                   String colName = "	 public String[] "+dataName+"colNamesMethod(){\n	    String[] "+dataName+"colNames = {";
                   // A comma goes before every name after the first. Names "id" and "name" give
                   // {"id","name"}.
                   for(int i=0;i<columnNames.length;i++)
                   {
                       if(i > 0 && i< columnNames.length)
                       colName = colName+",";
                   colName = colName+"\""+columnNames[i]+"\"";
                   }
                   colName = colName+"};\n	    return "+dataName+"colNames;\n	   }";
                   javaString = javaString+colName;

                   }
                   catch(Exception e)
                   {

                   }
                }
                break;
                }//end switch
             }catch(Exception e){System.out.println(e);}
        }

    /**
     * Writes the bean's current data as Java initializers, so the generated code needs no file at
     * run time. It returns the text without column names and leaves javaString with the
     * column-name declaration appended. It relies on dataStructure, rowData, rowLength and
     * columnNames being set first, and its dataName parameter shadows the field.
     */
    public String convertToDirect(int indicator,String dataName){
        String name = new String();
         if(dataStructure.equals("Hashtable"))
                {
                hashData=dataFrameBean.getHashtableModel();
                javaString="	Hashtable "+dataName+" = new Hashtable();\n";
                // The keys are copied into a Vector so index j can pick the j-th key in
                // enumeration order.
                Enumeration keys = hashData.keys();
                Vector keyVector = new Vector();// used to store hash keys
                while(keys.hasMoreElements())
                keyVector.addElement((String)keys.nextElement());
                // The Data Vector is declared only when the first row has cells; otherwise each
                // key is put with an empty string.
                if(((Vector)rowData.elementAt(0)).size()>=1)
                javaString=javaString+"	Vector "+dataName+"Data = new Vector(); //used to store column values\n";
                for(int j=0;j<hashData.size();j++)
                {
                    if(((Vector)rowData.elementAt(0)).size()!=0)
                    {
                    // Each key's Vector becomes one addElement line per value, then a put. With
                    // "emp", key "k1" and values [a,b]: empData.addElement("a");
                    // empData.addElement("b"); emp.put("k1",empData);
                    Vector data=(Vector)hashData.get(keyVector.elementAt(j));
                    for(int i=0;i<data.size();i++)
                    javaString=javaString+	"	"+dataName+"Data.addElement(\""+(String)data.elementAt(i)+"\");\n";
                    javaString=javaString+"	"+dataName+".put(\""+(String)keyVector.elementAt(j)+"\","+dataName+"Data);\n";
                    // A new Vector is created between keys so the entries do not share one Vector.
                    if(j<rowData.size()-1)
                    javaString=javaString+ "	"+dataName+"Data = new Vector();\n";
                    }
                    else
                    javaString= javaString+"	"+dataName+".put(\""+(String)keyVector.elementAt(j)+"\",\"\");\n";
                }
                // For one-cell rows, every square bracket anywhere in the text so far, data values
                // included, becomes a double quote.
                if(((Vector)rowData.elementAt(0)).size()==1)
                {
                javaString=javaString.replace('[','\"');
                javaString=javaString.replace(']','\"');
                }
                // Snapshot before the column names; this is what the method returns and what mode
                // 9 embeds.
                javaStringWithoutColumnNames = javaString;
                //code of setting column names.
                javaString = javaString+"\n	String[] "+dataName+"colNames={\n";
                for(int i=0;i<columnNames.length;i++)
                {
                    if(i > 0 && i< columnNames.length)
                    javaString = javaString+	",\n";
                javaString = javaString+	"	\""+columnNames[i]+"\"";
                }
                javaString=javaString+"};";
            }
         if(dataStructure.equals("String"))
                {
                // The String and Object branches start javaString at null and append to it; the
                // cut below drops the "null" this leaves in front.
                javaString = null;
                // Each row is written as a brace group of quoted cells, taking every row's width
                // from row 0. [[a,b],[c,d]] gives {"a","b"}, then a line break and {"c","d"}.
                stringData =dataFrameBean.getStringModel();
                for(int j=0;j<stringData.length;j++)
                {
                    if(j>0 && j<stringData.length)
                         javaString=javaString + ",";
                     javaString=javaString +"\n	{";
                    for(int k=0;k<stringData[0].length;k++)
                    {
                        if(k>0 && k<stringData[0].length)
                          javaString=javaString +",";
                      javaString=javaString +"\""+stringData[j][k]+"\"";
                    }
                    javaString=javaString +"}";
                 }
                 try
                 {
                 // As javaString starts at null, the concatenation above starts the text with
                 // the four characters "null". Cutting just past the first "null" removes them, so
                 // a later "null" inside the data is not affected.
                 javaString = javaString.substring(javaString.indexOf("null")+4);
                 }
                 catch(Exception e){}
                // For one column, the per-row braces become spaces, leaving one flat initializer:
                // String[] emp = { "a" , "b" };
                if(stringData[0].length==1)
                {
                javaString=javaString.replace('{',' ');
                 javaString=javaString.replace('}',' ');
                javaString=  "	String[] "+dataName+" = {"+javaString;
                }
                else
                javaString="	String[][] "+dataName+" = {"+javaString;
                // Closes the outer initializer opened by the declaration prefix.
                javaString=javaString+"	\n	}";
                javaString=javaString + ";";
                //code to add the column names
                javaStringWithoutColumnNames= javaString;
                // Column names follow as a separate String[] initializer.
                javaString=javaString+"	\nString[] "+dataName+"colNames={\n";
                for(int i=0;i<columnNames.length;i++)
                {
                    if(i > 0 && i< columnNames.length)
                    javaString=javaString + ",\n";
                javaString=javaString+"	\""+columnNames[i]+"\"";
                }
                javaString=javaString+	"	};";
            }
         if(dataStructure.equals("Object"))
                {
                javaString = null;
                // The cells are written as quoted strings, so a numeric cell 5 becomes the String
                // literal "5" in the generated Object array.
                objectData = dataFrameBean.getObjectModel();
                for(int j=0;j<objectData.length;j++)
                {
                    if(j>0 && j<objectData.length)
                         javaString=javaString + ",";
                     javaString=javaString +"\n	{";
                    for(int k=0;k<objectData[0].length;k++)
                    {
                        if(k>0 && k<objectData[0].length)
                          javaString=javaString +",";
                      javaString=javaString +"\""+objectData[j][k]+"\"";
                    }
                    javaString=javaString +"}";
                 }
                 try
                 {
                 // Drops the leading "null" left by starting from null, the same way as the String
                 // branch.
                 javaString = javaString.substring(javaString.indexOf("null")+4);
                 }
                 catch(Exception e){}
                // One column gives a flat Object[] in the same way as the String branch.
                if(objectData[0].length==1)
                {
                javaString=javaString.replace('{',' ');
                 javaString=javaString.replace('}',' ');
                javaString=  "	Object[] "+dataName+" = {"+javaString;
                }
                else
                javaString="	Object[][] "+dataName+" = {"+javaString;
                javaString=javaString + "\n	}";
                javaString=javaString + ";\n";
                //code to add the column names
                javaStringWithoutColumnNames = javaString;
                // Here the column names are declared as Object[].
                javaString= javaString+"	Object[] "+dataName+"colNames={\n";
                for(int i=0;i<columnNames.length;i++)
                {
                    if(i > 0 && i< columnNames.length)
                    javaString= javaString+",\n";
                javaString= javaString+"	\""+columnNames[i]+"\"";
                }
                javaString= javaString+"};";
            }
         if(dataStructure.equals("Vector"))
                {
                // Both strings are built in parallel. Only javaString gets the colNames
                // declaration and the name lines.
                javaString = "	Vector "+dataName+" = new Vector();\n";
                javaStringWithoutColumnNames = javaString;
                javaString =javaString+ "	Vector "+dataName+"colNames = new Vector();\n";
                if(rowLength!=1)
                {
                javaString=javaString+	"	Vector "+dataName+"Data = new Vector(); //used to store column values\n";
                javaStringWithoutColumnNames = javaStringWithoutColumnNames+"	Vector "+dataName+"Data = new Vector(); //used to store column values\n";
                }
                for(int j=0;j<rowData.size();j++)
                {
                   if(rowLength!=1)
                   {
                   // Each row is read up to rowLength cells, the width of the first row.
                   for(int i=0;i<rowLength;i++)
                    {
                    javaString=javaString+ "	"+dataName+"Data.addElement(\""+(String)((Vector)rowData.elementAt(j)).elementAt(i)+"\");\n";
                    javaStringWithoutColumnNames= javaStringWithoutColumnNames+ "	"+dataName+"Data.addElement(\""+(String)((Vector)rowData.elementAt(j)).elementAt(i)+"\");\n";
                    }
                    javaString = javaString+"	"+dataName+".addElement("+dataName+"Data);\n";
                    javaStringWithoutColumnNames = javaStringWithoutColumnNames+"	"+dataName+".addElement("+dataName+"Data);\n";
                    // A new Data Vector is created between rows so each addElement adds a distinct
                    // row. Rows [a,b],[c,d] give empData with "a","b" added to emp, then a new
                    // empData with "c","d".
                    if(j<rowData.size()-1)
                    {
                    javaString=javaString+	"	"+dataName+"Data = new Vector();\n";
                    javaStringWithoutColumnNames=javaStringWithoutColumnNames+
                    "	"+dataName+"Data = new Vector();\n";
                    }
                    }
                   else
                    {
                    // One-cell rows are added to the Vector directly as strings, with no inner
                    // Data Vector.
                    javaString=javaString + "	"+dataName+".addElement(\""+(String)((Vector)rowData.elementAt(j)).elementAt(0)+"\");\n";
                    javaStringWithoutColumnNames = javaStringWithoutColumnNames + "	"+dataName+".addElement(\""+(String)((Vector)rowData.elementAt(j)).elementAt(0)+"\");\n";
                 }
                 }
                // Column names go only into javaString, one addElement per name.
                for(int i=0;i< columnNames.length;i++)
                javaString = javaString+	"	"+dataName+"colNames.addElement(\""+columnNames[i]+"\");\n";
        }
        return javaStringWithoutColumnNames;
    }
    /**
     * Returns what the latest run left, which is null before any run.
     */
    public String getCodeBlock(){return javaString;}
    /**
     * Set only by convertToDirect, so it stays null until mode 2 or 9 runs.
     */
    public String getCodeBlockWithoutColumns(){return javaStringWithoutColumnNames;}
    /**
     * Runs mode 1 on the file named by the first argument, with variable name "data". The result
     * is not printed, and a missing argument raises ArrayIndexOutOfBoundsException.
     */
    public static void main(String arg[])
    {
      OptionClass oc1 = new OptionClass();
      oc1.optionConvertion(arg[0],1,"data");
    }

/**
 * Prepares every shared field, then runs caseConversion. A name such as "emp.dml" becomes the base
 * "<projectDir>emp", from which "emp.dml" and "emp.dat" are loaded. Both names are cut at their
 * first ".dml", dropping anything after it. Load errors are swallowed, so caseConversion still
 * runs, on whatever fields were left from before.
 */
void optionConvertion(String name,int indicator,String dataName)
{
    try{
        fileName = ModelFactory.getProjectDir() + name;
        this.indicator = indicator;
        this.dataName = dataName;
        if(dataName.indexOf(".dml")!=-1)
        this.dataName = dataName.substring(0,dataName.indexOf(".dml"));
        if(fileName.indexOf(".dml")!=-1)
        fileName = fileName.substring(0,fileName.indexOf(".dml"));
        appDoc = new AppDoc(fileName+".dml");
        vector  = appDoc.getDataModel();
        dataFrameBean = (DataFrameBean)vector.get(0);
        rowData = dataFrameBean.load(fileName+".dat");
        // Row width comes from the first row; an empty row list throws here, leaving rowLength and
        // dataStructure unchanged.
        rowLength=((Vector)rowData.elementAt(0)).size();
        dataStructure = dataFrameBean.getDataStructure();
       }catch(Exception e){}
    caseConversion();
    }
/**
 * Same as the other overload, except the caller chooses the structure instead of the bean. It is
 * assigned last, so a failed load leaves the earlier value.
 */
void optionConvertion(String name,int indicator,String dataName,String dataStructure)
{
    try
    {
        fileName = ModelFactory.getProjectDir() + name;
        this.indicator = indicator;
        this.dataName = dataName;
        if(dataName.indexOf(".dml")!=-1)
        this.dataName = dataName.substring(0,dataName.indexOf(".dml"));
        if(fileName.indexOf(".dml")!=-1)
        fileName = fileName.substring(0,fileName.indexOf(".dml"));
        appDoc = new AppDoc(fileName+".dml");
        vector  = appDoc.getDataModel();
        dataFrameBean = (DataFrameBean)vector.get(0);
        rowData = dataFrameBean.load(fileName+".dat");
        rowLength=((Vector)rowData.elementAt(0)).size();
        this.dataStructure = dataStructure;
    }catch(Exception e){}
    caseConversion();
    }

}
