/*
 * Builds a small frame that lists one component's properties as a two-column Name/Value table. The
 * first constructor picks the rows by matching a type string against a fixed chain of factory
 * classes. Each factory returns a fresh Object[][] of name/value pairs, and the constructor then
 * sizes the window to the row count. The second constructor takes the rows directly. Both routes
 * go through createPropertyTable, which sets table and tablemodel and attaches a selection
 * listener, so table stays null until a constructor has run. getValueAt and setValueAt wrap the
 * table so that empty cells read as "None" and "None" is never written back.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Toolkit;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class PropertySheet extends JFrame{

	private Container container;
	/**
	 * Created by createPropertyTable; both constructors read its row count right afterwards to
	 * size the window, so it must exist before sizing.
	 */
	public    JTable table;
	private     Object component;
	private     JLabel label;
	private     JTextField textfield;
	public      JComboBox componentlist;
	private     Hashtable hashcomp;
	private	Hashtable hashprop[];
	private	int row;
	private	int column;
	private	Vector compref;
	private	ListSelectionModel cellselectionmodel;
	/**
	 * Model behind table, built together with it in createPropertyTable; being public, code
	 * outside the sheet can reach the rows through it.
	 */
	public  DefaultPropTableModel tablemodel;
	private	Enumeration loaddata;
	private	int numcomponents=0;
	public      static int hashcount=0;
	/**
	 * Column headers given to every model this class builds; the factories' rows supply the two
	 * cells in this same order.
	 */
	private     String colnames[]={"Name","Value"};
	private     Object colvalues[][]; 
	/**
	 * Row the selection listener last handled; it starts at 0, so the first event reads row 0 as
	 * its previous row.
	 */
	private     int lastRow=0;
	private     String compString;
	public      String previous="";


	/**
	 * compName fills the header and the factory rows; compType chooses both the factory and the
	 * header icon.
	 */
	public PropertySheet(String compName, String compType)
	{
		super("Properties");
		container=getContentPane();

		// For type JButton and name okButton the header reads "JButton  <okButton>", with two
		// spaces before the bracket.
		label = new JLabel(compType+"  <"+compName+">", JLabel.CENTER);
		// The icon path is relative to the working directory, with one gif per type name.
		label.setIcon(new ImageIcon("comicons/"+compType+".gif"));
		label.setBorder(new BevelBorder(BevelBorder.RAISED));
		container.add(label,BorderLayout.NORTH);

		// Matching is exact and case-sensitive, and some factories serve several types: every
		// primitive name and String use PrimitivesPropertyFactory, the three model types share one
		// factory, and all four XML types use XMLTreePropertyFactory. Any type not listed falls to
		// the last branch and gets a single Name row.
		if ( compType.equals("JFrame") ) 
			createPropertyTable(FramePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JDesktopPane") ) 
			createPropertyTable(DesktopPanePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JInternalFrame") ) 
			createPropertyTable(InternalFramePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JPanel") ) 
			createPropertyTable(PanelPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("Box") ) 
			createPropertyTable(BoxPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JSplitPane") ) 
			createPropertyTable(SplitPanePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JScrollPane") ) 
			createPropertyTable(ScrollPanePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("FlowLayout") ) 
			createPropertyTable(FlowLayoutPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("BorderLayout") ) 
			createPropertyTable(BorderLayoutPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("BoxLayout") ) 
			createPropertyTable(BoxLayoutPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("HorizontalStrut") ) 
			createPropertyTable(HorizontalStrutPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("VerticalStrut") ) 
			createPropertyTable(VerticalStrutPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("RigidArea") ) 
			createPropertyTable(RigidAreaPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("BoxFiller") ) 
			createPropertyTable(BoxFillerPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("GridLayout") ) 
			createPropertyTable(GridLayoutPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("GridBagLayout") ) 
			createPropertyTable(GridBagLayoutPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("OverlayLayout") ) 
			createPropertyTable(OverlayLayoutPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JSlider") ) 
			createPropertyTable(SliderPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JTabbedPane") ) 
			createPropertyTable(TabbedPanePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JTextField") ) 
			createPropertyTable(TextFieldPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JPasswordField") ) 
			createPropertyTable(PasswordFieldPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JTextArea") ) 
			createPropertyTable(TextAreaPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JList") ) 
			createPropertyTable(ListPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JComboBox") ) 
			createPropertyTable(ComboBoxPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JTable") ) 
			createPropertyTable(TablePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JTree") ) 
			createPropertyTable(TreePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JCheckBox") )
			createPropertyTable(CheckBoxPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JRadioButton") )
			createPropertyTable(RadioButtonPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("ButtonGroup") )
			createPropertyTable(ButtonGroupPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JLabel") )
			createPropertyTable(LabelPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JButton") )
			createPropertyTable(ButtonPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JToggleButton") )
			createPropertyTable(ToggleButtonPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JMenuBar") )
			createPropertyTable(MenuBarPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JMenu") )
			createPropertyTable(MenuPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JMenuItem") )
			createPropertyTable(MenuItemPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JCheckBoxMenuItem") )
			createPropertyTable(CheckBoxMenuItemPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JRadioButtonMenuItem") )
			createPropertyTable(RadioButtonMenuItemPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JPopupMenu") )
			createPropertyTable(PopupMenuPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JToolBar") )
			createPropertyTable(ToolBarPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("Timer") )
			createPropertyTable(TimerPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JProgressBar") )
			createPropertyTable(ProgressBarPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JEditorPane") )
			createPropertyTable(EditorPanePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JTextPane") )
			createPropertyTable(TextPanePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JOptionPane") )
			createPropertyTable(OptionPanePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JFileChooser") )
			createPropertyTable(FileChooserPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("JColorChooser") )
			createPropertyTable(ColorChooserPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("int") )
			createPropertyTable(PrimitivesPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("short") )
			createPropertyTable(PrimitivesPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("long") )
			createPropertyTable(PrimitivesPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("byte") )
			createPropertyTable(PrimitivesPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("float") )
			createPropertyTable(PrimitivesPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("double") )
			createPropertyTable(PrimitivesPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("char") )
			createPropertyTable(PrimitivesPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("boolean") )
			createPropertyTable(PrimitivesPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("String") )
			createPropertyTable(PrimitivesPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("Vector") )
			createPropertyTable(CollectionsPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("Hashtable") )
			createPropertyTable(CollectionsPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("Array") )
			createPropertyTable(CollectionsArrayPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("ListModel") )
			createPropertyTable(UIDataModelPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("TreeModel") )
			createPropertyTable(UIDataModelPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("TableModel") )
			createPropertyTable(UIDataModelPropertyFactory.getPropertySet(compName));
		else if ( compType.equals("XMLTree") )
			createPropertyTable(XMLTreePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("XMLTable") )
			createPropertyTable(XMLTreePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("XMLList") )
			createPropertyTable(XMLTreePropertyFactory.getPropertySet(compName));
		else if ( compType.equals("XMLCombo") )
			createPropertyTable(XMLTreePropertyFactory.getPropertySet(compName));
		else
			createPropertyTable( new Object [][]{{"Name", compName} } );

		// The scroll pane lets the list scroll when the height cap below makes the window shorter
		// than the table.
		container.add(new JScrollPane(table),BorderLayout.CENTER);
		// Hiding rather than disposing keeps the frame, its table and any edited values, so the
		// same sheet can be shown again.
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		int screenHeight = ((Toolkit)Toolkit.getDefaultToolkit()).getScreenSize().height;
		int ht=screenHeight/3;
		// Height allows 25 pixels per row plus 75 more, so 16 rows give 16*25+25+50 = 475.
		int proptabheight=table.getRowCount()*25+25+50;
		// The cap keeps the bottom edge on screen, since the top edge sits at one third of the
		// height. On a 900-pixel screen ht is 300 and the cap is 900-300-30 = 570, so 16 rows keep
		// 475 while 30 rows (825) are cut to 570.
		if((screenHeight-ht-30)<proptabheight)proptabheight=screenHeight-ht-30;
		// The top edge uses the same one-third height as ht in the cap above; x is fixed at 360.
		setLocation(360,screenHeight/3);
		setSize(275,proptabheight);
	}


	/**
	 * Builds an untitled sheet straight from the given rows, with no header label and no
	 * screen-height cap.
	 */
	public PropertySheet(Object colValues[][])
	{
		createPropertyTable(colValues);
		container=getContentPane();
		container.add(new JScrollPane(table),BorderLayout.CENTER);
		setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
		// Height is 20 pixels per row plus 25, so 5 rows give 125; with no cap, a long list can
		// run past the bottom of the screen.
		setBounds(360,170,275,table.getRowCount()*20+25);
	}


	/**
	 * Must run before anything reads table or tablemodel; each call replaces both and adds a new
	 * listener to the new table.
	 */
	private void createPropertyTable(Object colValues[][])
	{
		tablemodel=new DefaultPropTableModel(colValues,colnames);
		table=new JTable(tablemodel);	
		// Gives the model a reference to the table it backs.
		tablemodel.setTableForModel(table);
		// Rebuilds the table's columns from the model's column names.
		table.createDefaultColumnsFromModel();
		// Cell selection together with single selection on the row model limits the selection to
		// one cell at a time.
		table.setCellSelectionEnabled(true);	
		cellselectionmodel=table.getSelectionModel();
		cellselectionmodel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The listener sits on the row selection model, so it fires when the selected row changes
		// but not on a column change within the same row.
		PropertyChangeListener propertyChangeListener=new PropertyChangeListener();
		cellselectionmodel.addListSelectionListener(propertyChangeListener); 
	}


		/**
		 * Records the newly selected row in lastRow and repaints the table on each row change.
		 */
		public class PropertyChangeListener implements ListSelectionListener { 
			public void valueChanged(ListSelectionEvent e) { 
			((String)table.getValueAt(lastRow,0)).trim();
			((String)table.getValueAt(lastRow,1)).trim();

			row=table.getSelectedRow();
			column=table.getSelectedColumn();
			// A cleared selection gives -1; returning here leaves lastRow at the row that was
			// selected before.
			if(row < 0)
				return;
			((String)table.getValueAt(row,0)).trim(); 
			((String)table.getValueAt(row,1)).trim();

			// The next event reads this row first, as the previous selection.
			lastRow=row;
			table.repaint(); 
			}
		}


	/**
	 * Reads a cell as text and returns "None" for a null or empty cell, so callers never get an
	 * empty value; the cell must hold a String or null.
	 */
	public String getValueAt(int row,int	col)
	{
		String value=(String)table.getValueAt(row,col);
		if(value==null)value="None";
		else if(value.length()==0)value="None";
		return	value;
	}


	/**
	 * Skipping the literal "None" means that writing back what getValueAt returned for an empty
	 * cell leaves that cell empty instead of filling it with the word.
	 */
	public	void	setValueAt(Object value,int	row,	int	col)
	{	
		if (!value.equals("None"))
		table.setValueAt(value,row,col);
	}

}
