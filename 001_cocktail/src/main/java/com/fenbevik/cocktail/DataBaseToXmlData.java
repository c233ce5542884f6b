/*
 * Runs a SQL select against a JDBC-ODBC data source and builds, in a string buffer, a DataModel
 * document. The document holds one Data element with a Row per result row and, inside each Row,
 * one element per column whose value attribute carries the escaped cell. The one-argument
 * constructor opens the connection and statement that the other two reuse. The two-argument form
 * selects a whole table, and the three-argument form runs a given query and names the Data element
 * after fileName. createDataFactory only appends, so stringBuffer, sqlQuery and tableName must be
 * set before it runs.
 */
package com.fenbevik.cocktail;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

public class DataBaseToXmlData{
	Connection connection;
	Statement statement;
	ResultSet resultSet;
	ResultSetMetaData rSMetaData;
	String sqlQuery = "";
	PrintWriter pw;
	FileWriter fw;

	String tableName;
	String dsnName;
	String[] colnames;
	int colCount = 0;
	int rowCount = 0;
	StringBuffer stringBuffer;

	/**
	 * The URL is the data source name behind a fixed prefix, e.g. "shop" gives "Jdbc:Odbc:shop". A
	 * failure is only printed and leaves connection and statement null, so the other constructors
	 * then fail inside their own catch blocks.
	 */
	public DataBaseToXmlData(String dsName) {
		this.dsnName = new StringBuffer("Jdbc:Odbc:").append(dsName).toString();
		
		try {
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			connection = DriverManager.getConnection(dsnName);
			statement = connection.createStatement();
		} catch (Exception e) {
			System.out.println(new StringBuffer("Error ").append(e).toString());
			e.printStackTrace();
		}
	}
	public DataBaseToXmlData(String tablename,String dsName) {
		this(dsName);
		this.tableName = tablename;
		stringBuffer = new StringBuffer();

		try {
			sqlQuery = new StringBuffer("select *  from ").append(tableName).toString();
			// This first pass only counts rows to decide whether to write anything;
			// createDataFactory runs the query again, and zero rows leave the buffer empty, so
			// getStringData returns "".
			resultSet = statement.executeQuery(sqlQuery);
			while (resultSet.next()) {
				rowCount++;
			}

			if (rowCount > 0) {
			 	 stringBuffer.append(new StringBuffer("<DataModel AppDoc=\"").append(dsName).append("\">\n").toString());
				 createDataFactory();
			 	 stringBuffer.append("</DataModel>");

			} else {
				System.out.println("Zero Row Selected");
			}
			// Closing comes after createDataFactory because that method still reads through this
			// statement.
			statement.close();
			connection.close();
		} catch (Exception e) {
			System.out.println(new StringBuffer("Error *").append(e).toString());
		}
	}

	public DataBaseToXmlData(String sqlQuery, String dsName, String fileName) {
		this(dsName);
		try {
			this.sqlQuery = sqlQuery;
			this.tableName = fileName;
			stringBuffer = new StringBuffer("<DataModel AppDoc=\"" + dsName + "\">\n");
			createDataFactory();
			stringBuffer.append("</DataModel>");

		} catch (Exception e) {
			System.out.println(e);
		}
	}

	public void createDataFactory() {
		try {
			resultSet = statement.executeQuery(sqlQuery);
			rSMetaData = resultSet.getMetaData();
			colCount = rSMetaData.getColumnCount();
			// Rows are numbered from 0 again because DataFrame takes its column names from the Row
			// whose value is 0.
			rowCount = 0;
			stringBuffer.append(new StringBuffer("<Data Name=\"").append(tableName).append("\" DataStructure=\"Vector\">\n").toString());

			while (resultSet.next()) {
				stringBuffer.append(new StringBuffer(" <Row value = \"").append(rowCount).append("\">\n").toString());
				for (int i = 0; i < colCount; i++) {
			// JDBC columns are 1-based, hence i + 1; the column name becomes the element name.
			stringBuffer.append(new StringBuffer("   <").append(rSMetaData.getColumnName(i + 1)).append("\t\t value = \"").append(DataFrameToXml.escaped(resultSet.getObject(i + 1))).append("\">").toString());
				stringBuffer.append(new StringBuffer("</").append(rSMetaData.getColumnName(i + 1)).append(">\n").toString());
				}
			stringBuffer.append("</Row>\n");
				rowCount++;
			}
			stringBuffer.append("</Data>\n");

		} catch (Exception e) {
			// On failure the buffer keeps what was already appended, which may lack the closing
			// Row or Data tags.
			System.out.println(new StringBuffer("Error in Creating DataFile ").append(e).toString());
		}
	}

	public String getStringData(){
		return stringBuffer.toString();
	}

	public static void main(String args[]) {
		// args[0] is the table name and args[1] the data source name.
		System.out.println(new DataBaseToXmlData(args[0],args[1]).getStringData());
	}

}
