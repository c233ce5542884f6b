/*
 * An internal frame for editing a table structure, one row per column, with four cells each: name,
 * type, null flag and default. The constructor fills rowData with one blank row or with the
 * columns of an existing document. It then creates the model and toolbar, fills the combo editors,
 * and finally builds the JTable from them. The nested DataModel reads and writes the frame's
 * rowData, colData and rowCount directly, so rowCount must stay equal to rowData.size(). Save and
 * Save As copy the model into an array and pass it to ConvertToDml, which writes the ".dml" file.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;
import javax.swing.table.AbstractTableModel;

/**
 * Is its own listener for the toolbar buttons and for keys pressed in the table.
 */
public class CreateXmlBase extends  JInternalFrame implements KeyListener,ActionListener {

    /**
     * Created last, by setTitleToxmlStructureTable, once the model, editors and toolbar exist.
     */
    JTable xmlStructureTable  =   null;
    /**
     * setValueAt stores an edited value only while this is true.
     */
    boolean DEBUG  =  true;
    /**
     * The cell order here matches each row Vector and the indexes ConvertToDml reads: 0 name, 1
     * type, 2 null flag, 3 default.
     */
    String[] title  =  new String[]{"column name",  "column type", "null",  "default value"};
    /**
     * A Vector of row Vectors, each holding colCount values; the same object is used by DataModel.
     */
    Vector rowData   =  new Vector();
    /**
     * A scratch reference: DataModel.getValueAt and setValueAt point it at whichever row they
     * touched last.
     */
    Vector colData   =  new Vector();
    int colCount  =  4;
    /**
     * What the table reports as its row count. It starts at 1 for the blank Untitled row and has
     * to follow every insert and delete.
     */
    int rowCount  =  1;
    /**
     * The four editors for cells 0 to 3, attached in setTitleToxmlStructureTable.
     */
    JTextField columnEntryField = null;
    JComboBox typesListCombo = null;
    JComboBox nullCombo = null;
    JTextField defaultValueEntryField = null;
    JScrollPane tableScroll = null;
    JToolBar toolBar = null;
    JButton dmlAdd = null;
    JButton  dmlRemove = null;
    JButton  dmlSave = null;
    JButton  dmlSaveAs = null;
    JButton  dmlExit = null;
    DataModel dataModel = null;
    /**
     * The name Save writes to. It stays "Untitled" until the first Save, then holds the path with
     * ".dml".
     */
    String titleForInternalFrame = null;
    
    /**
     * The title "Untitled" starts a single blank row; any other title is loaded from an existing
     * document. Errors are printed and thrown to the caller.
     */
    public CreateXmlBase(String dmlNameObtained)  throws Exception {
        
        try {
            
            String tmpTit =  dmlNameObtained.trim();
            setTitle(tmpTit);
            titleForInternalFrame  =  tmpTit;
            setBorder(new BevelBorder(BevelBorder.RAISED));
            
            // The blank row holds four single spaces, which the starting rowCount of 1 already
            // counts. Otherwise getColumnDetails appends to the still-empty rowData and returns
            // it.
            if(tmpTit.equals("Untitled")) {
                for(int k=0; k<colCount; k++) {
                    colData.addElement(" ");
                }
                rowData.addElement(colData);
            } else
                rowData   =  getColumnDetails(tmpTit);
            
            // The order matters: the model, editors and toolbar must exist before the table that
            // uses them is built.
            intialization();
            addingValues();
            setTitleToxmlStructureTable();
            
        } catch(Exception Exptn) {
            System.out.println(" in CreateXmlBase - " +Exptn);
            throw Exptn;
        }
    }
    
    //Start of coding for DMLGenerator Table
    
    public void  intialization() {
        
        // The model constructor assigns the Vector back to this frame, so model and frame share
        // one rowData.
        dataModel  =   new DataModel(this,rowData, title);
        
        //Get The Content pane of the DMLGenerator
        getContentPane().setLayout(new BorderLayout());
        
        toolBar  =  new JToolBar(JToolBar.VERTICAL);
        
        // Icons are loaded from files under "image/" relative to the working directory.
        dmlAdd  =   new JButton(new ImageIcon("image/add.gif"));
        dmlAdd.setToolTipText("Add");
        
        dmlRemove  =  new JButton(new ImageIcon("image/clear.gif"));
        dmlRemove.setToolTipText("Remove");
        
        dmlSave  =  new JButton(new ImageIcon("image/save.gif"));
        dmlSave.setToolTipText("Save Structure");
        
        dmlSaveAs  =  new JButton(new ImageIcon("image/home.gif"));
        dmlSaveAs.setToolTipText("Save As");
        
        dmlExit  =  new JButton(new ImageIcon("image/delete.gif"));
        dmlExit.setToolTipText("Close");
        
        columnEntryField  =  new JTextField();
        typesListCombo  =  new JComboBox();
        nullCombo  =  new JComboBox();
        defaultValueEntryField  =  new JTextField();
        
        // All five buttons share one listener; actionPerformed tells them apart by event source.
        dmlAdd.addActionListener(this);
        dmlRemove.addActionListener(this);
        dmlSave.addActionListener(this);
        dmlSaveAs.addActionListener(this);
        dmlExit.addActionListener(this);
        
        toolBar.add(dmlAdd);
        toolBar.add(dmlRemove);
        toolBar.add(dmlSave);
        toolBar.add(dmlSaveAs);
        toolBar.add(dmlExit);
    }
    
    public void addingValues()  {
        // The choices for cell 1. The chosen text is written unchanged as the DataType in the dml.
        typesListCombo.addItem("STRING");
        typesListCombo.addItem("INT");
        typesListCombo.addItem("SHORTINT");
        typesListCombo.addItem("LONG");
        typesListCombo.addItem("CHAR");
        typesListCombo.addItem("DOUBLE");
        typesListCombo.addItem("BYTE");
        typesListCombo.addItem("INTEGER");
        typesListCombo.addItem("FLOAT");
        typesListCombo.addItem("VARCHAR");
        typesListCombo.addItem("BINARY");
        typesListCombo.addItem("LONGINT");
        typesListCombo.addItem("DATE");
        typesListCombo.addItem("TIME");
        typesListCombo.addItem("TIMESTAMP");
        
        // "no" marks a key column: ConvertToDml writes it as ColumnType "Key" and adds a Param for
        // it. "yes" gives "Detail".
        nullCombo.addItem("yes");
        nullCombo.addItem("no");
    }
    
    
    
    /**
     * Turns each column of the document's first data frame into a row. Key columns get "no" and
     * others "yes", and a null or "null" default becomes a single space. Rows are appended to
     * rowData; an error is thrown, as the document can't be read.
     */
    public Vector  getColumnDetails(String dmlNameObtained) throws Exception {
        try {
            
            // Only the first entry of the document's data model is read, and it must be a
            // DataFrameBean.
            AppDoc appDoc = new AppDoc(dmlNameObtained);
            DataFrameBean DFB = (DataFrameBean)appDoc.getDataModel().get(0);
            String[] cols  =  DFB.getColNames();
            String[] colType  =  new String[cols.length];
            String[] colDType  =  new String[cols.length];
            String[] colDFault  =  new String[cols.length];
            // Built with the same four-cell order as title, so each row can be copied straight
            // into a row Vector.
            Object[][]  backupArray   =   new Object[cols.length][4];
            
            for(int z=0; z<cols.length;  z++) {
                colDType[z]=DFB.getColDataType(cols[z]);
                colType[z]=DFB.getColumnType(cols[z]);
                colDFault[z]=DFB.getColDefault(cols[z]);
            }
            
            for(int i=0; i<cols.length; i++) {
                
                backupArray[i][0]   =  cols[i];
                backupArray[i][1]   =  colDType[i];
                
                if(colType[i].equals("Key"))
                    colType[i]="no";
                else
                    colType[i]="yes";
                
                backupArray[i][2]=colType[i];
                
                if(colDFault[i]  ==  null  ||  colDFault[i].equals("null"))
                    colDFault[i]  =  " ";
                
                backupArray[i][3]=colDFault[i];
            }
            
            // Each row gets its own Vector, so editing one row never changes another.
            for(int i=0; i<backupArray.length;  i++) {
                colData   =   new Vector();
                for(int j=0; j<colCount; j++) {
                    colData.addElement((String)backupArray[i][j]);
                }
                rowData.addElement(colData);
            }
            // Counts every row in rowData. For a document with 3 columns this gives 3.
            rowCount=rowData.size();
            
        } catch(Exception Exptn) {
            System.out.println(Exptn);
            throw Exptn;
        }
        
        return rowData;
    }
    
    // Listener for the events performed by a user
    public void actionPerformed(ActionEvent ae) {
        
        // Buttons are matched by identity against the fields created in intialization.
        Object ObjectDMLGenerator = ae.getSource();
        
        // Stores the cell being edited and appends a new row
        if (ObjectDMLGenerator == dmlAdd) {
            // Ending the edit first commits the pending cell through setValueAt before the new row
            // is added.
            if(xmlStructureTable.isEditing())
                xmlStructureTable.getCellEditor().stopCellEditing();
            dataModel.insertRow();
        }
            
        if(ObjectDMLGenerator==dmlRemove) {   
            	// The model removes the row from rowData and lowers rowCount by one.
            	dataModel.deleteRow(xmlStructureTable.getSelectedRow());
        }
            
            

        //Writes the structure to the dml file
        if(ObjectDMLGenerator == dmlSave) {
            // saveAs holds the path without extension, because ConvertToDml adds ".dml" itself.
            String saveAs = new String();
            Object[][] convDmlData;
            // Untitled documents ask for a name and place it under the project directory. The
            // result, with its extension, becomes the title used by later saves.
            if(titleForInternalFrame.equals("Untitled")) {
                String temporary;
                temporary = JOptionPane.showInputDialog(this,  "Save",  "Save Dialog",JOptionPane.PLAIN_MESSAGE);
                if(temporary == null)
                    return;
                // The name is appended directly to the project directory. With directory "proj/"
                // and input "orders", the file is written to "proj/orders.dml". Otherwise saving
                // reuses the stored title cut at its last '.', so "proj/orders.dml" gives
                // "proj/orders".
                temporary  =   ModelFactory.getProjectDir()+temporary;
                titleForInternalFrame=temporary+".dml";
                saveAs =  temporary;
            } else
                saveAs = (titleForInternalFrame.substring(0,titleForInternalFrame.lastIndexOf('.')));
            
            // Values are read through dataModel.getValueAt, one array row per rowData entry, in
            // title order.
            convDmlData = new Object[rowData.size()][4];
            
            for(int f=0;f<rowData.size();f++) {
                for(int g=0;g<4;g++) {
                    convDmlData[f][g] = dataModel.getValueAt(f,g);
                }
            }
            // On a failed write ConvertToDml has already shown an error dialog; the frame caption
            // is then left unchanged.
            if(!new ConvertToDml().convertToDml(saveAs,convDmlData))
                return;
            // The caption shows the path without ".dml".
            setTitle(saveAs);
        }
        
        // Always asks for a name, and leaves titleForInternalFrame as it was, so a later Save
        // still uses the earlier name.
        if(ObjectDMLGenerator == dmlSaveAs) {
            String saveAs = new String();
            
            String temporary;
            temporary = JOptionPane.showInputDialog(this,  "Save As",  "Save As Dialog",JOptionPane.PLAIN_MESSAGE);
            if(temporary == null)
                return;
            temporary  =   ModelFactory.getProjectDir()+temporary;
            saveAs =  temporary;
            
            Object[][] convDmlData = new Object[rowData.size()][4];
            
            for(int f=0;f<rowData.size();f++) {
                for(int g=0;g<4;g++) {
                    convDmlData[f][g] = dataModel.getValueAt(f,g);
                }
            }
            if(!new ConvertToDml().convertToDml(saveAs,convDmlData))
                return;
            setTitle(saveAs);
        }
        
        if(ObjectDMLGenerator == dmlExit) {
            // Closes this frame; the structure is not saved first.
            this.dispose();
        }
    }
    //End of the action Performed.........
    
    //Do Nothing here Just here for making it compatible to the KeyListner.
    public void keyReleased(KeyEvent ke) {
    }
    
    //Do Nothing here Just here for making it compatible to the KeyListner.
    public void keyTyped(KeyEvent ke) {
    }
    
    public void keyPressed(KeyEvent keyVal) {
        
        String	defValTemp   =  new String();
        
        // Enter does the same as the Add button.
        if( keyVal.getKeyCode()==KeyEvent.VK_ENTER) {
            if(xmlStructureTable.isEditing())
                xmlStructureTable.getCellEditor().stopCellEditing();
            dataModel.insertRow();
        }
        
        else if( keyVal.getKeyCode()==KeyEvent.VK_SPACE ||  keyVal.getKeyCode()==KeyEvent.VK_COLON ||  keyVal.getKeyCode()==KeyEvent.VK_COMMA || keyVal.getKeyCode()==KeyEvent.VK_BACK_QUOTE || keyVal.getKeyCode()==KeyEvent.VK_BRACELEFT || keyVal.getKeyCode()==KeyEvent.VK_BRACERIGHT || keyVal.getKeyCode()==KeyEvent.VK_ASTERISK || keyVal.getKeyCode()==KeyEvent.VK_AMPERSAND || keyVal.getKeyCode()==KeyEvent.VK_DOLLAR || keyVal.getKeyCode()==KeyEvent.VK_EQUALS || keyVal.getKeyCode()==KeyEvent.VK_EXCLAMATION_MARK || keyVal.getKeyCode()==KeyEvent.VK_EURO_SIGN || keyVal.getKeyCode()==KeyEvent.VK_GREATER || keyVal.getKeyCode()==KeyEvent.VK_QUOTE || keyVal.getKeyCode()==KeyEvent.VK_LEFT_PARENTHESIS || keyVal.getKeyCode()==KeyEvent.VK_RIGHT_PARENTHESIS || keyVal.getKeyCode()==KeyEvent.VK_SLASH || keyVal.getKeyCode()==KeyEvent.VK_SUBTRACT || keyVal.getKeyCode()==KeyEvent.VK_PLUS || keyVal.getKeyCode()==KeyEvent.VK_PERIOD || keyVal.getKeyCode()==KeyEvent.VK_OPEN_BRACKET || keyVal.getKeyCode()==KeyEvent.VK_CLOSE_BRACKET || keyVal.getKeyCode()==KeyEvent.VK_DIVIDE || keyVal.getKeyCode()==KeyEvent.VK_DECIMAL || keyVal.getKeyCode()==KeyEvent.VK_BACK_SLASH) {
            
            // After the warning, the cell at the selected row and column is reset to a single
            // space through setValueAt.
            JOptionPane.showMessageDialog(this,  "Don't Enter Special Characters",  "Message Dialog",JOptionPane.ERROR_MESSAGE);
            int p,q;
            p=xmlStructureTable.getSelectedRow();
            q=xmlStructureTable.getSelectedColumn();
            
            dataModel.setValueAt(" ",p,q);
        }
    }
    
    public void setTitleToxmlStructureTable() {
        xmlStructureTable  =  new JTable(dataModel);
        // Name and default use free text fields; type and null flag can only take the combo
        // choices.
        xmlStructureTable.getColumnModel().getColumn(0).setCellEditor(new DefaultCellEditor(columnEntryField));
        xmlStructureTable.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(typesListCombo));
        xmlStructureTable.getColumnModel().getColumn(2).setCellEditor(new DefaultCellEditor(nullCombo));
        xmlStructureTable.getColumnModel().getColumn(3).setCellEditor(new  DefaultCellEditor(defaultValueEntryField));
        // The scroll pane also shows the column headers from title.
        tableScroll  =  new JScrollPane(xmlStructureTable);
        //Adding a Scroll to the Table.
        getContentPane().add(tableScroll, BorderLayout.CENTER);
        //Toolbar on the left side of the frame.
        getContentPane().add(toolBar,BorderLayout.WEST);
        //Adding  KeyListener to the table
        xmlStructureTable.addKeyListener(this);
    }
    
    /**
     * A static nested class, so it reaches the frame only through owner. It keeps no rows of its
     * own.
     */
    static class DataModel extends AbstractTableModel {
        
        /**
         * The frame whose rowData, colData and rowCount this model reads and changes.
         */
        private final CreateXmlBase owner;
        String[] columnNames  =  null;
        int posx   =  0;
        int posy   =  0;
        
        /**
         * The frame's rowData is replaced by the Vector passed in; the constructor passes its own,
         * so nothing is copied.
         */
        public DataModel(CreateXmlBase Handle,Vector rowData, String[]  columnNames) {
            
            owner = Handle;
            this.columnNames  =  columnNames;
            Handle.rowData  =  rowData;
            fireTableDataChanged();
        }
        
        /**
         * Removes row s from rowData and lowers rowCount, which never goes below 0.
         */
        public void deleteRow(int s) {
            fireTableRowsDeleted(s, s);
            owner.rowData.removeElementAt(s);
            if(owner.rowCount>0)
                owner.rowCount=owner.rowCount-1;
        }
        
        public void fireDataChanged() {
            fireTableDataChanged();
        }
        
        /**
         * The class is taken from row 0, so at least one row must exist. With String cells the
         * table uses its String editor and renderer.
         */
        public Class getColumnClass(int c)  {
            return getValueAt(0,  c).getClass();
        }
        
        public int getColumnCount() {
            return columnNames.length;
        }
        
        public String getColumnName(int col) {
            return columnNames[col];
        }
        
        /**
         * Uses owner.rowCount, not rowData.size(); if the two differ, rows are hidden or get
         * throws.
         */
        public int getRowCount() {
            return owner.rowCount;
        }
        
        /**
         * Also points owner.colData at the row just read.
         */
        public Object getValueAt(int row, int col) {
            owner.colData = (Vector)owner.rowData.get(row);
            return owner.colData.get(col);
        }
        
        public  String[]  get_ColumnValue() {
            return columnNames;
        }
        
        public Vector get_DataValue() {
            return owner.rowData;
        }
        
        /**
         * Appends a row of four empty strings and announces it. With rowCount 1, the new row gets
         * index 1 and rowCount becomes 2. ConvertToDml skips rows whose trimmed name is empty.
         */
        private void insertRow() {
            owner.colData = new Vector();
            for(int i=0; i<owner.colCount; i++) {
                owner.colData.addElement("");
            }
            owner.rowData.addElement(owner.colData);
            
            owner.rowCount=owner.rowCount+1;
            fireTableRowsInserted(owner.rowCount-1,  owner.rowCount-1);
            fireTableDataChanged();
        }
        
        /**
         * Only fires change events; no data is added.
         */
        public void insertRow(int rowCount) {
            fireTableRowsInserted(rowCount,  rowCount);
            fireTableDataChanged();
        }
        
        /**
         * Every cell can be edited.
         */
        public boolean isCellEditable(int row,  int col) {
            return true;
        }
        
        /**
         * Firing a full data change makes the table redraw from rowData.
         */
        private void printDebugData() {
            int numRows  =  getRowCount();
            int numCols  =  getColumnCount();
            fireTableDataChanged();
            for(int i=0; i<numRows; i++) {
                Vector myRowData  =   (Vector)owner.rowData.get(i);
            }
        }
        
        public void retriveFromSubTable(Object o,String val) {
        }
        /**
         * row is taken as one-based: row 3 fires an insert at index 2 and updates for rows 0 to 2,
         * without changing data.
         */
        public void rowUpdated(int row,Vector modifiedRow) {
            
            int changeRow=row-1;
            
            this.fireTableRowsInserted(changeRow,changeRow);
            this.fireTableRowsUpdated(0,changeRow);
            
        }
        
        /**
         * Copies the value the JTable shows at row and col back into that row's Vector.
         */
        public void setValueAt(int row,int col) {
            Object value = owner.xmlStructureTable.getValueAt(row,col);
            owner.colData = (Vector)owner.rowData.get(row);
            owner.colData.setElementAt(value,col);
            owner.rowData.setElementAt(owner.colData, row);
        }
        
        /**
         * Called by JTable when an edit ends. The value is stored only when owner.DEBUG is set,
         * and each call fires a full data change.
         */
        public void setValueAt(Object value,  int row,  int col) {
            
            if(owner.DEBUG) {
                owner.colData   =  (Vector)owner.rowData.get(row);
                owner.colData.setElementAt(value,col);
                owner.rowData.setElementAt(owner.colData, row);
                printDebugData();
            }
            if(owner.DEBUG)
                printDebugData();
            
        }
        
    }
}
