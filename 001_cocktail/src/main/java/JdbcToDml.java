/*
 * Describes the columns of a database query as a .dml markup file. The base constructor opens a
 * JDBC-ODBC connection and a Statement. The other two run either select * on a table or a given
 * query, read the result's metadata and call createDmlFactory. createDmlFactory writes an AppDoc
 * document with a connection entry, a DataFrame header and one ColumnName element per column, and
 * then the file is closed. Only column metadata is written, not row values.
 */
import java.io.FileWriter;
import java.io.PrintWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;

public class JdbcToDml {

	Connection connection;
	Statement statement;

	ResultSet resultSet;
	ResultSetMetaData rSMetaData;

	String sqlQuery="";
	
	PrintWriter pw;
	FileWriter fw;
	String tableName;
	String dsnName;
	String [] colnames;
	int colCount;
	int rowCount;	
	
	public JdbcToDml(String dataSource) {
		dsnName = new StringBuffer("Jdbc:Odbc:"+dataSource).toString();
		try {
			// Loading the bridge driver class registers it with DriverManager before the
			// connection is requested.
			Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
			connection = DriverManager.getConnection(dsnName);
			statement = connection.createStatement();

		} catch (Exception e) {
			System.out.println("Error " + e);
			e.printStackTrace();
		}	
	}
	public JdbcToDml(String tableName,String dataSource) {
		this(dataSource);
		this.tableName = tableName;
		try{
			sqlQuery = new StringBuffer("select *  from " +tableName).toString();
			resultSet = statement.executeQuery(sqlQuery);
			rSMetaData=resultSet.getMetaData();
			colCount=rSMetaData.getColumnCount();
			pw = new PrintWriter(new FileWriter(tableName+".dml"));
			createDmlFactory();
			// close flushes the PrintWriter; without it the buffered text may never reach the
			// file.
			pw.close();
		}catch(Exception e){
			System.out.println("Error *"+e);
			e.printStackTrace();
		}
	}
	
	public JdbcToDml(String sqlQuery,String dataSource,String xmlFileName) {
		this(dataSource);
		try{
			this.sqlQuery = sqlQuery;
			resultSet = statement.executeQuery(sqlQuery);
			rSMetaData=resultSet.getMetaData();
			colCount=rSMetaData.getColumnCount();
			pw = new PrintWriter(new FileWriter(xmlFileName+".dml"));
			// The output file name also serves as the DataFrame and Table name, since a free query
			// has no table name of its own.
			tableName = xmlFileName;
			createDmlFactory();
			pw.close();
		}catch(Exception e){
			System.out.println(e);
		}
	}
	
	public void  createDmlFactory(){
		pw.println("<AppDoc>");
		// AppDoc connects through the DSN of the ConnectionObject, here the whole JDBC URL.
		pw.println("  <ConnectionObject DSN="+'"'+dsnName+'"'+">");
		pw.println("  </ConnectionObject>");
		pw.println("  <DataFrame Name="+'"'+tableName+'"'+">");
		// ColCount and RowCount are written as the literal 0, whatever the query returns.
		pw.println("     <Header  DataSource ="+'"'+"Query"+'"'+" Source="+'"'+dsnName+'"'+" Text="+'"'+tableName+'"'+" ColCount="+'"'+'0'+'"'+" RowCount="+'"'+'0'+'"'+">");
		pw.println("     </Header>");
		pw.println("     <Detail>");
		try{
			// JDBC columns are numbered from 1, hence i+1; a column with precision 10 is written
			// as Width = "10".
			for (int i=0;i<colCount;i++) {
				pw.print ("       <ColumnName "+"Name = "+'"'+rSMetaData.getColumnName(i+1)+'"'+" ColumnType ="+'"'+"Detail"+'"'+" ");
				pw.print ("Text = "+'"'+rSMetaData.getColumnName(i+1)+'"'+" UI = "+'"'+"JTextField"+'"'+" ");
				pw.print("DataType = "+'"'+rSMetaData.getColumnTypeName(i+1)+'"'+" Width = "+'"'+rSMetaData.getPrecision(i+1)+'"');
				pw.println(" Default = "+'"'+"0"+'"'+">");
				pw.println("     </ColumnName>");
			}
		}catch(Exception e){
			System.out.println("Error in creating Column "+e);
		}
		pw.println("    </Detail>");
		pw.println("    <Footer>");
		pw.println("    </Footer>");
		pw.println("    <InputSpec>");
		pw.println("       <Table Name="+'"'+tableName+'"'+">" );
		pw.println("       </Table>");
		pw.println("    </InputSpec>");		
		pw.println (" </DataFrame>");
		pw.println ("</AppDoc>");
	
	}
	
	public static void main(String[] args) {
		// args[0] is the table name and args[1] the ODBC data source name.
		new JdbcToDml(args[0],args[1]);
	}

}
