/*
 * Writes JTable contents in the Data, Row and value layout that MultiDataFrame parses. changeToXml
 * renders one table as a Data element whose Rows are numbered from 0, with one element per column
 * named after the column and holding the escaped cell as its value. The file-taking paths wrap
 * that one block in a DataModel root. createTablesDataFactory writes one block per DataFrameBean
 * of an AppDoc into a single file named after its data object plus ".dat".
 */
package com.fenbevik.cocktail;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JTable;

class MultiDataFrameToXml  {
  String[] tagName;
  /**
   * Written into every Data tag. It stays "Vector" unless the four-argument changeToXml sets it,
   * and it then persists for later calls.
   */
  String dataStructure="Vector";
  StringBuffer xmlData;
  String source;
  String dataObject;
  Vector dataFrameVector;

  public MultiDataFrameToXml(AppDoc appDoc) {
    super();
    createTablesDataFactory(appDoc);
  }
  public MultiDataFrameToXml(JTable jtable,String source_,String file) {
    this.source=source_;
    try{
      changeToXml(jtable,source);
      createFileFactory(file);
    }
    catch (Exception e){
      System.out.println("Error in Writing Data" +e);
    }
  }
  public void changeToXml(JTable jtable,String source_)throws IOException{
    this.source=source_;
    int col=jtable.getColumnCount();
    int row=jtable.getRowCount();
    tagName= new String[col];
    // Each call starts a new buffer, so getStringData returns only the most recent table.
    xmlData=new StringBuffer();
    for (int i=0;i<col;i++){
      tagName[i]=(String)(jtable.getColumnName(i));
    }
    try{
      // For source s with columns A and B and one row, this writes a Data line, then Row value
      // "0", then one A element and one B element with their escaped cells.
      xmlData.append("<Data Name=\"" + source + "\" DataStructure=\"" + dataStructure + "\">\n");
      for (int j=0;j<row;j++){
        xmlData.append("\t<Row value = \"" + j + "\"> \n");
        for(int i=0;i<col;i++){
          xmlData.append("\t\t<" + tagName[i] + " value = \"" + DataFrameToXml.escaped(jtable.getValueAt(j,i)) + "\">  </" + tagName[i] + "> \n");
        }
        xmlData.append("\t</Row> \n");
      }
      xmlData.append("</Data> \n");
    }
    catch (Exception e){
      System.out.println("Error in Writing Data" +e);
    }

  }
  public void changeToXml(JTable jtable,String source_,String dataStructure_,String file) throws IOException{
    this.dataStructure=dataStructure_;
    this.source=source_;
    this.changeToXml(jtable,source);
    this.createFileFactory(file);
  }
  public void createFileFactory(String file) {
    try{
      // FileWriter replaces any existing file. The AppDoc attribute records the path written to,
      // and failures are printed rather than thrown.
      PrintWriter out= new PrintWriter (new FileWriter(file));
      out.println("<DataModel AppDoc=\"" + file + "\">");
      out.println(xmlData);
      out.println("</DataModel>");
      out.close();
    }
    catch (Exception e){
      System.out.println("Error in Writing Data" +e);
    }
  }
  public void createTablesDataFactory(AppDoc appDoc){
     try{
       dataObject = appDoc.getDataObject();
       dataFrameVector = appDoc.getDataModel();
       // The output file name is the data object text plus ".dat", relative to the working
       // directory.
       PrintWriter out = new PrintWriter (new FileWriter(dataObject+".dat"));
       out.println("<DataModel AppDoc=\"" + dataObject + "\">");
       for (int i=0;i<dataFrameVector.size();i++){
        DataFrameBean dfb=(DataFrameBean)dataFrameVector.get(i);
        // Each pass overwrites xmlData with the current bean's table before it is printed.
        changeToXml(dfb.getTable(),dfb.getTableName()); 
        System.out.println(getStringData());
        out.println(getStringData());
       }
       out.println("</DataModel>");
       out.close();
      }
      catch (Exception e){
        System.out.println("Error in AppDataFrame Save" + e);
      }
     }
  
  public String getStringData(){
    return xmlData.toString();
  }
}
