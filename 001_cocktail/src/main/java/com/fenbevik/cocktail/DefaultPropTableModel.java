/*
 * Swing table model that stores rows as Vectors of cell values and serves as a two-column
 * name/value property sheet. Rows enter through the constructors or insertRows and leave through
 * deleteRows, and each of these fires the matching table event. isCellEditable reads the property
 * name in column 0 of the JTable given to setTableForModel. As a side effect it installs a
 * combo-box or text-field editor on column 1, so nothing is editable until setTableForModel has
 * been called. The choices for collection and model properties come from setCollectionVector,
 * setModelVector and setProjectDir, which must be set before those rows are edited.
 */
package com.fenbevik.cocktail;

import java.awt.GraphicsEnvironment;
import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;

public class DefaultPropTableModel extends AbstractTableModel {

	/**
	 * Row store: each element is one row's Vector of cells, indexed by column.
	 */
	private Vector datas;
	/**
	 * Column headers; their count is the column count, and getColumnClass reports the class of the
	 * header object.
	 */
	private Vector titles;
	/**
	 * Editor combo for the "Collection" property, rebuilt by setCollectionVector.
	 */
	private JComboBox propEditCombo;
	private Vector colVector;
	/**
	 * Entries listed ahead of the .dml file names in the model-binding combo.
	 */
	private Vector modelVector;
	private String projectDir;
	/**
	 * Needed by isCellEditable both to read cells and to install editors; it stays null until
	 * setTableForModel is called.
	 */
	private JTable table=null;
	/**
	 * Static, so entries put through setCellEditor are shared by every instance of this model.
	 */
	static private	  Hashtable editorList=new Hashtable();

	/**
	 * Keeps the given Vectors as they are and leaves colVector, modelVector and propEditCombo null
	 * until the setters fill them.
	 */
	public DefaultPropTableModel(Vector vcDatas, Vector vcTitles) {
		datas = vcDatas;
		titles = vcTitles;
	}

	/**
	 * Row width is taken from aryDatas[0].length, so a shorter row throws and a longer one is cut.
	 * An empty array gives zero rows without touching aryDatas[0].
	 */
	public DefaultPropTableModel(Object[][] aryDatas, Object[] aryTitle) {
		datas = new Vector();
		titles = new Vector();
		colVector =new Vector();
		modelVector = new Vector();
		// Starts empty; the Collection editor has no choices until setCollectionVector replaces
		// it.
		propEditCombo= new JComboBox(colVector);
		Vector tmp = null;
		for (int i = 0; i < aryDatas.length; i++) {
			tmp = new Vector();
			for (int j = 0; j < aryDatas[0].length; j++)
				tmp.addElement(aryDatas[i][j]);
			datas.addElement(tmp);
		}
		for (int i = 0; i < aryTitle.length; i++)
			titles.addElement(aryTitle[i]);
	}


	/**
	 * Removes rows from (inclusive) to to (exclusive), always at index from, because each removal
	 * shifts later rows up. For example, from=2 and to=5 removes the three rows first at 2, 3 and
	 * 4. If to is not above from, nothing is removed, but the event still fires.
	 */
	public	void deleteRows(int from,int to){
		int deleterows=0;
		int totalrows = to-from;
		// An out-of-range bound returns silently, without removing rows or firing an event.
		if(to > datas.size()) return;
		if(from < 0) return;
		while (deleterows < totalrows) {
			datas.removeElementAt(from);
			deleterows++;
		}
		fireTableRowsDeleted(from , to);
	}

	/**
	 * Uses the header's class rather than the cells' class, so String titles make every column
	 * report String.
	 */
	public Class getColumnClass(int col) {
		return titles.elementAt(col).getClass();
	}

	public int getColumnCount() {
		return titles.size();
	}

	public String getColumnName(int col) {
		return (String) titles.elementAt(col);
	}

	public int getRowCount() {
		return datas.size();
	}

	/**
	 * Indexes the row first and then the column; either index out of range throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public Object getValueAt(int row, int col) {
		return ((Vector) datas.elementAt(row)).elementAt(col);
	}

	/**
	 * Each element of row is appended as one whole row, so each element must itself be a Vector of
	 * cells for getValueAt's cast to succeed. For example, 3 rows plus 2 new ones fires an insert
	 * for (3,5).
	 */
	public void insertRows(Vector row){
		int rowcount = datas.size();
		int numsize = row.size();
		for(int i=0;i<numsize;i++){
			datas.addElement(row.elementAt(i));
		}
		fireTableRowsInserted(rowcount,datas.size());
	}

	/**
	 * Copies rows the same way as the array constructor, with the width of aryDatas[0].
	 */
	public void insertRows(Object[][] aryDatas) {
		Vector tmp = null;
		int rowcount = datas.size();
		for (int i = 0; i < aryDatas.length; i++) {
			tmp = new Vector();
			for (int j = 0; j < aryDatas[0].length; j++)
				tmp.addElement(aryDatas[i][j]);
			datas.addElement(tmp);
		}
		fireTableRowsInserted(rowcount,datas.size());
	}

	// Only the value column is editable; installs an editor matching the property named in column 0.
	public boolean isCellEditable(int row, int col) {
		 try{
		 boolean isEditable=false;
		 if(col!=1) return isEditable;
		 // With no table set, every cell is read-only.
		 if(table==null) return isEditable;
		 // Either cell being null or a non-String throws, which is caught below.
		 String propertyName=(String)table.getValueAt(row,0);
		 propertyName=propertyName.trim();
		 String propertyValue=(String)table.getValueAt(row,1);
		 propertyValue=propertyValue.trim();
		 // The Name row stays read-only.
		 if(propertyName.equals("Name")) return isEditable;
		 if(propertyName.equals("Border")){
		 // Each branch builds a fresh combo and sets it as the only editor of column 1. The next
		 // call for another row replaces it, so the editor follows the row JTable is about to
		 // edit.
		 String borderName[]={"BevelLowered","BevelRaised","Compound","Empty","EtchedLowered","EtchedRaised","Line","Matte","SoftBevelLowered","SoftBevelRaised","None"};
		 JComboBox borderNameCombo=new JComboBox(borderName);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(borderNameCombo));
		 }else if(propertyName.equals("Alignment") || propertyName.equals("TextAlignment")){
		 String alignment[]={"Left","Center","Right","None"};
		 JComboBox alignmentCombo=new JComboBox(alignment);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(alignmentCombo));
		 }else if(propertyName.equals("Case")){
		 String caseType[]={"Normal","Capital","Small"};
		 JComboBox typeCombo=new JComboBox(caseType);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(typeCombo));
		 }else if(propertyName.equals("Editable") || propertyName.equals("Selected") ||propertyName.equals("State") || propertyName.equals("Visible")  || propertyName.equals("Iconifiable")||propertyName.equals("Maximizable")||propertyName.equals("Closable")||propertyName.equals("Resizable") || propertyName.equals("ContinuousLayout")||propertyName.equals("Floatable") || propertyName.equals("Coalesce")||propertyName.equals("LogTimers")||propertyName.equals("Repeats")|| propertyName.equals("StringPainted")|| propertyName.equals("LineWrap")|| propertyName.equals("Opaque")|| propertyName.equals("PaintTicks")|| propertyName.equals("Enabled")){
		 String truefalse[]={"true","false","None"};
		 JComboBox truefalseCombo=new JComboBox(truefalse);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(truefalseCombo));
		 }else if(propertyName.equals("fill")){
		 String fill[]={"GridBagConstraints.BOTH","GridBagConstraints.HORIZONTAL","GridBagConstraints.VERTICAL","GridBagConstraints.NONE","None"};
		 JComboBox fillCombo=new JComboBox(fill);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(fillCombo));
		 }else if(propertyName.equals("Placement_BorderLayout")){
		  String placement_BorderLayout[]={"North","South","Center","East","West","None"};
		  JComboBox placement_BorderLayoutCombo=new JComboBox(placement_BorderLayout);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(placement_BorderLayoutCombo));

		 }else if(propertyName.equals("FontName")){
		 // Offers the font families installed in the local graphics environment at the time of
		 // this call.
		 GraphicsEnvironment ge = GraphicsEnvironment.getLocalGraphicsEnvironment();
		 String fontList[] = ge.getAvailableFontFamilyNames();
		 JComboBox fontListCombo=new JComboBox(fontList);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(fontListCombo));
		 }
		 else if(propertyName.equals("FontStyle")){
		 String fontStyle[]={"Font.PLAIN","Font.BOLD","Font.ITALIC","Font.BOLD+Font.ITALIC","None"};
		 JComboBox fontStyleCombo=new JComboBox(fontStyle);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(fontStyleCombo));
		 }else if(propertyName.equals("FontSize")){
		 JComboBox fontSize=new JComboBox(new String[]{"10","12","14","16","18","22","None"});
		 // Editable, so a size missing from the presets, such as "11", can be typed.
		 fontSize.setEditable(true);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(fontSize));
		 }else if(propertyName.equals("FontStrikeThrough")){
		  String fontStrike[]={"Yes","No","None"};
		  JComboBox fontStrikeCombo=new JComboBox(fontStrike);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(fontStrikeCombo));
		 }else if(propertyName.equals("FontUnderLine")){
		  String fontUnderLine[]={"Yes","No","None"};
		  JComboBox fontUnderLineCombo=new JComboBox(fontUnderLine);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(fontUnderLineCombo));
		  }
		 else if(propertyName.equals("BoxType")){
		 String boxType[]={"HorizontalBox","VerticalBox","None"};
		 JComboBox boxTypeCombo=new JComboBox(boxType);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(boxTypeCombo));
		 }else if(propertyName.equals("Direction")){
		 String axisType[]={"X_AXIS","Y_AXIS","None"};
		 JComboBox axisCombo=new JComboBox(axisType);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(axisCombo));
		 }else if(propertyName.equals("HorizontalScrollBarPolicy")){
		  String horizontalScrollBar[]={"HORIZONTAL_SCROLLBAR_ALWAYS","HORIZONTAL_SCROLLBAR_AS_NEEDED","HORIZONTAL_SCROLLBAR_NEVER","None"};
		  JComboBox horizontalScrollBarCombo=new JComboBox(horizontalScrollBar);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(horizontalScrollBarCombo));
		 }else if(propertyName.equals("VerticalScrollBarPolicy")){
		 String verticalScrollBar[]={"VERTICAL_SCROLLBAR_ALWAYS","VERTICAL_SCROLLBAR_AS_NEEDED","VERTICAL_SCROLLBAR_NEVER","None"};
		 JComboBox verticalScrollBarCombo=new JComboBox(verticalScrollBar);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(verticalScrollBarCombo));
		 }else if(propertyName.equals("TabPlacement")){
		 String tabPlacement[]={"JTabbedPane.TOP","JTabbedPane.BOTTOM","JTabbedPane.LEFT","JTabbedPane.RIGHT","None"};
		 JComboBox posCombo=new JComboBox(tabPlacement);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(posCombo));
		 }else if(propertyName.equals("Orientation")){
		 String orientation[]={"HORIZONTAL","VERTICAL","None"};
		 JComboBox orientationCombo=new JComboBox(orientation);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(orientationCombo));
		 }else if(propertyName.equals("EditStyle")){
		 String editStyle[]={"ListCombo","TableCombo","None"};
		 JComboBox editStyleCombo=new JComboBox(editStyle);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(editStyleCombo));
		 }
		 else if(propertyName.equals("Method")){
		 String method[]={"InLine Initialization","Direct Initialization","Separate Method","ListModel","TreeModel","TableModel","None"};
		 JComboBox methodCombo=new JComboBox(method);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(methodCombo));
		 }
		 else if(propertyName.equals("Static") || propertyName.equals("Final")){
		 String staticFinal[]={"Yes","No","None"};
		 JComboBox staticFinalCombo=new JComboBox(staticFinal);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(staticFinalCombo));
		 }else if(propertyName.equals("Access")){
		  String access[]={"public","private","protected","None"};
		  JComboBox accessCombo=new JComboBox(access);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(accessCombo));
		 }else if(propertyName.equals("TypeName")){
		  JComboBox type=new JComboBox(new String[]{"int","short","long","byte","float","double","char","boolean","String","None"});
		  type.setEditable(true);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(type));
		 }else if(propertyName.equals("Rows")){
		  JComboBox rows=new JComboBox(new String[]{"1","2","3","4","5","None"});
		  // Runs while the combo is still non-editable, so JComboBox preselects the current value
		  // only if it is one of the listed entries.
		  rows.setSelectedItem(propertyValue);
		  rows.setEditable(true);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(rows));
		 }else if(propertyName.equals("Background")||propertyName.equals("Foreground")){
		  JComboBox colorCombo=new JComboBox(new String[]{"Color.red","Color.black","Color.gray","Color.blue","None"});
		  colorCombo.setSelectedItem(propertyValue);
		  colorCombo.setEditable(true);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(colorCombo));
		 }else if(propertyName.equals("Columns") || propertyName.equals("MaximumRowCount")){
		 JComboBox colCombo=new JComboBox(new String[]{"1","2","3","4","5","None"});
		 // Made editable first, so a current value outside the list, such as "7", is still
		 // preselected.
		 colCombo.setEditable(true);
		 colCombo.setSelectedItem(propertyValue);
		 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(colCombo));
		 }
		 else if(propertyName.equals("PreferredSize") || propertyName.equals("MinimumSize") || propertyName.equals("MaximumSize") || propertyName.equals("Size")){
		  JComboBox size=new JComboBox(new String[]{"50,50","50,75","75,50","100,100","None"});
		  size.setEditable(true);
		  size.setSelectedItem(propertyValue);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(size));
		 }else if(propertyName.equals("Collection")){
			// Uses the shared propEditCombo, whose choices are those last passed to
			// setCollectionVector.
			propEditCombo.setSelectedItem(propertyValue);
			table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(propEditCombo));
		 }else if(propertyName.equals("ListModel")||propertyName.equals("ComboModel")||propertyName.equals("TableModel")||propertyName.equals("TreeModel")||propertyName.equals("ModelComponent")){
			 // Choices are modelVector's entries followed by the names of files in projectDir
			 // whose extension is exactly "dml".
			 Vector bind=new Vector();
			 String listItem[]=null;
			 // If projectDir is unset or not a listable directory, this line or the loop below
			 // throws. The exception is caught at the end, and the cell is still reported editable
			 // with the editor installed earlier.
			 File f=new File(projectDir);
			 DirFilter dirFilter=new DirFilter("dml");
			 listItem=f.list(dirFilter);
			 Enumeration modelEnum=modelVector.elements();
			 while(modelEnum.hasMoreElements()){
			  bind.addElement(modelEnum.nextElement());
			 }

			 for(int i=0;i<listItem.length;i++){
			  bind.addElement(listItem[i]);
			 }

			 JComboBox dmlBind=new JComboBox(bind);
			 dmlBind.setEditable(true);
			 dmlBind.setSelectedItem(propertyValue);
			 table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(dmlBind));
			 return true;
		 }else if(propertyName.equals("Type")){
			JComboBox conMode=new JComboBox(new String[]{"OneToOne","OneToMany","None"});
			conMode.setSelectedItem(propertyValue);
		  	table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(conMode));
		 }else if(propertyName.equals("OptionPaneType")){
		  JComboBox oType=new JComboBox(new String[]{"MessageDialog","ConfirmDialog","InputDialog","OptionDialog","None"});
		  oType.setSelectedItem(propertyValue);
		  table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(oType));
		 }else{
		// Any property not named above gets a plain text editor.
		JTextField txt=new JTextField();
		table.getColumnModel().getColumn(1).setCellEditor(new DefaultCellEditor(txt));
		txt.setEnabled(false);
		txt.setEnabled(true);
		txt.requestFocus();
		}
		 }catch(Exception e){
		 System.out.println("DefaultProptableModel.isCellEditable() "+e);
		 }
		return true;
		}
		/**
		 * A repeated key replaces the earlier value; Hashtable throws NullPointerException on a
		 * null key or value.
		 */
		public	void setCellEditor(Object key,Object value){
			editorList.put(key,value);
		}

		/**
		 * Builds a new combo over v, which the Collection branch of isCellEditable uses from its
		 * next call.
		 */
		public void setCollectionVector(Vector v){
			colVector = v;
			propEditCombo= new JComboBox(colVector);
			propEditCombo.repaint();
			propEditCombo.getEditor().getEditorComponent().repaint();
	 }

	 /**
	  * Read the next time a model-type row is edited.
	  */
	 public void setModelVector(Vector v){
		modelVector = v;
	 }

	  /**
	   * Directory scanned for .dml files when a model-type row is edited.
	   */
	  public void setProjectDir(String dir){
		projectDir = dir;
	 }

	/**
	 * Writes into the row's own Vector, so col must be below that row's size, and fires an update
	 * for that one cell.
	 */
	public void setValueAt(Object aValue, int row, int col) {
		((Vector) datas.elementAt(row)).setElementAt(aValue, col);
		fireTableCellUpdated(row, col);
	}

	/**
	 * Must be called before editing so that isCellEditable can read cells and install editors.
	 */
	public void setTableForModel(JTable table1){
		table = table1;
	}
}
