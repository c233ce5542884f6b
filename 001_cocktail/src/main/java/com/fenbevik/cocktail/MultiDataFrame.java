/*
 * Reads a small tag markup with a StreamTokenizer and collects the values inside Data blocks into
 * tables of rows. parse walks the tokens, pushes each opening tag's attribute Hashtable onto a
 * stack, and hands it to the inner XmlElement. XmlElement starts a table on Data and a new row on
 * Row, and for any other tag it appends that tag's value attribute as a cell. Closing a Data tag
 * files the rows, column names and DataStructure under the table's Name. The getters then hand
 * either the last table or a named one to StructureTransformer in various shapes.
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

public class MultiDataFrame {
    /**
     * Inner instance, so its xmlParse writes directly to this object's row fields.
     */
    private XmlElement xmlElement;
    private StreamTokenizer instream;
    /**
     * Holds the attribute Hashtable of each open tag. A closing tag pops the top entry, and that
     * entry's Xml value must equal the closing name.
     */
    private Stack stack ;
    private int token ;
    private String rhs,lhs;
    private FileReader fr;
    private BufferedReader br;
    private Hashtable xmlHash;
    private Hashtable tempHash;
    private String xmlFile,node;
    /**
     * rowData lists the current table's rows and colData is the row being filled. colName holds
     * the column names taken from the cells of the row whose value is 0. parse, XmlElement and
     * getListVectorModel all change these fields.
     */
    private Vector rowData,colData,colName;
    /**
     * Keyed by each table's Name: its row Vector, its DataStructure text, and its column-name
     * Vector, all stored when its Data tag closes.
     */
    private Hashtable tableData,tableStructure,tableCol;
    private String tableName = "";
    /**
     * Value of the latest Row tag, where 0 means each cell also records its tag name as a column
     * name. It is not reset by a new Data tag.
     */
    private int rowPosition;
    private String dataStrut = "";
    private String dataTable = "";
    private boolean errorIdentifier = false;
    /**
     * Set at end of input and by every errorCall, and either one stops the parse loop after the
     * current pass.
     */
    private boolean eof = false ;

    public MultiDataFrame(){
        rowPosition = 0 ;
        rowData = new Vector();
        colData = new Vector();
        stack = new Stack();
        colName = new Vector();
        tableData = new Hashtable();
        tableStructure = new Hashtable();
        tableCol = new Hashtable();
    }
    /**
     * Any exception from parsing is printed rather than thrown, and the fixed label stands in for
     * a file name in error messages.
     */
    public MultiDataFrame(InputStream is) throws Exception {
        this();
        xmlFile = "SerVerFile";
        try{
            InputStreamReader isr = new InputStreamReader(is);
            instream = new StreamTokenizer(isr);
            // StreamTokenizer treats '/' as a comment start by default, and making it ordinary
            // delivers the slash of a closing tag as its own token. '#' starts a comment to the
            // end of the line, and '_' is accepted inside names.
            instream.ordinaryChar('/');
            instream.commentChar('#');
            instream.wordChars('_','_');
            xmlElement = new XmlElement();
            parse();
        }catch(Exception ef){
            System.out.println(ef);
        }
    }
    public MultiDataFrame(String file) throws Exception {
        this();
        xmlFile = file;
        System.out.println("xmlFile"+xmlFile);
        try{
            fr = new FileReader(xmlFile);
        }
        catch(Exception ef) {
            System.out.println("error: Can't Read "+ xmlFile);
        }
        // If opening failed, fr is still null and the BufferedReader constructor throws
        // NullPointerException out of this constructor.
        br = new BufferedReader(fr);
        instream = new StreamTokenizer(br);
        instream.ordinaryChar('/');
        instream.commentChar('#');
        instream.wordChars('_','_');
        xmlElement = new XmlElement();
        // Unlike the stream constructor, exceptions from parse propagate to the caller.
        parse(); 
    }
    /**
     * Prints the source, line and message, then sets eof so the loop stops.
     */
    public void errorCall(int a ,String error) {
    	if (!errorIdentifier) {
        	System.out.println(xmlFile+":"+a+": "+error);
        } 
    		eof = true ;
        }

    /**
     * A name that never closed as a Data table yields null here and throws NullPointerException.
     */
    public int getColCount(String tableName_){
        Vector temp = (Vector)tableCol.get(tableName_);
        return (temp.size());
    }
    public String[] getColNames(String tableName_){
        Vector temp_vector = (Vector)tableCol.get(tableName_);
        String[] temp_string = new String[temp_vector.size()] ;
        for(int i=0;i<temp_vector.size();i++){
            temp_string[i]=(String)temp_vector.get(i);
        }
        return temp_string;
    }
    public String getDataStructure() {
        return dataStrut;
    }
    public Hashtable getHashtableModel(){
        return StructureTransformer.getAsHashtable(getRowData());
    }
    public Hashtable getHashtableModel(String tableName_){
        return StructureTransformer.getAsHashtable((Vector)tableData.get(tableName_));
    }
    public Vector getListModel(){
        return getListVectorModel();
    }
    public Object[] getListObjectModel(){
        Vector temp = getListVectorModel();
        return ((Object[]) temp.toArray());
    }
    public String[] getListStringModel(){
        Vector temp_vector = getListVectorModel();
        String[] temp_string = new String[temp_vector.size()] ;
        for(int i=0;i<temp_vector.size();i++){
            temp_string[i]=(String)temp_vector.get(i);
        }
        return temp_string;
    }
    /**
     * Takes the first cell of each row of the last table, so rows 0 to 2 holding Tom, Ann and Bo
     * give Tom, Ann, Bo. It reuses the colData field as its loop variable, so colData holds the
     * last row afterwards. An empty row throws.
     */
    public Vector getListVectorModel(){
        Vector temp_vector = new Vector();
        for (int i=0;i<rowData.size();i++ ){
            colData = (Vector)rowData.get(i);
            temp_vector.addElement(colData.get(0));
        }
        return temp_vector;
    }
    /**
     * Returns nothing. It runs the builder whose name exactly equals the last DataStructure,
     * case-sensitive, and no match runs none.
     */
    public void getModel(){
        if(dataStrut.equals("Vector")){
            getVectorModel();
        }
        if(dataStrut.equals("String")){
            getStringModel();
        }
        if(dataStrut.equals("Object")){
            getObjectModel();
        }
        if(dataStrut.equals("Hashtable")){
            getHashtableModel();
        }
        if(dataStrut.equals("Tree")){
            getTreeModel();
        }
    }
    public Object[][] getObjectModel(){
         return StructureTransformer.getAsObject(getRowData());
    }
    public Object[][] getObjectModel(String tableName_){
        return StructureTransformer.getAsObject((Vector)tableData.get(tableName_));
    }
    /**
     * Returns the live Vector of the last table, not a copy.
     */
    public Vector getRowData(){
         return rowData;
     }
    public String[][] getStringModel(){
         return StructureTransformer.getAsStrings(getRowData());
    }
    public String[][] getStringModel(String tableName_){
        return StructureTransformer.getAsStrings((Vector)tableData.get(tableName_));
    }
    public String getTableName(){
        return tableName;
    }
    public DefaultMutableTreeNode getTreeModel(){
        return StructureTransformer.getAsTree(getRowData());
    }
    public DefaultMutableTreeNode getTreeModel(String tableName_){
        return StructureTransformer.getAsTree((Vector)tableData.get(tableName_));

    }
    public Vector getVectorModel(){
         return rowData;
     }
    public Vector getVectorModel(String tableName_){
        return (Vector)tableData.get(tableName_);
    }
    public static void main(String args[]) throws Exception{
        new MultiDataFrame(args[0]);
    }
    /**
     * Reads tokens until end of input or an error. An opening tag becomes a Hashtable whose Xml
     * entry is the tag name and whose other entries are its attributes. A closing tag must match
     * the top of the stack. Any tags still open at the end are reported as an error.
     */
    public void parse() throws Exception {
        do {
            token = instream.nextToken();
            // Each '<' starts a fresh attribute table, even for a closing tag, where that table is
            // never filled.
            if (((char)token == '<')&&(!errorIdentifier)) { 
                xmlHash = new Hashtable();
                token = instream.nextToken();
                if ((char)token == '/') {
                	// A closing tag with nothing open is reported, and the loop is left at once.
                	if (stack.size() == 0){

                  		errorCall(instream.lineno(),"Incorrect /");
                  		break;
                   	}
                    token = instream.nextToken();
                    // The popped opening tag is compared by name with the word that follows the
                    // slash.
                    tempHash = (Hashtable) stack.pop();
                    node = tempHash.get("Xml").toString();
                    if(node.equals(instream.sval))   {      
                        // Rows are only added when the next Row starts, so the last row is added
                        // here. For Row values 0, 1 and 2, row 0 is added at Row 1, row 1 at Row
                        // 2, and row 2 at this close.
                        if(node.equals("Data")){
                            rowData.addElement(colData); //adds last row(maybe)
                            // Data needs both Name and DataStructure attributes, because Hashtable
                            // rejects null keys and values and a missing one throws
                            // NullPointerException out of parse.
                            tableData.put(tableName,rowData);// pushes rowData result
                            System.out.println("RowData "+tableData);
                            // tableName is set & tablecol(TableName,colName)
                            tableCol.put(tableName,colName); //pushes vector with its tablename
                            System.out.println("tableCol "+tableCol);
                            tableStructure.put(tableName,dataStrut);
                            System.out.println("tableStructure "+tableStructure);
                        }
                    // The closing name must be followed directly by '>'.
                    token = instream.nextToken();
                    if (token != '>') {
                        errorCall(instream.lineno(),"incorrect notation");
                    }
                    }
                    else  {
                        errorCall(instream.lineno(),"incorrect notation");
                    }
                }
                else{
                    if(token == StreamTokenizer.TT_WORD) {
                        xmlHash.put("Xml",instream.sval);
                        token = instream.nextToken();
                        // A tag with no attributes is complete at once, so it is processed and
                        // pushed right away.
                        if((char)token =='>'){
                            xmlElement.xmlParse(xmlHash);
                            stack.push(xmlHash);
                        }
                        // Each pass reads one name = value pair, and the tag ends when '>' follows
                        // a pair.
                        while((char)token != '>' && !eof) { // errorCall sets eof, also at the end of the input
                                if (token != StreamTokenizer.TT_NUMBER) {
                                    lhs = instream.sval;
                                }
                                else {
                                   errorCall(instream.lineno(),"incorrect LHS");
                                }
                                token = instream.nextToken();
                                if((char)token == '=') {
                                        token = instream.nextToken();
                                  if (token == StreamTokenizer.TT_NUMBER) {
                                            // StreamTokenizer reads an unquoted number as a
                                            // double, so value=5 is stored as "5.0", while quoted
                                            // text keeps its exact characters.
                                            rhs = new Double(instream.nval).toString();
                                        }
                                        else {
                                           rhs = instream.sval;
                                        }
                                        try {
                                            // Hashtable rejects null, so a pair whose name or
                                            // value token has no text, such as a stray symbol,
                                            // lands in the catch.
                                            xmlHash.put(lhs,rhs);
                                        }
                                        catch(Exception edb) {
                                           errorCall(instream.lineno(),"incorrect Regular Expration");
                                        }
                                        token = instream.nextToken();
                                        // Attributes are handed to XmlElement only once the whole
                                        // tag has been read.
                                        if ((char)token  == '>') {
                                            xmlElement.xmlParse(xmlHash);
                                            Enumeration enum1 = xmlHash.keys();
                                            while(enum1.hasMoreElements()) {
                                                String key = (String)enum1.nextElement();
                                                if(!key.equals("Xml")){
                                                    String printdata = new String(key+" = "+(xmlHash.get(key)).toString());
                                                }
                                            }
                                            stack.push(xmlHash);
                                        }
                                    }
                                    else {   
                                        errorCall(instream.lineno(),"incorrect notation");
                                    }
                                }
                    }
                    else {
                       errorCall(instream.lineno(),"incorrect notation");
                    }
                }   
            }
            else {
                // Any token outside a tag other than end of input is an error.
                if (token != StreamTokenizer.TT_EOF) {   
                    errorCall(instream.lineno(),"missing < Symbol");
                }
            }
            if (token == StreamTokenizer.TT_EOF) {
            	eof = true ;
            }  
        } while((!eof) && (!errorIdentifier));
    	// Tags still on the stack at end of input mean an element was never closed.
    	if (stack.size()>0){
    		errorCall(instream.lineno(),"incorrect notation");
        } 
      } 
   public class XmlElement {
        boolean Found = false;
        public XmlElement() {
        }
        /**
         * Called once per opening tag with its attribute table, and it updates the outer row
         * fields according to the tag name.
         */
        public void xmlParse(Hashtable xmlHash) {
            int i = 0;
            String tagName = (String)xmlHash.get("Xml");
//------ Data ------*
            if(tagName.equals("Data")) {
                // A new table starts with empty rows and column names, but colData is not cleared
                // here.
                rowData = new Vector();
                dataStrut = (String)xmlHash.get("DataStructure");
                System.out.println(dataStrut);
                tableName = (String)xmlHash.get("Name");
                colName = new Vector();
            }
            else if(tagName.equals("Row")){
                // The value attribute must be integer text: a missing value or "5.0" throws
                // NumberFormatException.
                rowPosition = Integer.parseInt((String)xmlHash.get("value"));
                if (rowPosition > 0){
                    // Rows after the first push the previous row before starting a new one, and
                    // row 0 has nothing before it.
                    rowData.addElement(colData);
                }
                colData = new Vector();
            }
            else {
                // Any other tag is a cell. A root tag outside a row, such as an enclosing
                // DataModel, also lands here and adds to whatever colName and colData hold at that
                // moment.
                if(rowPosition == 0) {
                    colName.addElement((String)xmlHash.get("Xml"));
                }
                String result = (String)xmlHash.get("value");
                colData.addElement(result);
            }
        }
    }
}
