package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Time;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 * DataFrameBean manages data in a JTable. It contains methods for deleting/inserting/updating
 * rows and columns.
 *
 */
public class DataFrameBean extends JComponent
    implements  ListSelectionListener
{
    private String fileType = "",hDataSource,hSource, hText;
    public boolean DEBUG = true;
    private int rowCount = 0, colCount = 0;
    private String sqlQuery = "" ;
    private Vector sqlParams = new Vector(); // values getParsedValue left as parameters, in order
    private String[] columnNames;
    private Vector colData, rowData, defaultData;
    private Hashtable headerHash, getProperty;

    private Font[] font;
    static int posx = 0, posy = 0;
    private String tableName;
    private Vector tabFieldName, tabFieldText, sourceVect, xmlVector,inputSpec, paramName;
    Query query;
    JTextField editText [];
    JTable table;
    private int selectionIndex = 0;
    ListSelectionModel listSelectionModel;
    AppDoc appDoc;
    DataFrameBean dataFrameBean;
    DataSubFrame dataSubFrame;
    DataModel dataModel;
    Statement statement;
    ResultSet resultSet;
    ResultSetMetaData rSMetaData;
    private String dataStructure;
    private Vector  comboData, dataCombo;
    String comboQuery = "";
    private DateFormat currentDateFormat, currentTimeFormat;
    private NumberFormat currentNumberFormat;
    Date currentDate;
    Time currentTime;
    Calendar calendar;
    private String dataObject;

    /**
     * Default constructor
     */
    public DataFrameBean() {
        sourceVect = new Vector();
        tabFieldName = new Vector();
        tabFieldText = new Vector();
        rowData = new Vector();
        colData = new Vector();
    }

    /**
     * DataFrameBean invoked when data source is XML-file. But here only the XML columnName info is
     * provided.
     * @param fv Column information in Vector type
     */
    public DataFrameBean(Vector fv) {
        this();
        xmlVector = fv;
        fv.removeElementAt(1);
        colCount = 3; // Hard-coded value. How do we obtain this value?
        initialize();
        fileType = "Xml";
        initializeForXml();
    }

    /**
     * DataFrameBean invoked when data source is a database.
     * @param xmlVector Column information in Vector type
     * @param inputSpec Parameter information in Vector type
     * @param colCount Number of columns
     */
    public DataFrameBean(Vector xmlVector, Vector inputSpec, int colCount) throws Exception {
        this();
        try{
            this.colCount = colCount;
            this.xmlVector = xmlVector;
            this.inputSpec = inputSpec;
            initialize();
            fileType = "Xml";
            initializeForXml();
            query = new Query(tabFieldName, tabFieldText, inputSpec);
        }
        catch(Exception e) {
            System.out.println(e+"error ");
            throw e;
        }

    }

    /**
     * DataFrameBean invoked when data source is a database.
     * @param xmlVector Column information in Vector type
     * @param inputSpec Parameter information in Vector type
     * @param colCount Number of columns
     * @param sm Statement
     */
    public DataFrameBean(Vector xmlVector, Vector inputSpec, int colCount, Statement sm){
        this();
        this.statement = sm;
        this.colCount = colCount;
        this.xmlVector = xmlVector;
        this.inputSpec = inputSpec;
        initialize();
        fileType = "Query";
        initializeForQuery(inputSpec);
    }

    /**
     * Constructor with parameters
     * @param rowData Reference to data
     * @param columnNames Column names
     */
    public DataFrameBean(Vector rowData, String[] columnNames) {
        this.rowData = rowData;
        this.columnNames = columnNames;
        colCount = this.columnNames.length;
        rowCount = rowData.size();

        dataModel = new DataModel(this,rowData, this.columnNames);
        table = new JTable(dataModel);
        table.setAutoCreateColumnsFromModel(false);
    }

    /**
     * To accept the value of the selected cell into the model.
     * @return int
     */
    public int AcceptText() {
        int row = getSelectedRow();
        int col = getSelectedColumn();
        Object value = getValueAt(row, col);
        dataModel.setValueAt(value, row, col);
        return 1;
    }
    /**
     * To delete the table data from JTable. (not in Database)
     * @param rowNo Row number
     */
    public void DeleteRow(int rowNo){
        dataModel.deleteRow(rowNo);
        table.repaint();
        System.out.println("Selection index in removeRow" + selectionIndex);
    }
    /**
     * To find the table data from JTable.
     * @param column Column
     * @param findData Data to find
     * @return step - indicates whether the search is successful or not ( 0 is not found,  1 is found )
     */
    public int Find(int column, String findData) {
        int step = 0, row;
        row = Math.max(table.getSelectedRow(), 0);
        while(row < getRowCount()) {

            if(findData.equals(((String) getValueAt(row, column)))) {
                step = 1;
                listSelectionModel.setSelectionInterval(row,row);

                break;
            }

            row++;
        }
        return step;
    }

    /**
     * To insert a row in JTable.
     * @param index Row number
     */
    public void InsertRow(int index) {
        selectionIndex = listSelectionModel.getMinSelectionIndex();
        dataModel.insertRow(index);
    }

    /**
     * To clear the data from JTable.
     */
    public void clearTableDatas(){

        rowData.removeAllElements();
        rowCount = 0;
        dataModel.fireTableDataChanged();
    }

    /**
     * To close the statement.
     */
    public void closeJdbcConnection() {
        try {
            statement.close();
        }
        catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * To create a Query.
     * @param keyValues Key values
     * @param statement Select/Delete
     * @return sqlQuery - Returns the sql statement as String.
     */
    public String createQueryFactory(String[] keyValues, String statement){
        String whereCond = "", fieldName = "";
        sqlQuery = "";
        tableName = "";
        sqlParams = new Vector();
        int index = 0, paramFound = 0;
        for (int i = 0; i < inputSpec.size(); i++) {
            Hashtable hash = (Hashtable) inputSpec.get(i);
            if(((String)hash.get("Xml")).equals("Table")) {
                tableName += ((String)hash.get("Name")) + ",";
            }
            if(((String)hash.get("Xml")).equals("Param")) {
                whereCond += ((String)hash.get("Name")) + " " + hash.get("Operator") + " ";
                whereCond+= getParsedValue((String)hash.get("Name"),keyValues[index++]);
                whereCond+= " ";
                whereCond+= ((String)hash.get("Logical")) + " ";
                paramFound = 1;
            }
        }
        tableName = tableName.substring(0,tableName.length()-1);

        for (int j = 0; j < tabFieldName.size(); j++) {
            if (j ==  tabFieldName.size()-1)
                fieldName += (String) tabFieldName.get(j);
            else
                fieldName += (String) tabFieldName.get(j) + ",";
        }

        if(paramFound == 0 && tabFieldName.size() == 0)
            sqlQuery = statement + " * " + "from " + tableName;
        else if(paramFound == 0 && statement.equals("select"))
            sqlQuery = statement + " " + fieldName + " from " + " " + tableName;
        else if(statement.equals("select"))
            sqlQuery = statement + " " + fieldName + " from " + " " + tableName + " where " + whereCond;
        else
            sqlQuery = statement + " from " + " " + tableName + " where " + whereCond;

        System.out.println("\nsqlQuery (select,delete)" +sqlQuery );
        return sqlQuery;
    }

    /**
     * Deletes the selected row in the JTable.
     */
    public void deleteRow() {
        try {
            selectionIndex = listSelectionModel.getMinSelectionIndex();
            System.out.println("selectionIndex " + selectionIndex);
            dataModel.deleteRow(selectionIndex);
            table.repaint();
        }
        catch(Exception ex) {
            System.out.println("Select Any Row");
        }
    }

    /**
     * To delete all from the Table.
     * @param sqlQuery Delete query
     */
    public void deleteTable(String sqlQuery){

        try{
            statement.executeUpdate(sqlQuery);
            rowCount = 0;
            dataModel.fireTableDataChanged();
            rowData = new Vector();

        }

        catch (Exception e){
            rowCount = 0;
            dataModel.fireTableDataChanged();
            rowData = new Vector();
            System.out.println("No Records Found from " + tableName + " table");
        }
    }

    /**
     * Delete row when data is from table.
     */
    public void deleteTableRow() {
        String deletefullQuery, deleteQuery = "delete from " +tableName ;
        deletefullQuery = deleteQuery + getWhereCondition();
        System.out.println("deleteQuery:" + deletefullQuery);
        try{
            statement.executeUpdate(deletefullQuery);
        }
        catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * To display the Error Message.
     * @param msg Error message to display
     * @param title Title.
     */
    public void displayErrorMessage(String msg, String title) {
        JOptionPane.showMessageDialog(this,msg.substring(22,msg.length()), title, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * To display the Error Message of query.
     * @param msg Error message to display
     * @param title Title.
     */
    public void displayQueryMessage(String msg, String title) {
        JOptionPane.showMessageDialog(this,msg, title, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * FindDeleteRows -Deletes row using find
     * @param rowNo Row number
     */
    public void findDeleteRows(int rowNo){
        String[] keyData = getKeyValues(rowNo);


        for (int i = 0; i < rowData.size(); i++) {
            int j = 0;
            Vector stringVector = (Vector) rowData.get(i);
            for (int k = 0; k < keyData.length; k++) {
                if(stringVector.contains(keyData[k])){
                    j++;
                }
            }
            if(j == keyData.length) {
                dataModel.deleteRow(i--);
            }
        }
    }

    /**
     * To check the given value as DATE in the UK locale. Returns the value unchanged, or an
     * empty string if it cannot be parsed.
     * @param value
     * @return String
     */
    public String formatDate(String value) {
        String formatedVal = value;
        try {
            currentDateFormat.parse(value);

        }
        catch(ParseException e) {
            System.out.println("Parse " + e);
            formatedVal = "";
        }
        return formatedVal;
    }


    /**
     * To format the given value as DOUBLE with the provided locale. The format is fixed for UK locale.
     * @param value
     * @return String
     */
    public String formatDouble(String value) {
        String formatedVal = "";
        try {
            double d = Double.parseDouble(value);
            formatedVal = currentNumberFormat.format(d);
        }
        catch(Exception ee) {
        try {
            Number n = currentNumberFormat.parse(value);
            if(n != null) {
                    formatedVal = currentNumberFormat.format(n.doubleValue());
            }
        }
        catch(ParseException nmbrParse) {
        }
        }
        return formatedVal;
    }

    /**
     * To format the given value as FLOAT with the provided locale. The format is fixed for UK locale.
     * @param value
     * @return String
     */
    public String formatFloat(String value) {
        String formatedVal = "";
        try {
            float f1 = Float.parseFloat(value);
            formatedVal = currentNumberFormat.format(f1);
        }
        catch(Exception ee) {
        try {
            Number n = currentNumberFormat.parse(value);
            if(n != null) {
                formatedVal = currentNumberFormat.format(n.floatValue());
            }
        }
        catch(ParseException nmbrParse) {
        }
        }
        return formatedVal;
    }

    /**
     * To format the given value as INTEGER with the provided locale. The format is fixed for UK locale.
     * @param value
     * @return String
     */
    public String formatInt(String value) {
        String formatedVal = "";
        try {
            int i = Integer.parseInt(value);
            System.out.println(i);
            formatedVal =  currentNumberFormat.format(i);
            System.out.println("formatedVal 1" + formatedVal);
        }
        catch(Exception ee) {
        try {
            Number n = currentNumberFormat.parse(value);
            if(n != null) {
                formatedVal = currentNumberFormat.format(n.intValue());
            }
            System.out.println("formatedVal2" +formatedVal);
        }
        catch(ParseException nmbrParse) {
            System.out.println("Error in parsing");
        }
        }
        return formatedVal;
    }

    /**
     * To check the given value as TIME in the UK locale. Returns the value unchanged, or an
     * empty string if it cannot be parsed.
     * @param value
     * @return String
     */
    public String formatTime(String value) {
        String formatedVal = value;

        try {
            currentTimeFormat.parse(value);
        }
        catch(ParseException e) {
            System.out.println("Parse " + e);
            formatedVal = "";
        }
        return formatedVal;
    }

    /**
     * To get the clicked column in the JTable.
     * @return int
     */
    public int  getClickedColumn() {
        return table.getSelectedColumn();
    }

    /**
     * To get the clicked row in the JTable.
     * @return int
     */
    public int getClickedRow() {
        return table.getSelectedRow();
    }

    /**
     * To get the column data type using column text.
     * @param colText
     * @return String
     */
    public String getColDataType(String colText) {
        return getColProperty(colText,"DataType");
    }

    /**
     * To get the default data using a column text.
     * @param columnText
     * @return String
     */
    public String getColDefault(String columnText) {

        return getColProperty(columnText,"Default");
    }

    /**
     * To get the column edit style using a column text.
     * @param columnText
     * @return String
     */
    public String getColEditStyle(String columnText) {

        return getColProperty(columnText,"UI");

    }

    /**
     * To get the column name using column Index.
     * @param i Column index
     * @return String
     */
    public String getColName(int i){
        return columnNames[i];
    }

    public String[] getColNames(){
        return columnNames;
    }
    /**
     * getColProperty gets the attribute from header of XML-file
     * @param attribute Attribute
     * @param propertyName Property name
     * @return String
     */
    public String getColProperty(String attribute, String propertyName) {
        String property = " ";
        for (int j = 0; j < xmlVector.size() ; j++) {
            getProperty = (Hashtable) xmlVector.get(j);
            if(((String)getProperty.get("Name")).equals(attribute)) {
                property = ((String)getProperty.get(propertyName));
                break;
            }
        }
        return property;

    }

    /**
     * To get the column return type using a column text.
     * @param columnName
     * @return String
     */
    public String getColReturnType(String columnName) {

        return getColProperty(columnName,"ReturnType");
    }

    /**
     * To get the column source using a column text.
     * @param columnText
     * @return String
     */
    public String getColSource(String columnText) {

        return getColProperty(columnText,"DataSource");
    }

    /**
     * To get the column width  using a column text.
     * @param columnText
     * @return String
     */
    public String getColWidth(String columnText) {

        return getColProperty(columnText,"Width");
    }

    /**
     * To get column count.
     * @return int
     */
    public int getColumnCount() {
        return colCount;
    }

    /**
     * To get column type.
     * @param columnText
     * @return String
     */
    public String getColumnType( String columnText){
        return getColProperty(columnText,"ColumnType");
    }

    /**
     * To get  the column Vector.
     * @return Vector
     */
    public Vector getColumnVector() {
        return xmlVector;
    }

    /**
     * Returns ComboData - data list for comboBox in JTable
     * @return Vector Combo data list
     */
    public Vector getComboData(){
        return comboData;
    }
    /**
     * To get the combo query selected.
     * @return String
     */
    public String getComboQuery(){
        System.out.println(comboQuery);
        return comboQuery;
    }


    /**
     * getData returns the data reference object to property editor
     * @return Vector Data
     */
    public Vector getData(){
        for (int i = 0; i < rowData.size(); i++) {
            Vector v1 = (Vector) rowData.get(i);
        }
        return rowData;
    }

    /**
     * To get the reference object name to property editor.
     * @return String
     */
    public String getDataObject(){
        return dataObject;
    }

    /**
     * To get the data structure name to property editor.
     * @return String
     */
    public String getDataStructure() {
        return dataStructure;
    }

    /**
     * To get the data source corresponding to column in JTable.
     * @param columnText
     * @return String
     */
    public String getDataSubSource(String columnText) {
        return getColProperty(columnText,"DataSource");
    }

    /**
     * To get Date object.
     * @param xPos
     * @param columnText
     * @return Date
     */
    public java.util.Date getDate(int xPos, String columnText){
        java.util.Date date = new java.util.Date();
        int col = tabFieldText.indexOf(columnText);
        try{
            date = currentDateFormat.parse((String)getValueAt(xPos,col));
        }
        catch (ParseException pe){
            System.out.println(pe);
        }

    return date;
    }

    /**
     * To get Decimal from JTable.
     * @param xPos
     * @param colText
     * @return float
     */
    public float getDecimal(int xPos, String colText){
        return getFloat(xPos,colText);
    }

    /**
     * To get the delete statement for a table.
     * @param keyValues Key values
     * @return The query as String.
     */
    public String getDeleteStatement(String[] keyValues) {
        return createQueryFactory(keyValues, "delete");
    }

    /**
     * To get a double from JTable.
     * @param xPos
     * @param columnText
     * @return double
     */
    public double getDouble(int xPos, String columnText){
        double retVal = 0.0;
        int col = tabFieldText.indexOf(columnText);
        String value = (String) getValueAt(xPos,col);
        value = parseJdbcDouble(value);
        retVal = Double.parseDouble(value);
        return retVal;
    }

    /**
     * To get the file type.
     * @return String
     */
    public String getFileType(){
        return fileType;
    }

    /**
     * To get the Float from JTable.
     * @param xPos
     * @param columnText
     * @return float
     */
    public float getFloat(int xPos, String columnText){
        float retVal = 0f;
        int col = tabFieldText.indexOf(columnText);
        String value = (String) getValueAt(xPos,col);
        value = parseJdbcFloat(value);
        retVal = Float.parseFloat(value);
        return retVal;
    }

    /**
     * To get the formated value using column and value.
     * @param columnName
     * @param value
     * @return String
     */
    public String getFormatedValue(String columnName, String value) {
        String formatedVal = "";
        if(isQuotesDataType(columnName)){
            if(getColDataType(columnName).equals("DATE"))
                formatedVal = formatDate(value);
            else if(getColDataType(columnName).equals("TIME"))
                formatedVal  = formatTime(value);
            else
                formatedVal  = value;

        }
        else{
            if(getColDataType(columnName).equals("INT"))
                formatedVal  = formatInt(value);
            else if(getColDataType(columnName).equals("DOUBLE"))
                formatedVal  = formatDouble(value);
            else if(getColDataType(columnName).equals("FLOAT"))
                formatedVal  = formatFloat(value);
            else
                formatedVal  = value;
        }
        return formatedVal;
    }
    /**
     * getHashtableModel - returns data in Hashtable format
     * @return Hashtable Returns model data in Hashtable format
     */
    public Hashtable getHashtableModel() {
        return StructureTransformer.getAsHashtable(getData());
    }

    /**
     * To get the header source.
     * @return String
     */
    public String getHeaderDataSource(){
        return hDataSource;
    }

    /**
     * To get the header details/information.
     * @return Hashtable
     */
    public Hashtable getHeaderDetails(){
        return headerHash;
    }

    /**
     * To get the header text.
     * @return String
     */
    public String getHeaderText(){
        return hText;
    }

    /**
     * To get an Integer.
     * @param xPos
     * @param columnText
     * @return int
     */
    public int getInteger(int xPos, String columnText){
        int retVal=0;
        int col = tabFieldText.indexOf(columnText);
        String value = (String) getValueAt(xPos,col);
        value = parseJdbcInt(value);
        retVal = Integer.parseInt(value);
        return retVal;
    }

    public String[] getKeyValues(int rowNo){
        String[] keyData = new String[paramName.size()];
        for (int i = 0; i < paramName.size(); i++) {
            keyData[i] = (String) getValueAt(rowNo,getParamPosition((String) paramName.get(i)));
        }

        return keyData;
    }

    /**
     * getModel - returns table model
     * @return TableModel Returns table model
     */

    public TableModel getModel(){
        return table.getModel();
    }

    /**
     * To return access to a numerical value.
     * @param xPos
     * @param columnText
     * @return double
     */
    public double getNumber(int xPos, String columnText){
        return getDouble(xPos,columnText);
    }
    /**
     * getObjectModel - returns data in Object format
     * @return Object[][]  Model data in Object format
     */
    public Object[][] getObjectModel() {
        return StructureTransformer.getAsObject(getData());
    }
    public int getParamCount() {
        return paramName.size();
    }
    public Vector getParamName() {
        return paramName;
    }

    public int getParamPosition(String paramField) {
        return tabFieldName.indexOf(paramField);
    }

    /**
     * Returns the value.
     * @param colName Declaration is as String
     * @param value Declaration is as String
     * @return String
     */
    public String getParsedValue(String colName, String value){
        String parsedData = "";
        try {
            if(isQuotesDataType(colName)){
                if(getColDataType(colName).equals("DATE"))
                    parsedData = "'" + parseJdbcDate(value)+ "'";
                else if(getColDataType(colName).equals("TIME"))
                    parsedData = "'" + parseJdbcTime(value) +"'";
                else
                    parsedData = quoteLiteral(value);
            }
            else{
                if(getColDataType(colName).equals("INT"))
                    parsedData = parseJdbcInt(value);
                else if(getColDataType(colName).equals("DOUBLE"))
                    parsedData = parseJdbcDouble(value);
                else if(getColDataType(colName).equals("FLOAT"))
                    parsedData = parseJdbcFloat(value);
                else {
                    sqlParams.addElement(value);
                    parsedData = "?";
                }

            }
        }
        catch(Exception e) {
          System.out.println("getParsedValue " + e);
        }

        return parsedData;
    }

    public String getQuery(){
        return sqlQuery;
    }

    /**
     * Wraps a value as an SQL string literal, doubling any embedded quotes.
     * @param value Value
     * @return String
     */
    private static String quoteLiteral(String value) {
        return "'" + String.valueOf(value).replace("'", "''") + "'";
    }

    /**
     * Prepares the given SQL with the values that getParsedValue left as its parameters.
     * @param sql SQL built by this bean
     * @return PreparedStatement
     */
    private PreparedStatement prepare(String sql) throws Exception {
        PreparedStatement prepared = statement.getConnection().prepareStatement(sql);
        for (int i = 0; i < sqlParams.size(); i++)
            prepared.setString(i + 1, (String) sqlParams.get(i));
        sqlParams = new Vector();
        return prepared;
    }
    /**
     * getRow-returns the selected row
     * @return int Returns the selected row number
     */
    public int getRow() {
        selectionIndex = table.getSelectedRow();
        return selectionIndex;
    }

    /**
     * To get the Row count.
     * @return int
     */
    public int getRowCount() {
        return rowCount;
    }
    /**
     * getRowHeight - returns the current row height
     * @return int Returns the current row height
     */
    public int getRowHeight() {
        return table.getRowHeight();
    }
    /**
     * To get the select statement for a table.
     * @param keyValues Key values
     * @return The query as String.
     */
    public String getSelectStatement(String[] keyValues){
        return  createQueryFactory(keyValues, "select");
    }

    /**
     * To get the selected column in JTable.
     * @return int
     */
    public int getSelectedColumn(){
        return table.getSelectedColumn();
    }

    /**
     * To get the selected row in JTable.
     * @return int
     */
    public int getSelectedRow(){
        return table.getSelectedRow();
    }

    /**
     * To get all the selected rows in JTable.
     * @return int []
     */
    public int[] getSelectedRows(){
        return table.getSelectedRows();
    }

    /**
     * To get the String from JTable.
     * @param xPos
     * @param columnText
     * @return String
     */
    public String getString(int xPos, String columnText){
        String retVal = (String) getValueAt(xPos,tabFieldText.indexOf(columnText));
        return retVal;
    }

    /**
     * getStringModel - returns data in String format
     * @return String[][] Returns model data in String format
     */
    public String[][] getStringModel(){
        return StructureTransformer.getAsStrings(getData());
    }

    /**
     * getTable - returns JTable object
     * @return JTable Returns JTable object
     */
    public JTable getTable() {
        return table;
    }

    /**
     * To get the Table Name.
     * @return String
     */
    public String getTableName() {
        return tableName;
    }

    /**
     * To get a panel holding the navigation tool bar and the scrollable table.
     * @return JPanel
     */
    public JPanel getTablePanel() {

        String buttonName[] = { "Next","Previous","Add","Remove","Clear"};
        String iconName[] = { "forward.gif","back.gif","add.gif","delete1.gif","clear.gif"};
        JToolBar tBar = new JToolBar();
        JPanel pMain = new JPanel(new BorderLayout());
        pMain.setPreferredSize(new Dimension(600,30));
        pMain.setBorder( new BevelBorder(BevelBorder.RAISED));
        tBar.setFloatable(false);
        tBar.setOrientation(JToolBar.VERTICAL);
        tBar.addSeparator();
        tBar.setPreferredSize(new Dimension(30, 30));
        tBar.setBorder( new BevelBorder(BevelBorder.RAISED));
        JButton[] buttons = new JButton[buttonName.length];

        for (int i = 0; i < buttonName.length; i++) {
            buttons[i] = new JButton(new ImageIcon(iconName[i]));
            buttons[i].setActionCommand(buttonName[i]);
            buttons[i].setToolTipText(buttonName[i]);
            tBar.add(buttons[i]);
        }

        buttons[0].addActionListener(
        new ActionListener(){
            public void actionPerformed( ActionEvent e ){

                moveNext();
            }
        }
        );
        buttons[1].addActionListener(
        new ActionListener(){
            public void actionPerformed( ActionEvent e ){

                movePrevious();
            }
        }
        );
        buttons[2].addActionListener(
        new ActionListener(){
            public void actionPerformed( ActionEvent e ){

               insertRow();
            }
        }
        );
        buttons[3].addActionListener(
        new ActionListener(){
            public void actionPerformed( ActionEvent e ){

                deleteRow();
            }
        }
        );
        buttons[4].addActionListener(
        new ActionListener(){
            public void actionPerformed( ActionEvent e ){

                clearTableDatas();
            }
        }
        );
        JScrollPane sPane = new JScrollPane (table);
        pMain.add(tBar, "West");
        pMain.add(sPane, "Center");


        return pMain;
    }

    /**
     * getTableSource - returns table XML source location
     * @return String Returns table XML source location
     */
    public String getTableSource() {
        return hSource;
    }
    /**
     * getTreeModel - returns data in Tree format
     * @return DefaultMutableTreeNode Model data in Tree format
     */
    public DefaultMutableTreeNode getTreeModel() {
        return StructureTransformer.getAsTree(getData());
    }

    /**
     * To get the value at a specified cell in JTable.
     * @param xPos
     * @param yPos
     * @return Object
     */
    public Object getValueAt(int xPos, int yPos) {
        return dataModel.getValueAt(xPos,yPos);
    }

    public String getWhereCondition() {
        String where = " ";
        int found=0;
        for (int i = 0; i < inputSpec.size(); i++) {
            Hashtable hash = (Hashtable) inputSpec.get(i);
            if(((String)hash.get("Xml")).equals("Param")){
                if(found == 0) {
                    where = " where ";
                    found = 1;
                }
                where += ((String)hash.get("Name")) + " " + hash.get("Operator")+" ";
                if(isQuotesDataType((String)hash.get("Name")))
                    where += quoteLiteral((String)hash.get("Value"));
                else
                    where += (String)hash.get("Value");
                where += " ";
                where += ((String)hash.get("Logical")) + " ";
            }
        }

        return where;
    }
    /**
     * To get the Vector source.
     * @return Vector
     */
    public Vector getXmlVector() {
        return sourceVect;
    }

    /**
     * To initialize the properties.
     */
    public void initialize() {
        sourceVect = (Vector) xmlVector.clone();
        for (int i = 0; i < xmlVector.size(); i++) {
            Hashtable v = (Hashtable) xmlVector.get(i);

        }
        editText = new JTextField[xmlVector.size()];
        headerHash = (Hashtable) xmlVector.get(0);
        hDataSource = (String) headerHash.get("DataSource");
        hSource = (String) headerHash.get("Source");
        hText = (String) headerHash.get("Text");
        currentDateFormat  = DateFormat.getDateInstance(DateFormat.MEDIUM, Locale.UK);
        currentTimeFormat  = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.UK);
        currentNumberFormat = NumberFormat.getNumberInstance(Locale.UK);
        calendar = Calendar.getInstance(Locale.UK);
        xmlVector.removeElementAt(0);
        defaultData = new Vector();
        int j = 0;
        System.out.println("Initialize");
        for (int k = 0; k < xmlVector.size(); k++) {
            Hashtable colHashMap = (Hashtable) xmlVector.get(k);
            if(((String)colHashMap.get("Xml")).equals("ColumnName")) {
                defaultData.addElement((String)colHashMap.get("Default"));
                if((String)colHashMap.get("Text") == null){
                    tabFieldName.add((String)colHashMap.get("Name"));
                    tabFieldText.add((String)colHashMap.get("Name"));
                }
                else{
                    tabFieldText.add((String)colHashMap.get("Text"));
                    tabFieldName.add((String)colHashMap.get("Name"));
                }
            }

        }
        columnNames = (String []) new String[tabFieldName.size()];
        colCount = columnNames.length;
        for (int i = 0; i < tabFieldName.size(); i++) {
            columnNames[i] = (String) tabFieldText.get(i);
        }
    }

    /**
     * To call when XML is initialized.
     */
    public void initializeEnd(){
        listSelectionModel = table.getSelectionModel () ;
        table.setAutoCreateColumnsFromModel(false);
        table.setFont(new Font("TimesRoman", Font.PLAIN,15));
        listSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        listSelectionModel.addListSelectionListener(this);


        table.setSelectionModel(listSelectionModel);
        for (int j= 0; j < colCount; j++) {
            setUpSportColumn(table.getColumnModel().getColumn(j), (Hashtable)xmlVector.elementAt(j), j);

        }
    }

    /**
     * Called when the source of data is a database.
     * @param keyValues Input specification
     */
    public void initializeForQuery(Vector keyValues) {
        dataModel = new DataModel(this,tabFieldName, xmlVector, keyValues);
        table = new JTable(dataModel);
        initializeEnd();
    }

    /**
     * Called when the source of data is an XML-file.
     */
    public void initializeForXml(){

        dataModel = new DataModel(this, xmlVector);
        table = new JTable(dataModel);
        initializeEnd();
    }

    /**
     * To insert row for database - when the source of data is a database.
     */
    public void insertForQuery(){

        dataModel.insertRow();
    }
    /**
     * To insert row for table.
     */
    public void insertRow(){

        dataModel.insertRow();
    }

    /**
     * To insert for table.
     * @param row
     */
    public void insertTableRow(int row){

        String insertSyntax = "", fieldNames = "", values = " values(";
        String insertfullQuery, insertQuery = "insert into " +tableName +" (";
        sqlParams = new Vector();
        int last = tabFieldText.size()-1; // the last column that is inserted
        while(last > 0 && isComputedColumn((String) tabFieldName.get(last)))
            last--;
        for (int i = 0; i < tabFieldName.size(); i++) {
            if(!isComputedColumn((String) tabFieldName.get(i))){
                fieldNames+= (String) tabFieldName.get(i);

                if(!((String) getValueAt(row,i)).trim().equals("")) {
                    values += getParsedValue((String) tabFieldName.get(i),((String) getValueAt(row,i)).trim());
                }

                else
                    values+= "NULL";
                if(i < last){
                    fieldNames+= ",";
                    values+= ",";
                }
                if(i == last){
                    fieldNames+= ") ";
                    values+= ")";
                }
            }
        }

        insertfullQuery = insertQuery + fieldNames +values;
        System.out.println("insertQuery :" +insertfullQuery);
        try {
                   prepare(insertfullQuery).executeUpdate();
        }
        catch(Exception e){
            displayErrorMessage(e.toString(), "Error in Insert");
        }
    }

    /**
     * To check whether the corresponding cell in JTable is editable.
     * @param row
     * @param column
     * @return boolean
     */
    public boolean isCellEditable( int row, int column){
        return table.isCellEditable(row,column);
    }

    /**
     * To check whether a column or attribute is editable.
     * @param columnText
     * @return boolean
     */
    public boolean isColEditable(String columnText) {
        boolean result = false;
        int i = 0;
        while (i < xmlVector.size()) {
            getProperty = (Hashtable) xmlVector.get(i);
            if(((String)getProperty.get("Text")).equals(columnText)) {
                if(((String)getProperty.get("Editable")).equals("true"))
                    result = true;
                break;
            }
            i++;
        }
        return result;
    }
    public boolean isComputedColumn(String fieldName){
        if(getColumnType(fieldName).equals("Computed"))
            return true;
        return false;
    }
    /**
     * isNULL-tests whether a value is null
     * @param rowNum Row number
     * @param columnName Column name
     * @param dString Value returned when the column is not found or its value is null
     * @return String Check for null.
     */

    public String isNull(int rowNum, String columnName, String dString){
        String defaultString = dString;
        int column = 0;
        while(column < getColumnCount()) {
            if(columnName.equals(table.getColumnName(column))) {
                if (getValueAt(rowNum, column) != null)
                defaultString =  (String) getValueAt(rowNum, column);
                break;
            }
            column++;
        }
        return defaultString;

    }
    public boolean isQuotesDataType(String fieldName){
        if(getColDataType(fieldName).equals("STRING") ||
        getColDataType(fieldName).equals("VARCHAR") ||
        getColDataType(fieldName).equals("CHAR") ||
        getColDataType(fieldName).equals("DATE") ||
        getColDataType(fieldName).equals("TIME") ||
        getColDataType(fieldName).equals("TIMESTAMP") )
            return true;
        return false;

    }
    /**
     * To check whether the row is selected in the JTable.
     * @param row
     * @return boolean
     */
    public boolean isSelected(int row){
        return table.isRowSelected(row);
    }

    /**
     * To load a source file whose name is entered by the user.
     */
    public void load() {
        hSource = JOptionPane.showInputDialog( this, "Enter the File Name", "Load Dialog", JOptionPane.QUESTION_MESSAGE );
        load(hSource, 1);
    }

    /**
     * To Load an XML Table
     * @param sourceName Declaration is as String
     * @return Vector
     */
    public Vector load(String sourceName) {
        try {

            DataFrame df = new DataFrame(sourceName);
            dataStructure = df.getDataStructure();
            rowData = df.getRowData();
        }
        catch(Exception e) {
            System.out.println("Error");
        }
        return rowData;
    }

    /**
     * To load the source XML file.
     * @param hSource Source location
     * @param i Declaration is as int
     */
    public void load(String hSource, int i) {

        System.out.println(hSource);
        try {
            this.hSource = hSource;
            DataFrame df = new DataFrame(this.hSource);
            rowCount = df.getRowCount();
            rowData = df.getRowData();
            dataModel.fireTableDataChanged();
        }
        catch(Exception e) {
            System.out.println("Error" +e);
        }


    }

    /**
     * loadComboXml-Loads combo data from XML-file
     * @param sourceName Declaration is as String
     */
    public void loadComboXml(String sourceName) {
        try {
            DataFrame df = new DataFrame(sourceName);
            rowCount = df.getRowCount();
            comboData = df.getListModel();

        }
        catch(Exception e) {
            System.out.println("Error");
        }
    }

    /**
     * Entry point; only reports when no table name is given.
     * @param args Table name
     */
    public static void main(String[] args) throws Exception {

        if (args.length == 0)
            System.out.println("Please Mention table name ");
    }

    /**
     * To move to the first row of the JTable.
     */
    public void moveFirst() {

        listSelectionModel.setSelectionInterval(0,0);
    }

    /**
     * To move to the last row of the JTable.
     */
    public void moveLast() {
        selectionIndex  = rowCount - 1;
        listSelectionModel.setSelectionInterval(selectionIndex,selectionIndex);
    }

    /**
     * To move the row to next.
     */
    public void moveNext() {

        selectionIndex = listSelectionModel.getMinSelectionIndex();
        System.out.println("Index" + selectionIndex);
        if (selectionIndex < rowCount - 1) {
            listSelectionModel.setSelectionInterval(selectionIndex++,selectionIndex++);
        }
    }

    /**
     * To move the row to previous.
     */
    public void movePrevious() {

        selectionIndex = listSelectionModel.getMinSelectionIndex();
        System.out.println("Index" + selectionIndex);
            listSelectionModel.setSelectionInterval(selectionIndex--,selectionIndex--);
    }

    /**
      To parse the date given as value to YY MM and  DD. This method parses the date , month and year part of the date ,
     * which is necessary for the jdbc format,especially String month and date expected in the value field.
     * @param value
     * @return String
     */
    public String parseJdbcDate(String value) {
        String dateString="";
        try {
            java.util.Date jdbcDate = currentDateFormat.parse(value);
            calendar.setTime(jdbcDate);
            String s = jdbcDate.toString();
            System.out.println("date String " + s);
            dateString = Integer.toString(calendar.get( Calendar.YEAR)) +"-" +Integer.toString(calendar.get(Calendar.MONTH) + 1 ) +"-"+
            Integer.toString( calendar.get(Calendar.DAY_OF_MONTH));
        }
        catch(ParseException e) {
            System.out.println("Parse " + e);
        }

        return dateString;
    }

    /**
     * To parse the double value given as String. This method returns the object number as the string
     * value including the fractions.
     * @param value
     * @return String
     */
    public String parseJdbcDouble(String value) {
        String dbleString = "";
        try {
             Number n = currentNumberFormat.parse(value);
             if(n != null)
                 dbleString = String.valueOf(n.doubleValue());
        }
        catch(ParseException e) {
               System.out.println(e);
         }
        return dbleString;
    }

    /**
     * To parse the Float given as value. This method returns the object number as the string
     * value including the fractions.
     * @param value
     * @return String
     */
    public String parseJdbcFloat(String value) {
        String fltString = "";
        try {
             Number n = currentNumberFormat.parse(value);
             if(n != null)
                 fltString = String.valueOf(n.floatValue());
        }
        catch(ParseException e) {
            System.out.println(e);
         }
        return fltString;
    }

    /**
     * To parse the integer value given as String. This method returns the object number as the string
     * value after parsing for integer or short integer.If the value is double/ float , the fractional parts
     * will be truncated from the value and the string holds only the integer part.
     * @param value
     * @return String
     */
    public String parseJdbcInt(String value) {
        String intString = "";
        try {
             Number n = currentNumberFormat.parse(value);
             if(n != null)
                 intString = String.valueOf(n.intValue());
        }
        catch(ParseException e) {
            System.out.println(e);
         }
        return intString;
    }

    /**
     * To parse the Time value given as value. This method parses the hour ,minutes and seconds part of
     * the date,which is necessary for the jdbc format, expecially String hours, minutes and seconds
     * expected in the value field.
     * @param value
     * @return String
     */
    public String parseJdbcTime(String value) {
        String timeString = "";
        try {
            java.util.Date jdbcTime = currentTimeFormat.parse(value);
            calendar.setTime(jdbcTime);
            String s = jdbcTime.toString();
            System.out.println("date String " + s);
            timeString = Integer.toString(calendar.get( Calendar.HOUR_OF_DAY)) +":" +
            Integer.toString(calendar.get(Calendar.MINUTE)) +":"+Integer.toString(calendar.get(Calendar.SECOND)) ;
        }
        catch(ParseException e) {
            System.out.println("Parse " + e);
        }
        return timeString;
    }

    /**
     * To save the data after choosing a data structure in a dialog.
     */
    public void save() {
        dataModel.fireTableDataChanged();
        try {

            Object dataChoice = "Enter the DataStructure";
                String dataValues[] = { "Vector","Hashtable","String","Object"};
                dataStructure = (String ) JOptionPane.showInputDialog(
                this,
                "Choose Any DataStructure",
                "Data Structure",
                JOptionPane.WARNING_MESSAGE,
                new ImageIcon("smallDb.gif"),
                dataValues,
                "Vector"
            );

            DataFrameToXml dft = new DataFrameToXml(this,dataStructure);
            System.out.println("dataObject" + dataObject +" tableName " +tableName);

        }
        catch(Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Selects the given row.
     * @param index Declaration is as int
     */
    public void scrollToRow(int index) {
        listSelectionModel.setSelectionInterval(index,index);
    }

    /**
     * Executes the given select query and loads the resulting rows into the table.
     * @param sqlQuery Declaration is as String
     */
    public void selectTable(String sqlQuery){
        int nRows = 0;
        comboData = new Vector();

        try {
            PreparedStatement select = prepare(sqlQuery);
            resultSet = select.executeQuery();
            rSMetaData = resultSet.getMetaData();
            colCount = rSMetaData.getColumnCount();
            rowCount = 0;
            while(resultSet.next()){
                nRows++;
            }
            System.out.println("No of Rows " + nRows);
            rowData = new Vector();

            resultSet = select.executeQuery();
            String columnValue="";

            while(resultSet.next()){

                colData = new Vector();

                for (int i = 0; i < colCount; i++) {
                    // Each value is formatted according to the column's declared data type
                    if(getColDataType((String) tabFieldName.get(i)).equals("INT")) {
                        int iValue = resultSet.getInt(i+1);
                        if(!resultSet.wasNull()) {
                            columnValue = currentNumberFormat.format(iValue);
                        }
                        else {
                            columnValue = "";
                        }
                    }
                    else if(getColDataType((String) tabFieldName.get(i)).equals("DOUBLE")) {
                        double dValue = resultSet.getDouble(i+1);
                        if(!resultSet.wasNull()) {
                            columnValue = currentNumberFormat.format(dValue);
                        }
                        else {
                            columnValue = "";
                        }
                    }
                    else if(getColDataType((String) tabFieldName.get(i)).equals("FLOAT")) {
                        float iValue = resultSet.getFloat(i+1);
                        if(!resultSet.wasNull()) {
                            columnValue = currentNumberFormat.format(iValue);
                        }
                        else {
                            columnValue = "";
                        }
                    }
                    else if(getColDataType((String) tabFieldName.get(i)).equals("DATE")) {
                        Object dValue = resultSet.getObject(i+1);
                        if(!resultSet.wasNull()) {
                            currentDate = (Date)dValue;
                            columnValue = currentDateFormat.format(currentDate);
                        }
                        else {
                            columnValue = "";
                        }
                    }
                    else if(getColDataType((String) tabFieldName.get(i)).equals("TIME")) {
                        Object tValue = resultSet.getObject(i+1);
                        if(!resultSet.wasNull()) {
                            currentTime = (Time)tValue;
                            columnValue = currentTimeFormat.format(currentTime);
                        }
                        else {
                            columnValue = "";
                        }
                    }
                    else {
                        String sValue = resultSet.getString(i+1);
                        columnValue = sValue == null ? "" : sValue;
                    }

                    colData.addElement(columnValue);
                    if(i == 0)
                        comboData.addElement(colData.get(i));

                    System.out.print( colData.get(i) + " ");
                }
                System.out.println();
                rowData.addElement(colData);
                rowCount++;
            }
            if (nRows == 0){
                dataModel.insertRow();
                rowCount = 1;
            }
            listSelectionModel.setSelectionInterval(0,0);
            dataModel.fireTableDataChanged();

        }
        catch(SQLException e){ // bad SQL or a lost connection
            displayQueryMessage(e.toString(), "Error in Select");
        }
        catch(Exception e){
        }
    }

    /**
     * setData
     * @param rowData Reference to data
     */
    public void setData(Vector rowData) {
        try {
            this.rowData = new Vector();
            this.rowData = rowData;
            rowCount = (int) (this.rowData.size());
            dataModel.fireTableDataChanged();
        }
        catch(Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Refers to the reference  object to property editor.
     * @param dataObject
     */
    public void setDataObject(String dataObject) {
        this.dataObject = dataObject;
    }

    /**
     * To set a numerial value.
     * @param xPos
     * @param columnText
     * @param value
     * @return boolean
     */
    public boolean setDouble(int xPos, String columnText,double value){
        boolean retVal=true;
        try{
            int col = tabFieldText.indexOf(columnText);
            setValueAt(String.valueOf(value),xPos,col);
        }
        catch(Exception e){
            System.out.println("Error occurs when setDouble method calls");
            retVal=false;
        }
        return retVal;
    }

    /**
     * To set a float value in JTable.
     * @param xPos
     * @param columnText
     * @param value
     * @return boolean
     */
    public boolean setFloat(int xPos, String columnText,float value){
        boolean retVal=true;
        try{
            int col = tabFieldText.indexOf(columnText);
            setValueAt(String.valueOf(value),xPos,col);
        }
        catch(Exception e){
            System.out.println("Error occurs when setDouble method calls");
            retVal=false;
        }
        return retVal;

    }

    /**
     * To set an Integer.
     * @param xPos
     * @param columnText
     * @param value
     * @return boolean
     */
    public boolean setInteger(int xPos, String columnText,int value){
        boolean retVal=true;
        try{
            int col = tabFieldText.indexOf(columnText);
            setValueAt(String.valueOf(value),xPos,col);
        }
        catch(Exception e){
            System.out.println("Error occurs when setString method calls");
            retVal=false;
        }
        return retVal;
    }

    /**
     * To set a String.
     * @param xPos
     * @param columnText
     * @param value
     * @return boolean
     */
    public boolean setString(int xPos, String columnText, String value){

        boolean retVal=true;
        try{
            setValueAt(value,xPos,tabFieldText.indexOf(columnText));
        }
        catch(Exception e){
            System.out.println("Error occurs when setString method calls");
            retVal=false;
        }
        return retVal;
    }

    /**
     * setUpSportColumn makes coulmn set in  row and keeps the editable field in column cell
     * @param sportColumn Declaration is as TableColumn
     * @param headerHash Hash to column Element of xmlVector
     * @param i declaration is as int
     */
    public void setUpSportColumn(TableColumn sportColumn, Hashtable headerHash, int i) {


        JComboBox comboBox = new JComboBox();

        /*Set for rendering to columns */
        DefaultTableCellRenderer renderer = new DefaultTableCellRenderer();

        renderer.setHorizontalAlignment(SwingConstants.RIGHT);
        renderer.setHorizontalTextPosition(SwingConstants.LEFT);
        renderer.setFont(new Font("TimesRoman",Font.BOLD,18));

        sportColumn.setCellRenderer(renderer);
        sportColumn.setMinWidth(Integer.parseInt((String)headerHash.get("Width")));
        TableCellRenderer sRenderer = sportColumn.getHeaderRenderer();
        if (sRenderer == null) {
            // current Swing leaves a column's own header renderer unset
            sRenderer = new DefaultTableCellRenderer();
            sportColumn.setHeaderRenderer(sRenderer);
        }

        ((DefaultTableCellRenderer ) sRenderer).setFont(new Font("SansSerif",Font.PLAIN,17));
        if(getColumnType((String) tabFieldName.get(i)).equals("Key")) {
            ((DefaultTableCellRenderer)sRenderer).setIcon(new ImageIcon("smallkey.gif"));
        }
        if(((String)headerHash.get("UI")).equals("ListCombo")) {

         String dataSource = (String)headerHash.get("DataSource");
         try  {
             AppDoc app = new AppDoc (dataSource);
             DataFrameBean dBean = (DataFrameBean) app.getDataModel().get(0);
             String fileType = dBean.getFileType();
             String tableSource = dBean.getTableSource();
             String[] colName = dBean.getColNames();
             if(fileType.equals("Xml")){
                 dBean.loadComboXml(tableSource);
             }
             else
                 dBean.selectTable(dBean.getComboQuery());


             comboBox = new JComboBox(dBean.getComboData());
             comboBox.setEditable(true);
             sportColumn.setCellEditor(new DefaultCellEditor(comboBox));


         }
         catch (Exception e){
             System.out.println(" inside ListCombo" + e);

         }
        renderer.setIcon(new ImageIcon("smallsearch.gif"));

     }

        if(((String)headerHash.get("UI")).equals("TreeCombo")) {

            try {
                DataComboParser dcp = new DataComboParser((String)headerHash.get("Source"));
                TreeCombo tc = new TreeCombo(new DefaultTreeModel(dcp.getRootNode()) );
                sportColumn.setCellEditor(new DefaultCellEditor(tc));
            }
            catch (Exception ex) {
                System.out.println("Error in XmlToTree Parser ");
            }

        }

        if(((String)headerHash.get("UI")).equals("DataSubFrame")) {

            editText[i] = new JTextField();
            sportColumn.setCellEditor(new DefaultCellEditor(editText[i]));
                editText[i].addMouseListener(new MouseAdapter(){
                public void mouseClicked(MouseEvent event) {
                    if(event.getClickCount() == 2 ) {
                        try {
                            posx = table.getSelectedRow();
                            posy = table.getSelectedColumn();

                            System.out.println("Before :" + posx +" " +posy);
                            String subSource = getDataSubSource((String) tabFieldName.get(posy));
                            System.out.println( "Source "+ subSource);
                            AppDoc app = new AppDoc (subSource);
                            DataSubFrame dsf = new  DataSubFrame(app, dataModel);
                        } catch(Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            });

        renderer.setIcon(new ImageIcon("ViewIcon.gif"));
        renderer.setToolTipText("Click for TableSubFrame");
    }
  }

    /**
     * setValueAt
     * @param value Value
     * @param row Row number
     * @param column Column number
     */
    public void setValueAt(Object value, int row, int column){
        dataModel.setValueAt(value,row,column);
    }

    /* -------------------------- Public data manipulation methods --------------------
                                Start here
  */

    /**
     * To delete a row from a table.
     */
    public void sqlDelete() {

        try {
            int row = getRow();
            prepare(getDeleteStatement(getKeyValues(getRow()))).executeUpdate();
            dataModel.deleteRow(row);
        }
        catch(Exception e) {
            displayErrorMessage(e.toString(), "Error in Delete");
        }
    }

   /**
    * To insert a row into a table.
    */
    public void sqlInsert() {
        insertTableRow(getRow());
    }

   /**
    * To select a table.
    */
    public void sqlSelect() {

     try {
           selectTable(getSelectStatement(getKeyValues(getRow())));
     }
     catch (Exception ex){ }

    }

   /**
    * To update a table.
    */
    public void sqlUpdate() {
        updateTable(getRow());
    }

    /**
     * To repaint a table.
     */
    public void tableRepaint(){
        table.repaint();
    }

    /**
     * To update a row corresponding to row number for table.
     * @param row
     */
    public void updateTable(int row) {
        String updateSyntax = "", fieldNames = "", setkeyValue = "";
        String whereCond = " where ";
        sqlParams = new Vector();
        for (int i = 0; i < tabFieldName.size(); i++) {
            String colName = (String) tabFieldName.get(i);
            if(!isComputedColumn(colName) && !(paramName.contains (colName))){
                fieldNames+=  colName + " = " ;
                if(!((String) getValueAt(row,i)).equals("")) {
                    fieldNames += getParsedValue((String) tabFieldName.get(i),((String) getValueAt(row,i)).trim());
                }
                else
                    fieldNames +=  "NULL";

                fieldNames += ",";
            }
        }
        fieldNames = fieldNames.substring(0,fieldNames.length()-1);
        setkeyValue = fieldNames + whereCond;
        for (int i = 0; i < paramName.size(); i++) {
            String paramField = (String) paramName.get(i);
            int paramPos = tabFieldName.indexOf(paramField);
            // Key value is read from the key's own column when it is a table field
            int keyColumn = (paramPos >= 0) ? paramPos : i;

            setkeyValue += paramField + " = ";
            if(!((String) getValueAt(row,keyColumn)).equals("")) {
                setkeyValue += getParsedValue(paramField,((String) getValueAt(row,keyColumn)).trim());
            }
            else
                setkeyValue+= "NULL";
            setkeyValue += " and ";
        }
        setkeyValue = setkeyValue.substring(0,setkeyValue.length()-5);

        updateSyntax =updateSyntax + "update " + " " + tableName + " set " +setkeyValue ;
        try {
            Vector updateParams = sqlParams; // the select below takes its own
            resultSet  =  prepare(getSelectStatement(getKeyValues(row))).executeQuery();
            int n = 0;            // no of rows scrolled through
        while(resultSet.next()){
            n++;
        }
        System.out.println("No of Rows " + n );
        if(n > 0 ) {
            sqlParams = updateParams;
            prepare(updateSyntax).executeUpdate();
            System.out.println("UpdateQuery " +updateSyntax);
        }
        else
            insertTableRow(row);
        }

        catch(Exception e){
            displayErrorMessage(e.toString(), "Error in Update");

        }
   }

/* -------------------------- Public data manipulation methods --------------------
                            FINISH here
*/

    public void valueChanged(ListSelectionEvent e){
        Object o = null;

    }

    /**
     * Table model backed by the row data of the enclosing bean.
     */
    static class DataModel extends AbstractTableModel {
        final private DataFrameBean outer;
        Vector xmlVector;

        public DataModel(DataFrameBean df, Vector xVector) {
            outer = df;
            addTableModelListener(new TML());
            xmlVector = xVector;
        }
       public  DataModel(DataFrameBean df, Vector fieldText, Vector sourceVector, Vector paramVector) {
            outer = df;
            addTableModelListener(new TML());
            xmlVector = sourceVector;
            outer.query = outer.new Query(outer.tabFieldName,outer.tabFieldText, paramVector);
        }

        public DataModel(DataFrameBean df,Vector rowData,String[] columnNames){
             outer = df;

     /* to set the Values from the Table*/
             outer.columnNames = columnNames;
             outer.rowData = rowData;
          fireTableDataChanged();
        }

    /**
     * deleteRow removes the row in a table
     * @param row Row number
     */
        public void deleteRow(int row){
            fireTableRowsDeleted(row,row);
            outer.rowData.removeElementAt(row);
            if (outer.rowCount > 0)
                outer.rowCount--;
            System.out.println("Row Count" + outer.rowCount);
        }
        public void fireDataChanged() {
            fireTableDataChanged();
        }
        public Class getColumnClass(int c) {
            return getValueAt(0, c).getClass();
        }

        public int getColumnCount() {
            return outer.columnNames.length;
        }

        public String getColumnName(int colIndex) {
            return outer.columnNames[colIndex];
        }

        public int getRowCount() {
            return outer.rowCount;
        }

        public Object getValueAt(int rowIndex, int columnIndex) {
            outer.colData = (Vector) outer.rowData.get(rowIndex);

            return outer.colData.get(columnIndex);

        }


        public String[] get_ColumnValue(){

            return outer.columnNames;

        }

        public Vector get_DataValue(){

            return outer.rowData;

        }


        private void insertRow(){
             outer.colData = new Vector();
             for (int i = 0; i < outer.colCount; i++) {
                 outer.colData.addElement("");
             }
             outer.rowData.addElement(outer.colData);
             outer.rowCount++;

             outer.listSelectionModel.setSelectionInterval(outer.rowCount-1,outer.rowCount-1);
             fireTableRowsInserted(outer.rowCount-1,outer.rowCount-1);
             fireTableDataChanged();
    }

        public void insertRow(int row) {

            fireTableRowsInserted(row,row);
            fireTableDataChanged();

        }
        public boolean isCellEditable(int rowIndex, int columnIndex) {
            return true;
        }
        private void printDebugData() {
            fireTableDataChanged();
            for (int i = 0; i < outer.rowCount; i++) {
                System.out.print("    row " + i + ":");
                Vector v1 = (Vector) outer.rowData.get(i);
                for (int j = 0; j <outer.colCount; j++) {
                    System.out.print("  " + v1.get(j));
                }
                    System.out.println();
                }
                System.out.println("--------------------------");
            }

    /* search in subtable to get values
     */
        public void retriveFromSubTable(Object getValue, String returnType) {
             Hashtable hash = (Hashtable) xmlVector.get(outer.posy);
             String rTypeTable = (String) hash.get("ReturnCol");

        if(rTypeTable.equals(returnType)){
            System.out.println("x,y " + outer.posx +" " + outer.posy);

                setValueAt(getValue,outer.posx,outer.posy);
                outer.colData = (Vector) outer.rowData.get(outer.posx);
            outer.editText[outer.posy].setText((String) outer.colData.get(outer.posy));
            outer.table.requestFocus();
        }
    }

        public void rowUpdated(int position , Vector data) {
            fireTableRowsInserted(position-1,position-1);
            fireTableRowsUpdated(0, position-1);
        }
        public void setValueAt(int xPos, int yPos) {
            Object oValue = outer.table.getValueAt(xPos,yPos);
            outer.colData = (Vector) outer.rowData.get(xPos);
    /* Change a value in the setelement
    */
            outer.colData.setElementAt(oValue, yPos);

      outer.rowData.setElementAt(outer.colData,xPos);

        }
        public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
        Object oValue = aValue;
        if (outer.DEBUG) {

         System.out.println("Setting value at " + rowIndex + ","
                               + columnIndex + " to " + aValue
                               + " (an instance of "
                               + aValue.getClass() + ")");
        }

        if(!((String) oValue).trim().equals("")) //Apply format only if the value given is not empty
    oValue = outer.getFormatedValue((String) outer.tabFieldName.get(columnIndex),(String) oValue);

        outer.colData = (Vector) outer.rowData.get(rowIndex);

        outer.colData.setElementAt(oValue,columnIndex);

        outer.rowData.setElementAt(outer.colData,rowIndex);
        if (outer.DEBUG) {
            System.out.println("New value of data:");
            printDebugData();
        }

    }

    class TML implements TableModelListener {
        public void tableChanged(TableModelEvent changeE) {

        }
    }


    }



/**
 * Query builds the select query from the input specification and runs it.
 */
    class Query {
    String tabFieldNames, paramString, tableNames;
    Hashtable inSpecHash;
    int foundParam, foundValue, wildCards;

    public Query() {
        tabFieldNames = "";
        paramString = "";
        tableNames = "";
        foundParam =0;
        foundValue = 0;
        wildCards = 0;
        paramName = new Vector();

    }

    /**
     * Builds the select and combo queries and loads the matching rows.
     * @param tabField Table field names
     * @param tabText Table field texts
     * @param fieldList Input specification
     */
    public Query(Vector tabField, Vector  tabText, Vector fieldList) {
    this();

    tableName = "";
    int i;
    try {
        for (i = 0; i < fieldList.size(); i++)
        {
            inSpecHash = (Hashtable) fieldList.get(i);
            if(((String)inSpecHash.get("Xml")).equals("ComputedColumn")) {
                System.out.println((String) inSpecHash.get("Expr"));
            }

            if(((String)inSpecHash.get("Xml")).equals("Table")) {
               tableName+= (String) inSpecHash.get("Name") + ",";
            }

            if(((String)inSpecHash.get("Xml")).equals("Param")) {
                paramString+= (String) inSpecHash.get("Name") + " " + inSpecHash.get("Operator")+ " ";
        paramName.addElement((String) inSpecHash.get("Name"));
        if(isQuotesDataType((String) inSpecHash.get("Name"))) {
    if(getColDataType((String) inSpecHash.get("Name")).equals("DATE")) {

      currentDate = new Date(currentDateFormat.parse((String)inSpecHash.get("Value")).getTime());
      String inDateString = parseJdbcDate(currentDateFormat.format(currentDate));
      paramString += "'"+inDateString +"'";
    }
    else if(getColDataType((String) inSpecHash.get("Name")).equals("TIME")) {

      currentTime = new Time(currentTimeFormat.parse((String)inSpecHash.get("Value")).getTime());

      System.out.print("Before Format" +currentTime);
      String inTimeString = currentTimeFormat.format(currentTime);
      System.out.println("After Format " +inTimeString);
      paramString += "'"+inTimeString +"'";
    }
    else
        paramString+= quoteLiteral((String)inSpecHash.get("Value"));
        }
        else
            paramString+= (String)inSpecHash.get("Value");
                paramString+= " ";
                paramString+= ((String)inSpecHash.get("Logical")) + " ";
        if(((String)inSpecHash.get("Value")).equals(""))
                foundValue = 1;
        else if(((String)inSpecHash.get("Value")).equals("*"))
                wildCards = 1;
        foundParam = 1;
            }

        }
        tableName = tableName.substring(0,tableName.length()-1);
        for (i = 0; i < tabField.size(); i++) {
            if (i ==  tabField.size()-1)
                tabFieldNames += (String) tabField.get(i);
            else
                tabFieldNames += (String) tabField.get(i) + ",";
        }

        if(foundParam == 0 && tabField.size() == 0)
        sqlQuery = "select * from " + tableName;
        else if(foundParam == 0 || wildCards == 1)
        sqlQuery = "select " + tabFieldNames + " from " + " " + tableName;
        else
        sqlQuery = "select " + tabFieldNames + " from " + tableName + " where " + paramString;

        comboQuery ="select " + tabFieldNames + " from " + tableName;
        // An empty parameter value defers the selection unless a wildcard is given
        if(foundValue != 0 && wildCards != 1)
            return;
        System.out.println("Query :" +sqlQuery);
        selectTable(sqlQuery);
    }
catch(Exception e) {
    e.printStackTrace();
}
    }

}
}
