/*
 * Reads a tag-structured text file with a StreamTokenizer and collects its rows into a Vector of
 * Vectors. parse walks the tokens and builds one Hashtable per opening tag, holding the tag name
 * under "Xml" plus each name=value attribute. It hands that Hashtable to the inner XmlElement and
 * pushes it on a stack, which closing tags must pop by matching name. XmlElement records the Data
 * tag's DataStructure and Name, starts a new row Vector on each Row tag, and puts each listed
 * column tag's value attribute into the current row. The get...Model methods then convert rowData
 * through StructureTransformer, and any syntax error prints a message and exits the JVM.
 */
import com.fenbevik.cocktail.StructureTransformer;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class DataFrameP {
	int token;
    FileReader fr;
	BufferedReader br;
	StreamTokenizer instream;
	/**
	 * Holds the Hashtables of tags opened but not yet closed; it must be empty when the end of the
	 * file is reached.
	 */
	Stack stack;
	String rhs;
	String lhs;
	Hashtable xmlHash;
	Hashtable tempHash;
	XmlElement xmlElement;
	Vector rowData;
	Vector colData;
	String dataTable = "";
	String dataStructure = "";
	String dataName = "";
	/**
	 * Default column tag names used by the one-argument constructor; a tag counts as a cell only
	 * if its name is in the list passed to parse.
	 */
	String xmlColName[]={"Item"};
	String  xmlFile;
	public DataFrameP(){
		rowData = new Vector();
		colData = new Vector();
		stack=new Stack();
	}

	public DataFrameP(String xmlFile)throws Exception {
		// this() must run first so that rowData, colData and the stack exist before parse fills
		// them.
		this();
	    this.xmlFile=xmlFile;
	    System.out.println("xmlFile" + xmlFile);
	        
	      try{
	      	fr = new FileReader(xmlFile);		
	      }catch(Exception e){
	  	  	System.out.println("Error : File " + xmlFile + " not Found");
	  	  	System.exit(0);
	      }

		br = new BufferedReader(fr);
		instream = new StreamTokenizer(br);
		// '/' is made ordinary so a closing tag yields it as its own token instead of it starting
		// a comment; '#' starts a line comment, and '_' stays inside words such as Col_Name.
		instream.ordinaryChar('/');
		instream.commentChar('#');
		instream.wordChars('_', '_');
		xmlElement = new XmlElement();
		parse(xmlColName);
	}
	public DataFrameP(String xmlFile,String[] xmlColName)throws Exception {
		this();
	    this.xmlFile=xmlFile;
	    System.out.println("xmlFile" + xmlFile);
	        
	      try{
	      	fr = new FileReader(xmlFile);		
	      }catch(Exception e){
	  	  	System.out.println("Error : File " + xmlFile + " not Found");
	  	  	System.exit(0);
	      }

		br = new BufferedReader(fr);
		instream = new StreamTokenizer(br);
		instream.ordinaryChar('/');
		instream.commentChar('#');
		instream.wordChars('_', '_');
		xmlElement = new XmlElement();
		parse(xmlColName);
	}
	/**
	 * Prints file:line: message and ends the JVM, so no caller ever sees a return from it.
	 */
	public void errorCall(int i, String et) {
		System.out.println(xmlFile + ":" + i + ": " + et);
		System.exit(0);
	}

	public String getDataName(){
		return dataName;
	}

	public String getDataStructure(){
		return dataStructure;
	}
	public Hashtable getHashtableModel () {
		Vector v=getRowData();
		return  StructureTransformer.getAsHashtable(v);
	}
	/**
	 * Collects the first cell of each row; a row with no cells makes get(0) throw. It also leaves
	 * the colData field pointing at the last row.
	 */
	public Vector getListModel () {
		Vector v;
		Vector lVector=new Vector();
		for (int i=0;i<rowData.size();i++){
			colData = (Vector)rowData.get(i);
			v=colData;
			lVector.addElement(v.get(0));
		}
	return lVector;
	}
  	/**
  	 * Chooses the conversion named by the Data tag's DataStructure attribute; a value matching
  	 * none of the five calls nothing.
  	 */
  	public void	getModel(){
 	if (dataStructure.equals("Vector"))
		getVectorModel();
 	if (dataStructure.equals("String"))
		getStringModel();
	if (dataStructure.equals("Object"))
		getObjectModel();
	if (dataStructure.equals("Hashtable"))
		getHashtableModel();
	if (dataStructure.equals("Tree"))
		getTreeModel();
	}
	public Object[][] getObjectModel () {
		Vector v=getRowData();
		return StructureTransformer.getAsObject(v);
	}
	public Vector getRowData (){
		return rowData;
	}
	public String[][] getStringModel () {
		Vector v=getRowData();
		return StructureTransformer.getAsStrings(v);
	}
	public DefaultMutableTreeNode getTreeModel () {
		Vector v=getRowData();
		return StructureTransformer.getAsTree(v);
	}

	public Vector getVectorModel () {
		return rowData;
	}
	public static void main(String[] args) throws Exception{
		
	}
	public void parse(String[] xmlColName)throws Exception{
	boolean xmlBoolean=false;
	boolean eof=false;
	while (!eof){
		token= instream.nextToken();
		if( (char)token == '<'){
			xmlHash= new Hashtable();
			token = instream.nextToken();
			if ((char)token == '/'){
				// A closing tag with nothing open is rejected here, before pop would throw
				// EmptyStackException.
				if(stack.size()==0){
					System.out.println("Error in:InCorrect /");
					System.exit(0);
				}
				token = instream.nextToken(); //expected tok symbol (xml name)
				tempHash=(Hashtable)stack.pop();
				// The closing name must equal the Xml entry of the most recently opened tag, so
				// tags must nest properly.
				if(tempHash.get("Xml").toString().equals(instream.sval)){
					token = instream.nextToken(); //expected with '>'
					if (token != '>')
						errorCall(instream.lineno(),"incorrect notation");
				}
				else
							errorCall(instream.lineno(),"incorrect notation");
			}
			else if (token == instream.TT_WORD){
				xmlHash.put("Xml", instream.sval);
				token = instream.nextToken();
					// A tag with no attributes, such as <Row>, is complete at this point, and the
					// while below is skipped because token is already '>'.
					if( (char)token == '>'){
						xmlElement.xmlParse(xmlHash,xmlColName);
						stack.push(xmlHash);
					}

					while((char)token != '>'){
					if (token != instream.TT_NUMBER) //not expected number
		            	lhs = instream.sval;
					else 
						errorCall(instream.lineno(),"incorrect LHS");
					token = instream.nextToken();
	                if ((char)token == '='){
	            		token = instream.nextToken();
	            		// Unquoted numbers arrive as doubles, so value=3 is stored as the string
	            		// "3.0"; quoted text arrives in sval unchanged.
	            		if(token == instream.TT_NUMBER )
	            			rhs = new Double(instream.nval).toString();
	            		else
	            			rhs = instream.sval;
	 					// Hashtable throws on a null key or value, which is caught here and
	 					// reported through errorCall.
	 					try {
	            			xmlHash.put(lhs,rhs);	
						} catch (Exception ie) {
							errorCall(instream.lineno(),"incorrect Regular Expration");
						}
	            	    token = instream.nextToken();
	        	        // Only after '>' is the finished Hashtable parsed and pushed; otherwise
	        	        // the loop goes on to read the next name=value pair.
	        	        if ((char)token == '>') {
							xmlElement.xmlParse(xmlHash,xmlColName);
							Enumeration e = xmlHash.keys();
								while (e.hasMoreElements()){
									String key = (String)e.nextElement();
									if(!key.equals("Xml")){
									new String (key+" = "+ xmlHash.get(key).toString());
								}
							}
	 						stack.push(xmlHash);
						}
					}else
						errorCall(instream.lineno(),"incorrect notation");
				}
			}
			else
				errorCall(instream.lineno(),"incorrect notation");
		}
		else {
			// Any token outside a tag other than end of file is an error, so text between tags is
			// not allowed.
			if( token == instream.TT_EOF)
				{xmlBoolean=true;}
		else
			errorCall(instream.lineno(),"missing < Symbol");
		}
		if( token == instream.TT_EOF)
			xmlBoolean=true;
			if(xmlBoolean==true)
				eof=true;
	}
	// Tags still open at end of file mean a closing tag is missing.
	if(stack.size()>0)
		errorCall(instream.lineno(),"incorrect notation");
	}
	public int returnRowCount(){
		return xmlElement.returnRowCount();
	}	
	
	/**
	 * Declared as an inner class, so it writes the outer rowData, colData, dataStructure and
	 * dataName directly.
	 */
	public class XmlElement{
		boolean Found=false;
		/**
		 * Starts at -1 so the first Row is stored at index 0; returnRowCount adds 1 to give the
		 * number of rows.
		 */
		int xmlRowCount = -1;
		int xmlColCount = 0 ;
		
		public int returnRowCount(){
			return xmlRowCount+1;
		}
		
		public int xmlColCount(){
			return xmlColCount;
		}
		
		public  void xmlParse(Hashtable xmlHash,String[] xmlColName ) {
			boolean xmlBoolean = false;
			String xmlValue;
			String xmlKey = (String)xmlHash.get("Xml");
			xmlColCount = xmlColName.length;
	        if (xmlKey.equals("Data")){
				xmlBoolean = true;
	  			dataStructure = (String)xmlHash.get("DataStructure");
				dataName=(String)xmlHash.get("Name");
			}else if (xmlKey.equals("Row")) {
						colData=new Vector();
						xmlRowCount++;
						// The row is stored once; its cells fill colData below.
						rowData.insertElementAt(colData,xmlRowCount);
						xmlBoolean = true;
	        }
			if(!xmlKey.equals("Row") && !xmlKey.equals("Data")){
				// Column tags must carry a value attribute; without one, get returns null and
				// toString throws.
				xmlValue = xmlHash.get("value").toString();
				for (int i = 0 ;i<xmlColCount;i++){
						if(xmlColName[i].equals(xmlKey)){
							// Cells go in at their column's position, so they must arrive in list
							// order. With columns {Name, Age}, Name fills index 0 and then Age
							// fills index 1, but Age first would insert at 1 into an empty Vector
							// and throw.
							colData.insertElementAt( xmlValue,i);
							xmlBoolean = true;
						}
				}
				// Needs a preceding Row. Before the first Row, xmlRowCount is -1 and this get
				// throws.
				System.out.println("r " +rowData.get(xmlRowCount)+xmlRowCount);
			}
			// A tag that is neither Data, Row nor a listed column name ends the run.
			if(xmlBoolean == false) {
				System.out.println("Error in Xml notation\n");
				System.exit(0);
			}		
		}
	 }

}
