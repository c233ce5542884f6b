/*
 * Parses a DataModel document, such as the ones DataBaseToXmlData and DataFrameToXml write, into
 * rows of cell strings for each table. parse tokenizes each tag and its name=value attributes into
 * a Hashtable whose "Xml" key holds the tag name, then hands it to XmlElement.xmlParse. That
 * method keeps the current table in the outer fields: Data starts a table, Row closes the previous
 * row, and any other element adds its value as a cell. When Data closes, its rows, column names
 * and structure are stored under the table name in tableData, tableCol and tableStructure. Getters
 * without a table name read the last table parsed, and errors go through errorCall, which stops
 * the loop.
 */
package com.fenbevik.cocktail;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class DataFrame {
  private int token;
  private FileReader fr;
  private BufferedReader br;
  private StreamTokenizer instream;
  private Stack stack;
  private String rhs;
  private String lhs;
  private Hashtable xmlHash, tempHash;
  private XmlElement xmlElement;
  private Vector rowData,colData;
  private String dataTable="", dataStruct="",tableName="";
  private String xmlFile,node;
  private boolean errorIdentifier = false;
  private boolean eof = false;
  private Hashtable tableData, tableStructure, tableCol;
  private Vector colName;

  /**
   * rowPosition holds the value of the latest Row tag; while it is 0, element names are collected
   * as column names.
   */
  private int rowPosition = 0;

  public DataFrame() {
  	  rowData = new Vector();
  	  colData = new Vector();
      stack = new Stack();
      colName = new Vector();
      tableData = new Hashtable();
      tableStructure= new Hashtable();
      tableCol =new Hashtable();
  }
  /**
   * The stream has no file name, so a fixed label stands in for it in error messages.
   */
  public DataFrame(InputStream in) throws Exception {
  	 this();
     xmlFile = "SerVerFile";
     try {
         InputStreamReader isr = new InputStreamReader(in);
         instream = new StreamTokenizer(isr);
         instream.ordinaryChar('/');
         instream.commentChar('#');
         instream.wordChars('_','_');
         xmlElement = new XmlElement();
         parse();
     } catch (Exception e) {
	     System.out.println(e);
     }
  }

  public DataFrame(String str) throws Exception {
     this();
     this.xmlFile=str;
     System.out.println(new StringBuffer("xmlFile").append(str).toString());
     try{
	 	fr = new FileReader(xmlFile);
     }catch(Exception e){
        System.out.println(new StringBuffer("error: Can't Read ").append(str).toString());
     }
     br = new BufferedReader(fr);
     instream = new StreamTokenizer(br);
     instream.ordinaryChar('/');
     instream.commentChar('#');
     instream.wordChars('_','_');
     xmlElement = new XmlElement();
     parse();
  }

  /**
   * Messages read "file:line: message". Setting eof ends the parse loop after its current pass.
   */
  public void errorCall(int line,String er){
      if(!errorIdentifier){
  	      System.out.println(new StringBuffer(String.valueOf(xmlFile)).append(":").append(line).append(": ").append(er).toString());
      }
      eof=true;
  }
  public int getColCount(String tName){
	  return ((Vector)tableCol.get(tName)).size();
  }
  public String[] getColNames(String tName){
	  // Column names come from the first row of the table, in element order.
	  Vector aVector = (Vector)tableCol.get(tName);
 	  String[] obj=new String[aVector.size()];
 	  for(int i=0;i<aVector.size();i++){
	      obj[i] =(String) aVector.get(i);
 	  }
	  return obj;
  }
 public String getDataStructure(){
	return dataStruct;
 }

 public Hashtable getHashtableModel(){
	 return StructureTransformer.getAsHashtable(getRowData());
 }
 public Hashtable getHashtableModel(String tableName){
	 return StructureTransformer.getAsHashtable((Vector)tableData.get(tableName));
 }
 public Vector getListModel(){
	 return getListVectorModel();
 }
 public Object[] getListObjectModel(){
	 return getListVectorModel().toArray();
 }
 public String[] getListStringModel(){
	 Vector v =getListVectorModel();
 	 String[] obj=new String[v.size()];
 	 for(int i=0;i<v.size();i++){
	      obj[i] =(String) v.get(i);
 	 }
 	 return obj;
 }

 /**
  * Takes the first cell of each row of the last table, e.g. rows [[a,1],[b,2]] give [a,b]. It uses
  * the colData field as its loop variable, so afterwards colData points at the last row.
  */
 public Vector getListVectorModel(){
 	Vector is = new Vector();
	for(int i =0;i<rowData.size();i++){
	   colData=(Vector) rowData.get(i);
	   is.addElement(colData.get(0));
	}
	return is;
 }

 /**
  * dataStruct is matched exactly, e.g. "vector" matches nothing; the built model is not returned.
  */
 public void getModel(){
 	 if(dataStruct.equals("Vector"))
	     getVectorModel();
 	 if(dataStruct.equals("String"))
	     getStringModel();
 	 if(dataStruct.equals("Object"))
	     getObjectModel();
 	 if(dataStruct.equals("Hashtable"))
	     getHashtableModel();
 	 if(dataStruct.equals("Tree"))
	     getTreeModel();
 }

 public Object[][] getObjectModel(){
	return StructureTransformer.getAsObject(getRowData());
 }
 public Object[][] getObjectModel(String tableName){
	return StructureTransformer.getAsObject((Vector)tableData.get(tableName));
 }

 public int getRowCount(){
	return rowData.size();
 }
 public int getRowCount(String tableName){
	return ((Vector)tableData.get(tableName)).size();
 }

 public Vector getRowData(){
	return rowData;
 }

 public String[][] getStringModel(){
	return StructureTransformer.getAsStrings(getRowData());
 }
 public String[][] getStringModel(String tableName){
	return StructureTransformer.getAsStrings((Vector)tableData.get(tableName));
 }

 public String getTableName(){
	return tableName;
 }
 public DefaultMutableTreeNode getTreeModel(){
	 return StructureTransformer.getAsTree(getRowData());
 }
 public DefaultMutableTreeNode getTreeModel(String tableName){
	 return StructureTransformer.getAsTree((Vector)tableData.get(tableName));
 }
 public Vector getVectorColNames(String tName){
	  return  (Vector)tableCol.get(tName);
  }

 public Vector getVectorModel(){
	 return rowData;
 }
 public Vector getVectorModel(String tableName){
	 return  (Vector)tableData.get(tableName);
 }


  public static void main(String args[]) throws Exception {
	 new DataFrame(args[0]);
  }

  public void parse() throws Exception {
  	do {
        token = instream.nextToken();
        if (((char) token == '<') && !errorIdentifier) {
            xmlHash = new Hashtable();
            token = instream.nextToken();

            if ((char) token == '/') {
                if (stack.size() == 0) {
                    errorCall(instream.lineno(),"Incorrect /");
                    break;
                }

                token = instream.nextToken();
                tempHash = (Hashtable) stack.pop();

                // The "Xml" key holds the tag name.
                node = tempHash.get("Xml").toString();
                if (node.equals(instream.sval)) {

                   // The last row is added here, because xmlParse adds a row only when the next
                   // Row opens; a Data with no Row adds none.
                   if(node.equals("Data")){
              	         if (colData != null)
              	             rowData.addElement(colData);
					     // A second table with the same Name replaces the first in all three
					     // hashtables.
					     tableData.put(tableName,rowData);
	                     System.out.println(new StringBuffer("RowData ").append(tableData.toString()).toString());

	                     tableCol.put(tableName,colName);
	                     System.out.println(new StringBuffer("tableCol ").append(tableCol.toString()).toString());

	                     tableStructure.put(tableName,dataStruct);
	                     System.out.println(new StringBuffer("tableStructure ").append(tableStructure.toString()).toString());
	                  }

					token = instream.nextToken();
					// 62 is the character code of '>'.
					if (token != 62){
					    errorCall(instream.lineno(),"incorrect notation");
					}
                } else {
					errorCall(instream.lineno(),"incorrect notation");
                }
            } else if (token == instream.TT_WORD) {
                xmlHash.put("Xml", instream.sval);
                token = instream.nextToken();
              // A tag with no attributes is handled and pushed at once; otherwise the loop below
              // reads name=value pairs and handles the tag at its closing '>'.
              if ((char) token == '>') {
                    /*Parse the Element*/
                    xmlElement.xmlParse(xmlHash);
                    stack.push(xmlHash);
              }
              while ((char) token != '>' && token != instream.TT_EOF) {
                  if (token != instream.TT_NUMBER) {
				      lhs = instream.sval;
                  } else {
                      errorCall(instream.lineno(),"incorrect LHS");
                  }
                  token = instream.nextToken();
                  if ((char) token == '=') {
				      token = instream.nextToken();
                      if (token == instream.TT_NUMBER) {
                          // An unquoted number becomes Double text, e.g. value = 3 gives "3.0",
                          // which Integer.parseInt in xmlParse rejects for a Row value. Quoted
                          // values stay strings.
                          rhs = new Double(instream.nval).toString();
                      } else {
                          rhs = instream.sval;

                      }
                      try {
						xmlHash.put(lhs, rhs);
                      } catch (Exception r) {
						errorCall(instream.lineno(),"incorrect Regular Expration");
                      }
                      token = instream.nextToken();
                      if ((char) token == '>') {
							xmlElement.xmlParse(xmlHash);
							String name, value;

							Enumeration enumeration = xmlHash.keys();
							while (enumeration.hasMoreElements()) {
					    		name = (String) enumeration.nextElement();
								if (!name.equals("Xml")) {
								   value = new StringBuffer(name).append(" = ").append(xmlHash.get(name).toString()).toString();
								}
							}
	                        stack.push(xmlHash);
						}
                    } else {
                        errorCall(instream.lineno(),"incorrect notation");
                    }
                }
            } 
            else {
                errorCall(instream.lineno(),"incorrect notation");
            }			
        } else if (token != instream.TT_EOF) {
            errorCall(instream.lineno(),"missing < Symbol");
        }
        if (token==instream.TT_EOF) {
            eof = true;
        }
    } while ((!eof) && (!errorIdentifier));
    // Tags still open at end of input are reported as an error.
    if (stack.size() > 0)
		errorCall(instream.lineno(),"incorrect notation");

	}

  /**
   * An inner class, so xmlParse writes the enclosing DataFrame's row, column and table fields
   * directly.
   */
  public class XmlElement{
       boolean Found = false;
       public void xmlParse(Hashtable xmlHash){

       	int i = 0;
        String xmlElement =(String) xmlHash.get("Xml");

        // Data resets all per-table state; colData becomes null so that a Data with no Row adds no
        // row.
        if(xmlElement.equals("Data")){
           rowData = new Vector();
           colData = null;
           dataStruct=(String)xmlHash.get("DataStructure");
           System.out.println(dataStruct);
           tableName=(String)xmlHash.get("Name");
           colName = new Vector();

           }else if (xmlElement.equals("Row")) {
            // Trace for Rows 0, 1, 2: opening 1 stores row 0, opening 2 stores row 1, and closing
            // Data stores row 2.
            rowPosition = Integer.parseInt((String) xmlHash.get("value"));
            if (rowPosition > 0) {
                rowData.addElement(colData);
            }
            colData = new Vector();
           }else{
            // Only row 0 supplies column names, so the column list follows the first row's
            // elements.
            if(rowPosition==0){
				colName.addElement((String)xmlHash.get("Xml"));
        	}
            String value=(String)xmlHash.get("value");
            colData.addElement(value);
           }
      }
  }
}
