/*
 * Runs a query over JDBC and turns the result rows into an XML string held in stringBuffer. The
 * one-argument constructor opens the connection. The two- and three-argument constructors chain to
 * it, then call createDataFactory and wrap its output in a DataModel element, and getStringData
 * returns the text.
 */
package com.fenbevik.util;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

public class DataBaseToXmlData
{
	Connection connection;
	Statement statement;
	ResultSet resultSet;
	ResultSetMetaData rSMetaData;
	String sqlQuery="";
	PrintWriter pw;
	FileWriter fw;
	String tableName,dsnName;
	String colnames[];
	int colCount =0;
	int rowCount =0;
	StringBuffer stringBuffer;
	
	public DataBaseToXmlData(String dsn) 
	{
		
		// The JDBC-ODBC bridge URL is built by prefixing the data source name. If connecting
		// fails, statement stays null and later queries fail inside their own catch blocks.
		dsnName="Jdbc:Odbc:" + dsn;
		stringBuffer = new StringBuffer();
			try 
		{
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			connection = DriverManager.getConnection(dsnName);
			statement = connection.createStatement();
		}
		catch(Exception e) 
		{
			System.out.println("Error "+e);	
			e.printStackTrace();
		}
	
	}
	public DataBaseToXmlData(String tableName,String dsn)
	{
		this(dsn);
		this.tableName = tableName;	
		try
		{
			// This first pass only counts rows; with zero rows nothing is appended and
			// getStringData returns an empty string.
			sqlQuery = "select *  from "+tableName;
			resultSet = statement.executeQuery(sqlQuery);
			while(resultSet.next())
			{
				rowCount++;
			}
		if(rowCount > 0 )
		{
				
			stringBuffer.append("<DataModel AppDoc=\"" + tableName + "\">" + "\n");
			createDataFactory();
			stringBuffer.append("</DataModel>");
		}
		else
			System.out.println("Zero Row Selected");
				
		}
		catch(Exception e)
		{
			System.out.println("Error *"+e);
		}
	}
	
	
	public DataBaseToXmlData(String tableName,String dsn,String sqlQuery)
	{
		this(dsn);	
		try
		{
			this.tableName = tableName;
			this.sqlQuery = sqlQuery;
			stringBuffer.append("<DataModel AppDoc=\"" + tableName + "\">"+ "\n");
			createDataFactory();
			stringBuffer.append("</DataModel>");
		}
		catch(Exception e)
		{
			System.out.println(e);
		}	
	}		
		
	
	public void createDataFactory() 
	{
		try 
		{
			System.out.println("SqlQuery"+sqlQuery);
			resultSet = statement.executeQuery(sqlQuery);
			rSMetaData = resultSet.getMetaData();
			colCount = rSMetaData.getColumnCount();
			// Reset because the two-argument constructor has already counted rows; here it numbers
			// the Row elements from 0.
			rowCount = 0;
			stringBuffer.append("<Data Name=\"" + tableName + "\"" + " DataStructure=\"Vector\">" + "\n");
			while (resultSet.next()) 
			{
				stringBuffer.append(" <Row value = \"" + rowCount + "\">" + "\n");
				for (int i = 0; i < colCount; i++)
				{
					// Each column becomes an element named after the column, with the value in an
					// attribute. For example, the first row's ID column yields an ID element with
					// a value attribute inside <Row value = "0">.
					stringBuffer.append("   <" + rSMetaData.getColumnName(i + 1) + "\t\t value = \""+ com.fenbevik.cocktail.DataFrameToXml.escaped(resultSet.getObject(i + 1)) + "\">");
					stringBuffer.append("</" + rSMetaData.getColumnName(i + 1) + ">" + "\n");
				}
				stringBuffer.append("</Row>" + '\n');
				rowCount++;
			}
			stringBuffer.append("</Data>" + "\n");
			// Closing here ends the object's database use, so createDataFactory can produce data
			// only once per object.
			statement.close();
			connection.close();
		}
		catch(Exception e)
		{
			System.out.println("Error in Creating DataFile "+e);
		}
	}

	public String getStringData()
	{
		return(stringBuffer.toString());
	}
	public static void main(String args[]) 
	{
		// args[0] is the table name and args[1] is the data source name.
		System.out.println(new DataBaseToXmlData(args[0],args[1]).getStringData());
		
		
	}
}
