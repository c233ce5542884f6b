/*
 * Describes the columns of a query result as a .dml XML document: a fixed header, footer and input
 * section around one ColumnName element per column. The one-argument constructor opens the
 * JDBC-ODBC connection, and the other constructors run a query and keep the metadata that
 * getDmlContent reads. The three-argument form writes baseName.dml at once, while the two-argument
 * form waits for getDmlFile to write tableName.dml.
 */
package com.fenbevik.util;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

public class JdbcToDml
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
	int colCount,rowCount;
	
	
	public JdbcToDml(String dsn) 
	{
		
		// Connection failures are only printed; statement then stays null and the other
		// constructors fail inside their catch blocks.
		dsnName="Jdbc:Odbc:" + dsn;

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
	
	
	public JdbcToDml(String tableName,String dsn)
	{
		this(dsn);
		this.tableName = tableName;	
		try
		{
			sqlQuery = "select *  from "+tableName;
			resultSet = statement.executeQuery(sqlQuery);
			
			rSMetaData = resultSet.getMetaData();
			colCount = rSMetaData.getColumnCount();
				
		}
		catch(Exception e)
		{
			System.out.println("Error *"+e);
		}
	}
	
	
	/**
	 * Unlike the two-argument form, the first argument here is the query itself, and the output
	 * name comes third.
	 */
	public JdbcToDml(String sqlQuery,String dsn,String baseName)
	{
		this(dsn);	
		try
		{
			this.sqlQuery = sqlQuery;
			this.tableName = baseName;
			resultSet = statement.executeQuery(sqlQuery);
			rSMetaData = resultSet.getMetaData();
			colCount = rSMetaData.getColumnCount();
			
			pw = new PrintWriter(new FileWriter(baseName + ".dml"));
			pw.println(getDmlContent());
			pw.close();

		}
		catch(Exception e)
		{
			System.out.println(e);
		}	
		
	}		
	
	public String getDmlContent()
	{
		StringBuffer buffer = new StringBuffer("");
		buffer.append("<AppDoc>");
		buffer.append("  <ConnectionObject DSN=\"" + dsnName + "\">  </ConnectionObject>");
		buffer.append("  <DataFrame Name=\""+tableName+"\">");
		// ColCount and RowCount are written as the literal 0, not as the real counts.
		buffer.append("     <Header  DataSource =\"Query\"" + " Source=\"" + dsnName+"\""+" Text=\""+tableName + "\" "+ "ColCount=\"0\""+" RowCount=\"0\">");
		buffer.append("     </Header>");
		buffer.append("     <Detail>");
		
		try
		{
			// Each column gives its name as both Name and Text, the driver's type name as
			// DataType, and its precision as Width. For example, a column ID that the driver
			// reports as INTEGER with precision 10 gets DataType "INTEGER" and Width "10".
			for(int i=0;i<colCount;i++)
			{
				buffer.append( "       <ColumnName Name = \"" + rSMetaData.getColumnName(i+1) + "\" ColumnType =\"Detail\" ");
				buffer.append( "Text = \"" + rSMetaData.getColumnName(i+1) +"\" UI = \"JTextField\" ");
				buffer.append( "DataType = \""+rSMetaData.getColumnTypeName(i+1) + "\" Width = \"" + rSMetaData.getPrecision(i+1) + "\"" + " Default = \"0\">");
				    
				buffer.append( "     </ColumnName>"  );

			}
		}
		catch(Exception e)
		{
			System.out.println("Error in creating Column "+e);
		}
		
		buffer.append( "    </Detail>");
		buffer.append( "    <Footer>");
		buffer.append( "    </Footer>");
		buffer.append( "    <InputSpec>");
		buffer.append( "       <Table Name=\"" + tableName + "\">" );
		buffer.append( "       </Table>" );
		buffer.append( "    </InputSpec>" );
		buffer.append( " </DataFrame>");
		buffer.append( "</AppDoc>");

		try
		{
			// Closing here ends the object's database use, so content should be requested once per
			// object, after the query has run.
			statement.close();
			connection.close();
		}
		catch(Exception e)
		{
			System.out.println(e);
		}
		
		// Elements are appended without line breaks, so the whole document comes out as a single
		// line.
		return(buffer.toString());
	}
	
	
	public void getDmlFile()
	{
		try
		{
			pw = new PrintWriter(new FileWriter(tableName +".dml"));
			pw.println (getDmlContent ());
		
		}
		catch(Exception e)
		{
			System.out.println("Error *"+e);
			e.printStackTrace();
		}
		pw.close();
	}
	

	/**
	 * args[0] is the table name and args[1] is the data source name.
	 */
	public static void main(String args[]) 
	{
		new JdbcToDml(args[0],args[1]).getDmlFile();
		
	}
}
