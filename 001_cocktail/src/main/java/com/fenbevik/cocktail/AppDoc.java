/*
 * Parses a tag-based description file token by token into three results: a Swing tree of its named
 * nodes, per-DataFrame vectors of Header/ColumnName and Param/Table attribute tables, and, after
 * validation(), one DataFrameBean per DataFrame. parse() keeps open tags on a stack and passes
 * each recognised tag to the inner XmlElement. XmlElement's checkers write into the outer class's
 * current vectors, column counter and table name. A closing DataFrame tag files those vectors and
 * starts fresh ones; validation() then opens an optional JDBC connection and builds the beans. The
 * first error is printed once and stops parsing.
 */
package com.fenbevik.cocktail;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class AppDoc {
	  /**
	   * Set by header() when DataSource is "Query", and by any InputSpec tag.
	   */
	  boolean query = false;
	  /**
	   * Count of ColumnName tags, reset to zero by each Detail tag; it indexes
	   * XmlElement.colNameArray and is the value passed to every DataFrameBean in validation().
	   */
	  int colCount = 0;
	  int token;
	  FileReader fr;
	  BufferedReader br;
	  String xmlFile;
	  StreamTokenizer instream;
	  Enumeration keyEnumeration;
	  /**
	   * Attribute tables of the open tags; a closing tag pops the top one and must repeat its Xml
	   * name.
	   */
	  Stack stack;
	  String rhs,lhs;
	  Hashtable xmlHash;
	  Hashtable tempHash;
	  Hashtable tableIdentify;
	  XmlElement xmlElement;
	  /**
	   * xmlVector and xmlParam collect the DataFrame being parsed; appXmlVector and appParamVector
	   * hold the finished ones in parallel, at the same index per DataFrame.
	   */
	  Vector xmlVector,xmlParam,appXmlVector,appParamVector,dataFrameVector;
	  DataFrameBean dataFrameBean;
	  String 
	    tabName="",
	    DriverName="sun.jdbc.odbc.JdbcOdbcDriver",
	    dSN="",
	    userName="",
	    password="";
	  String node;
	  /**
	   * Once true, errorCall prints nothing more and parse() leaves its loop at the end of the
	   * current pass.
	   */
	  boolean errorIdentifier=false;
	  Connection connection;
	  Statement statement;
	  /**
	   * The file name without its last four characters, e.g. "sales.xml" becomes "sales", so
	   * loadXmlData reads "sales.dat".
	   */
	  String dataObject="";
	  /**
	   * parent is the tree cursor: new children attach to it, and closing tags climb it back up.
	   */
	  DefaultMutableTreeNode parent,child;	
	  
	  public AppDoc(){
			xmlVector  = new Vector();
			xmlParam = new Vector();
			appXmlVector = new Vector();
			appParamVector = new Vector();
			dataFrameVector = new Vector();
			stack = new Stack();
			xmlElement = new XmlElement();
			tableIdentify = new Hashtable();
	  }
	  /**
	   * Reads, parses and validates in one step; an unreadable file only prints a message and sets
	   * the error flag, so getRoot returns an "error" node.
	   */
	  public AppDoc(String fileName) throws Exception{
			this();
			xmlFile = fileName;
			try{
				fr = new FileReader(fileName);
			}
			catch(Exception e){
				System.out.println("error : Can't Read "+fileName);
				errorIdentifier = true;
			}
			if (errorIdentifier==false){
				br = new BufferedReader(fr);
				instream = new StreamTokenizer(br);
				// '/' must be a separate token for closing tags, '#' starts a comment to end of
				// line, and '_' may appear inside names.
				instream.ordinaryChar('/');
				instream.commentChar('#');
				instream.wordChars('_', '_');
				parse();
				validation();
			}
	  }
	  /**
	   * Same as the one-argument constructor but skips validation(), so no connection is opened
	   * and getDataModel stays empty.
	   */
	  public AppDoc(String fileName,int valid) throws Exception{
			this();
			xmlFile = fileName;
			try{
				fr = new FileReader(fileName);
			}
			catch(Exception e){
				System.out.println("error : Can't Read "+fileName);
				errorIdentifier = true;
			}
			if (errorIdentifier==false){
				br = new BufferedReader(fr);
				instream = new StreamTokenizer(br);
				instream.ordinaryChar('/');
				instream.commentChar('#');
				instream.wordChars('_', '_');
				parse();
			}
	  }
	  /**
	   * Any failure here, including a null statement when no connection was made, is printed
	   * rather than thrown.
	   */
	  public void closeJdbcConnection(){
	    try{
	        statement.close();
	        connection.close();
	    }
	    catch(Exception e){System.out.println("Error in connection close "+e);}
	  }
	  /**
	   * The Name attribute that labels a DataFrame, Group or ColumnName node; its absence is an
	   * error.
	   */
	  String nameOf(Hashtable hash){
			if (!hash.containsKey("Name"))
				errorCall(instream.lineno(),"missing Name");
			return String.valueOf(hash.get("Name"));
		}
	  /**
	   * Prints in "file:line: message" form for the first error only; later calls just keep the
	   * flag set.
	   */
	  public void errorCall(int ln,String symbol){
			if (errorIdentifier==false) {
	            System.out.println(xmlFile+":"+ln+": "+symbol);
			}
			errorIdentifier = true;
		}
	  public DataFrameBean getDataFrameBean(){
	    return dataFrameBean;
	  }
	  public int getDataFrameCount(){
	    return dataFrameVector.size();
	  }
	  /**
	   * Returns the first bean whose table name matches; with no match the loop ends at size() and
	   * get throws ArrayIndexOutOfBoundsException.
	   */
	  public DataFrameBean getDataFrameModel(String tableName){
	    int i=0;
	    for(i=0; i<dataFrameVector.size();i++)
	      if(((DataFrameBean)dataFrameVector.get(i)).getTableName().equals(tableName))
	        break;
	    return (DataFrameBean)dataFrameVector.get(i);
	  }
	  public Vector getDataModel(){
	    return dataFrameVector;
	  }
	  public String getDataObject(){
	    return dataObject;
	  }
	  /**
	   * parse() builds the root; after any error a lone "error" node replaces it.
	   */
	  public DefaultMutableTreeNode getRoot(){
		if(errorIdentifier)
			parent = new DefaultMutableTreeNode("error");
		return parent;
	  }
	  public Vector getSubXmlVector(){
	    // The attribute vector of the first finished DataFrame.
	    return (Vector)appXmlVector.get(0);
	  }
	  public Vector getTableVector(){
	    // Looks up by the Name of the last Table tag parsed, the same key tableIdentify used when
	    // each DataFrame closed.
	    return (Vector)tableIdentify.get(tabName);
	  }
	  public Vector getTableVector(String tableName){
	    return (Vector)tableIdentify.get(tableName);
	  }	  
	  public String getXmlSourceFile(){
	    return xmlFile;
	  }
	  public Vector getXmlVector(){
	    return xmlVector;
	  }
	  /**
	   * Tags whose attributes XmlElement checks; Group, ConnectionObject and ColumnField are not
	   * among them.
	   */
	  public boolean isDataFrameTag(String tagName){
	    if ((tagName.equals("AppDoc")) || (tagName.equals("DataFrame")) || (tagName.equals("Header")) ||
	        (tagName.equals("Detail")) || (tagName.equals("ColumnName")) || (tagName.equals("InputSpec")) || 
	        (tagName.equals("Table")) || (tagName.equals("Param")) || (tagName.equals("Footer")) ||
	        (tagName.equals("ComputedColumn")))
	        return true;
	    return false;
	  }
	  /**
	   * Fills each bean with the rows that DataFrame reads from dataObject+".dat" under the bean's
	   * table name; failures are printed.
	   */
	  public void loadXmlData(){
	    try{
	        DataFrame dataFrame= new DataFrame(dataObject+".dat");
	        DataFrameBean dfb;
	        for(int i=0; i<dataFrameVector.size(); i++){
	            dfb=(DataFrameBean)dataFrameVector.get(i);
	            dfb.setData(dataFrame.getVectorModel(dfb.getTableName()));
	        }
	    } 
	    catch(Exception e){
	        System.out.println("Error in AppDataFrame Save" +e);
	    }
	  }
	  /**
	   * Parses and validates the file named by the first argument.
	   */
	  public static void main(String arg[]) throws Exception{
	    new AppDoc(arg[0]);
	  }
	  
	  public void parse() throws Exception{
			boolean flag = false;
			// Throws StringIndexOutOfBoundsException for a name shorter than four characters.
			dataObject = xmlFile.substring(0,xmlFile.length()-4);
			while(true){
				/*** token is the type of the next stream token  ***/ 
				token = instream.nextToken();
				/*** char of token[i.e < / word ]  is identified ***/
				/*** here two condition of first < and rest '/' ***/
				if (((char)token=='<') && (errorIdentifier==false)){
					xmlHash = new Hashtable();
					token = instream.nextToken();
					// Closing tag: pop the open tag, then check the name and the '>' that follow.
					if((char)token=='/'){
						if(stack.size()==0)
							errorCall(instream.lineno(),"incorrect /");
						token = instream.nextToken();
						tempHash = new Hashtable();
						tempHash = (Hashtable)stack.pop();
						node = (String)tempHash.get("Xml");
						try{
							// Tags that never moved the tree cursor down must not move it up. The
							// outermost close, which leaves the stack empty, also stays put, so
							// parent ends at the root.
							if((stack.size()>0) && (!node.equals("Header")) && (!node.equals("Detail")) && (!node.equals("Footer"))
								&& (!node.equals("ComputedColumn")) && (!node.equals("InputSpec")) && (!node.equals("Table")) && (!node.equals("Param")))
								parent = (DefaultMutableTreeNode)parent.getParent();	
						}
						catch(Exception e){System.out.println("Error in siblings");}
						// A Data tag, opening or closing, ends parsing and leaves the rest of the
						// file unread.
						if(node.equals("Data")){
							flag = true;
							break;
						}
						if(node.equals(instream.sval)){
							// End of a DataFrame: file its vectors at the next index and under the
							// current table name, then start empty ones for the next frame.
							if(node.equals("DataFrame")){
								appXmlVector.addElement(xmlVector);
								tableIdentify.put(tabName,xmlVector);
								appParamVector.addElement(xmlParam);
								xmlVector = new Vector();
								xmlParam = new Vector();
							}							
							token = instream.nextToken();
							if(token!=('>'))
								errorCall(instream.lineno(),"incorrect notation");
						}
						else
							errorCall(instream.lineno(),"incorrect notation");
					}
					else if(token==instream.TT_WORD){
						xmlHash.put("Xml",instream.sval);
						token = instream.nextToken();
						// No attributes, so the tag ends at once.
						if ((char)token=='>'){
							if (((String)xmlHash.get("Xml")).equals("Data")){
								flag = true;
								break;
							}
							node = (String)xmlHash.get("Xml");
							// Tree rule: the first tag is the root, and DataFrame, Group and
							// ColumnName nodes show their Name attribute. The layout tags listed
							// below add no node, and any other tag shows its own name.
							if(stack.size()==0){
								parent = new DefaultMutableTreeNode(xmlHash.get("Xml").toString());
							}
							else if((node.equals("DataFrame")) || (node.equals("Group")) || (node.equals("ColumnName"))){
								child = new DefaultMutableTreeNode(nameOf(xmlHash));
								parent.add(child);
								parent = child;
							}
							else if((!node.equals("Header")) && (!node.equals("Detail")) && (!node.equals("Footer"))
								&& (!node.equals("ComputedColumn")) && (!node.equals("InputSpec")) && (!node.equals("Table")) && (!node.equals("Param"))){
								child = new DefaultMutableTreeNode(xmlHash.get("Xml").toString());
								parent.add(child);
								parent = child;
							}
							// The check runs before the push, so XmlElement sees the hash with all
							// its attributes.
							if(isDataFrameTag(node))
				    			xmlElement.xmlParse(xmlHash,instream);
							stack.push(xmlHash);
						}
						else{	
							// attributes of the tag up to the closing '>'; stops at end of file
							while((char)token!='>' && token!=instream.TT_EOF){
								// Each attribute is word = value, and a number on the left is an
								// error.
								if(token!=instream.TT_NUMBER){
									lhs = instream.sval;
								}
								else
									errorCall(instream.lineno(),"incurrect LHS");
									token = instream.nextToken();
									if((char)token=='='){
										token = instream.nextToken();
										// A numeric value is stored as a double's text, e.g. 25
										// becomes "25.0"; quoted or bare words are stored as their
										// text.
										if(token==instream.TT_NUMBER)
											rhs= new Double(instream.nval).toString();
										else{
											rhs = instream.sval;
										}
									
										try{
											// Hashtable rejects null keys and values, so a missing
											// name or value lands in the catch as an error.
											xmlHash.put(lhs,rhs);
										}
										catch(Exception e){ errorCall(instream.lineno(),"incorrect Regular Expresion");
										}
										token = instream.nextToken();
										// The attribute list is closed, so the tag is finished the
										// same way as in the no-attribute branch.
										if ((char)token=='>'){
											node = (String)xmlHash.get("Xml");
											// Connection settings come from this tag; validation()
											// uses DSN as the JDBC URL.
											if(node.equals("ConnectionObject")){
												password = (String)xmlHash.get("Password");
												userName = (String)xmlHash.get("UserName");
												dSN = (String)xmlHash.get("DSN");
											}
											if(stack.size()==0){
												parent = new DefaultMutableTreeNode(xmlHash.get("Xml").toString());
											}
											else if((node.equals("DataFrame")) || (node.equals("Group")) || (node.equals("ColumnName"))){
												child = new DefaultMutableTreeNode(nameOf(xmlHash));
												parent.add(child);
												parent = child;
											}
											else if((!node.equals("Header")) && (!node.equals("Detail")) && (!node.equals("Footer"))
						 						&& (!node.equals("ComputedColumn")) && (!node.equals("InputSpec")) && (!node.equals("Table")) && (!node.equals("Param"))){
												child = new DefaultMutableTreeNode(xmlHash.get("Xml").toString());
												parent.add(child);
												parent = child;
											}
											if(isDataFrameTag(node))
				    							xmlElement.xmlParse(xmlHash,instream);
											stack.push(xmlHash);
										}
									}
									else
										errorCall(instream.lineno(),"incorrect Notation");
							}
						}
					}
					else
						errorCall(instream.lineno(),"incorrect notation");
				}
				else if(token!=instream.TT_EOF)
					errorCall(instream.lineno(),"Please put < Symbol");
				if(token==instream.TT_EOF)
					break;
				if(flag||errorIdentifier)
					break;		
			}
			// Any tag still open when parsing stops, for any reason, counts as a notation error.
			if(stack.size()>0)
				errorCall(instream.lineno(),"incorrect Notation");	  
	  }
	  public void saveXmlData(){
	    new DataFrameToXml(this);
	  }
	  /**
	   * A failed connection is fatal only when DSN looks like a JDBC URL; otherwise statement
	   * stays null and beans are built without it.
	   */
	  public void validation() throws Exception{
	  	try{
	  	    Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
	        connection = DriverManager.getConnection(dSN);
	        statement = connection.createStatement();
		}
		catch(Exception e){
			// a model on a file names no JDBC URL and needs no connection
			if(dSN != null && dSN.toLowerCase().startsWith("jdbc:"))
				throw e;
		}
	    for (int i=0; i< appXmlVector.size();i++){
		    xmlVector = (Vector)appXmlVector.get(i);
		    xmlParam = (Vector)appParamVector.get(i);
		    // Index 1 holds the Query flag table that header() appended right after xmlParse added
		    // the Header hash at index 0, when Header is the frame's first Header or ColumnName
		    // tag. Removing it leaves the header followed by the columns.
		    Hashtable xmlHash1 = (Hashtable)xmlVector.get(1);
		    xmlVector.removeElementAt(1);
		    // DataFrames marked Query receive the shared statement; the others are built without
		    // it.
		    if(((String)xmlHash1.get("Query")).equals("True"))
		    	dataFrameBean = new DataFrameBean(xmlVector,xmlParam,colCount,statement);
		    else
		    	dataFrameBean = new DataFrameBean(xmlVector,xmlParam,colCount);
			// Each bean learns the base name whose ".dat" file loadXmlData reads.
			dataFrameBean.setDataObject(dataObject);
		    dataFrameVector.addElement(dataFrameBean);
		}
	    System.out.println("After validation");
	  }
	  /**
	   * Checks one tag's attributes against that tag's allowed names and records what the outer
	   * parser needs: column names, params, table name and the query flag.
	   */
	  public class XmlElement{
	    boolean Found = false;
	    String element[] = {"AppDoc","DataFrame","Header","Detail","ColumnName","ColumnField","InputSpec","Footer","Param","Table","ComputedColumn"};
	    String colNameArray[];
	    public XmlElement(){
	        // Room for 25 column names per Detail; a 26th ColumnName throws
	        // ArrayIndexOutOfBoundsException.
	        colNameArray = new String[25];
	    }
        public void appDoc(Hashtable ht,StreamTokenizer st){
            String tag[] = {"Name","UI","Title"};
        }	    
	    public void columnField(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Border","Alignment","UI","Case","Format","Editable","Visible","FontName","Source","FontSize","FontUnderline","InitialValue","Width","Height","TabOrder"};
	        boolean flag = false;
	        String ch;
	        keyEnumeration = ht.keys();
	        while(keyEnumeration.hasMoreElements()){
	            ch = (String)keyEnumeration.nextElement();
	            for (int i=0; i<tag.length; i++){
	                if (tag[i].equals(ch))
	                    flag = true;
	                if (ch.equals("Xml"))
	                    flag = true;
	            }
	            if (flag==false)
	                errorCall(st.lineno(),"incorrect tag >> "+ch+" << in ColumnField");
	            flag = false;
	        }
	    }
	    /**
	     * Records only the Name, at the slot given by the outer colCount, which it then
	     * increments; attributes are not checked against tag.
	     */
	    public void columnName(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Name","Text","Border","Alignment","FontName","Width","ReturnCol","Default","DataType","FontStyle","FontSttikeout","FonftUnderline","Source","UI","FontSize"};
	        boolean flag = false;
	        keyEnumeration = ht.keys();
	        colNameArray[colCount++] = (String)ht.get("Name");
	    }
	    /**
	     * Keeps the whole attribute table in xmlParam, then reports any key that is neither an
	     * allowed name nor "Xml".
	     */
	    public void computedColumn(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Name","Text","Border","UI","Expr"};
	        boolean flag = false;
	        String ch;
	        keyEnumeration = ht.keys();
	        xmlParam.add(ht);
	        while(keyEnumeration.hasMoreElements()){
	            ch = (String)keyEnumeration.nextElement();
	            for (int i=0; i<tag.length; i++){
	                if (tag[i].equals(ch))
	                    flag = true;
	                if (ch.equals("Xml"))
	                    flag = true;
	            }
	            if (flag==false)
	                errorCall(st.lineno(),"incorrect tag >> "+ch+" << in ComputedColumn");
	            flag = false;
	        }
	    }
	    public void dataFrame(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Name","UI"};
	    }
	    /**
	     * Starts a new column count; any attribute besides "Xml" is an error.
	     */
	    public void detail(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Name"};
	        colCount = 0;
	        if (ht.size()>1)
	            errorCall(st.lineno(),"incorrect tag in Detail");
	    }
	    public void footer(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Name"};
	        if (ht.size()>1)
	            errorCall(st.lineno(),"incorrect tag in footer");
	    }
	    public int getColCount(){
	        return colCount;
	    }
	    public String[] getColumnNames(){
	        return colNameArray;
	    }
	    /**
	     * Besides the key check, appends a one-entry table with Query True or False, so each
	     * Header adds two entries to xmlVector.
	     */
	    public void header(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Source","Text","RowCount","ColCount","DataSource"};
	        boolean flag = false;
	        String ch;
	    	keyEnumeration = ht.keys();
	        Hashtable xmlHash1 = new Hashtable();
	        while(keyEnumeration.hasMoreElements()){
	            ch = (String)keyEnumeration.nextElement();
	            for (int i=0; i<tag.length; i++){
	                if (ch.equals(tag[i]))
	                    flag = true;
	                if (ch.equals("Xml"))
	                    flag = true;
	            }
	            if (flag==false)
	                errorCall(st.lineno(),"incorrect tag >> "+ch+" << in Header");
	            flag = false;
	        }
	        if(((String)ht.get("DataSource")).equals("Query")){
	        	query = true;
	        	xmlHash1.put("Query","True");
	        }
	        else xmlHash1.put("Query","False");
	        xmlVector.addElement(xmlHash1);
	    }
	    /**
	     * Sets the outer query flag, and no attributes are allowed.
	     */
	    public void inputSpec(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Name"};
	        query = true;
	        if (ht.size()>1)
	            errorCall(st.lineno(),"incorrect tag in inputSpec");
	    }
	    public boolean isXml(){
	        return Found;
	    }
	    /**
	     * Every Param table joins xmlParam in file order, before its keys are checked.
	     */
	    public void param(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Name","Operator","Value","Logical"};
	        xmlParam.add(ht);
	        boolean flag = false;
	        String ch;
	    	keyEnumeration = ht.keys();
	    	while(keyEnumeration.hasMoreElements()){
	            ch = (String)keyEnumeration.nextElement();
	            for (int i=0; i<tag.length; i++){
	                if (ch.equals(tag[i]))
	                    flag = true;
	                if (ch.equals("Xml"))
	                    flag = true;
	            }
	            if (flag==false)
	                errorCall(st.lineno(),"incorrect tag >> "+ch+" << in Param");
	            flag = false;
	        }
	    }
	    /**
	     * The Name becomes tabName, the key under which the enclosing DataFrame is filed when it
	     * closes.
	     */
	    public void table(Hashtable ht,StreamTokenizer st){
	        String tag[] = {"Name"};
	        boolean flag = false;
	        String ch;
	    	keyEnumeration = ht.keys();
	    	xmlParam.add(ht);
	    	tabName=(String)ht.get("Name");
	    	while(keyEnumeration.hasMoreElements()){
	            ch = (String)keyEnumeration.nextElement();
	            for (int i=0; i<tag.length; i++){
	                if (ch.equals(tag[i]))
	                    flag = true;
	                if (ch.equals("Xml"))
	                    flag = true;
	            }
	            if (flag==false)
	                errorCall(st.lineno(),"incorrect tag >> "+ch+" << in Table");
	            flag = false;
	        }
	    }
	    /**
	     * Only Header and ColumnName tables enter xmlVector; xmlTagParse then calls the checker of
	     * the same name.
	     */
	    public void xmlParse(Hashtable ht,StreamTokenizer st){
	        String keyChar = ht.get("Xml").toString();
	        boolean flag = false;
	        
	        if(keyChar.equals("ColumnName") || keyChar.equals("Header"))
		        xmlVector.add(ht);
	        xmlTagParse(keyChar,ht,st);
	        
	    }
	    /**
	     * The AppDoc and DataFrame checkers accept any attributes.
	     */
	    public void xmlTagParse(String keyChar, Hashtable ht, StreamTokenizer st){
	        if (keyChar.equals("AppDoc")){
	            appDoc(ht,st);
	        }
	        if (keyChar.equals("DataFrame")){
	            dataFrame(ht,st);
	        }
	        if (keyChar.equals("Header")){
	            header(ht,st);
	        }
	        if (keyChar.equals("Detail")){
	            detail(ht,st);
	        }
	        if (keyChar.equals("ColumnName")){
	            columnName(ht,st);
	        }
	        if (keyChar.equals("InputSpec")){
	            inputSpec(ht,st);
	        }
	        if (keyChar.equals("Param")){
	            param(ht,st);
	        }
	        if (keyChar.equals("Table")){
	            table(ht,st);
	        }
	        if (keyChar.equals("Footer")){
	            footer(ht,st);
	        }

	        if (keyChar.equals("ComputedColumn")){
	            computedColumn(ht,st);
	        }
	    }
	  }
	
}
