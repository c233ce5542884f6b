/*
 * Writes table data to a "<name>.dat" file in the DataModel format that DataFrame parses.
 * changeToXml renders one DataFrameBean's JTable into xmlData as a Data element with Rows numbered
 * from 0, each holding one element per column. The two-argument constructor writes a single table
 * under the given data structure. The AppDoc constructor writes every bean of the document's data
 * model into one file. Because changeToXml replaces xmlData on each call, createTablesDataFactory
 * writes each table out before converting the next.
 */
package com.fenbevik.cocktail;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JTable;

public class DataFrameToXml {

    String[] tagName;
    String dataStructure = "Vector";
    StringBuffer xmlData;
    String tableName;
    Vector dataFrameVector;
    String dataObject;
    JTable table;

    public DataFrameToXml(AppDoc source) {
        createTablesDataFactory(source);
    }
    
    public DataFrameToXml(DataFrameBean dataFrameBean, String dStructure) {
        this.dataObject = dataFrameBean.getDataObject();
        this.dataStructure = dStructure;
        try {
            changeToXml(dataFrameBean);
            createFileFactory(dataObject);
            System.out.println(new StringBuffer("dataObject").append(dataObject).toString());
        } catch (Exception e) {
            System.out.println(new StringBuffer("Error in Writing Data").append(e).toString());
        }
    }

    public void changeToXml(DataFrameBean dataFrameBean) throws IOException {
        this.table = dataFrameBean.getTable();
        this.tableName = dataFrameBean.getTableName();
        // Counts and getValueAt use the JTable's view indices.
        int colCount = table.getColumnCount();
        int rowCount = table.getRowCount();
        // Elements are named after the columns' Names in the model, not their headings.
        tagName = new String[colCount];

        xmlData = new StringBuffer();
        for (int i = 0; i < colCount; i++) {
            // Each column's entry in the bean's column vector is a Hashtable whose "Name" value
            // becomes the tag; the vector needs at least colCount entries.
            tagName[i] = (String) ((Hashtable) dataFrameBean.getColumnVector().get(i)).get("Name");
        }
        try {
            xmlData.append(new StringBuffer("<Data Name=\"").append(tableName).append("\" DataStructure=\"").append(dataStructure).append("\">\n").toString());
            for (int i = 0; i < rowCount; i++) {
                // Numbering from 0 lets DataFrame take the column names from the first Row.
                xmlData.append(new StringBuffer("\t<Row value = \"").append(i).append("\"> \n").toString());
                for (int j = 0; j < colCount; j++) {
                    xmlData.append(new StringBuffer("\t\t<").append(tagName[j]).append(" value = \"").append(escaped(table.getValueAt(i, j))).append("\">  </").append(tagName[j]).append("> \n").toString());
                }
                xmlData.append("\t</Row> \n");
            }
            xmlData.append("</Data> \n");
        } catch (Exception e) {
            System.out.println(new StringBuffer("Error in Writing Data").append(e).toString());
        }
    }
    
    /**
     * A cell as the text of a quoted value that DataFrame's tokenizer reads back unchanged: its
     * backslashes and double quotes are escaped with a backslash.
     */
    public static String escaped(Object value) {
        // String.valueOf turns null into "null", and a cell a"b is written as a\"b.
        return String.valueOf(value).replace("\\", "\\\\").replace("\"", "\\\"");
    }

    public void createFileFactory(String dataObjectName) {
        try {
            // String.valueOf means a null name gives the file "null.dat".
            PrintWriter pw = new PrintWriter(new FileWriter(new StringBuffer(String.valueOf(dataObjectName)).append(".dat").toString()));
            pw.println(new StringBuffer("<DataModel AppDoc=\"").append(dataObjectName).append("\">").toString());
            pw.println(xmlData);
            pw.println("</DataModel>");
            pw.close();
        } catch (Exception e) {
            System.out.println(new StringBuffer("Error in Writing Data").append(e).toString());
        }
    }

    public void createTablesDataFactory(AppDoc source) {
        try {
            this.dataObject = source.getDataObject();
            dataFrameVector = source.getDataModel();
            PrintWriter pw = new PrintWriter(new FileWriter(new StringBuffer(String.valueOf(dataObject)).append(".dat").toString()));
            pw.println(new StringBuffer("<DataModel AppDoc=\"").append(dataObject).append("\">").toString());
            // Each table is converted and printed before the next, since changeToXml replaces
            // xmlData.
            for (int i = 0; i < dataFrameVector.size(); i++) {
                DataFrameBean dataFrameBean = (DataFrameBean)dataFrameVector.get(i);
                changeToXml(dataFrameBean);
                pw.println(getStringData());
            }
            pw.println("</DataModel>");
            pw.close();

        } catch (Exception e) {
            System.out.println(new StringBuffer("Error in AppDataFrame Save").append(e).toString());
        }
    }

    public String getStringData() {
        return xmlData.toString();
    }
}
