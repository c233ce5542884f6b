/*
 * Internal frame that shows one data frame read from a .dml file. The constructor builds the
 * AppDoc model, puts a DataFrameBean's table into a scroll pane, reads that bean's header values
 * and fills a toolbar. It then loads row data from the .dat file with the same base name.
 * actionPerformed routes toolbar clicks to the bean's navigation, insert, delete and save methods.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class AppDataFrame extends JInternalFrame implements
		ActionListener,ListSelectionListener {
	
	String hDataSource,hSource,hText;
	int hColCount,hRowCount=1;
	JTable table;
	/**
	 * Buttons match the label and icon arrays by index, and actionPerformed relies on these
	 * positions.
	 */
	JButton[] but1, but2;
	String[] but1_string = { "Next>", "<Previous", "First", "Last",
			"CurrentRow" };
	String[] but2_string = { "Add  ", "Delete", "Save Model Component" };
    String[] but1ImageString = { "image/forward.gif","image/back.gif",
		                         "image/home.gif", "image/stopmf.gif", 
		                         "image/filter.gif" };
    String[] but2ImageString = { 
             	                 "image/add.gif", "image/clear.gif",
		                         "image/save.gif"}; 

	JPanel panelMain, panelButtons1, panelButtons2;
	ListSelectionModel listSelectionModel;
	int width[];
	Hashtable hasHeader;
	DataFrameBean.DataModel dataModel;
	TableSorter sorter;
	DataFrameBean dataFrameBean;
	JScrollPane scrollPane;
	Vector dataFrameVector;
	JTree tree;
	DefaultMutableTreeNode dmtn;
	Hashtable h;

	public AppDataFrame(String dmlfile) throws Exception {

		this.setBorder(new BevelBorder(BevelBorder.RAISED));
		panelMain = new JPanel(new GridLayout(2, 1));
		panelButtons1 = new JPanel();
		panelButtons2 = new JPanel();
		JFrame frame=new JFrame();
		but1 = new JButton[but1_string.length];
		but2 = new JButton[but2_string.length];

		try {
			dataFrameVector = (new AppDoc(dmlfile)).getDataModel();
			// Each pass overwrites dataFrameBean, table and scrollPane, so when there are several
			// data frames the last one is shown.
			for ( int i=0;i<dataFrameVector.size();i++){
			    dataFrameBean = (DataFrameBean)dataFrameVector.get(i);
				table = dataFrameBean.getTable();
				scrollPane = new JScrollPane(table);
				// The file name must contain .dml: "orders.dml" gives the title "orders".
				setTitle(dmlfile.substring(0, dmlfile.indexOf(".dml")));
				setFrameIcon(new ImageIcon("table.gif"));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// The header must hold ColCount and RowCount as integer strings, or parseInt throws
		// NumberFormatException.
		hasHeader=dataFrameBean.getHeaderDetails();
		hDataSource=(String)hasHeader.get("DataSource");
		hSource=(String)hasHeader.get("Source");
		hText=(String)hasHeader.get("Text");
		hColCount=Integer.parseInt((String)hasHeader.get("ColCount"));
		hRowCount=Integer.parseInt((String)hasHeader.get("RowCount"));

		// One slot per column, sized from the header's ColCount rather than from the table.
		width=new int[hColCount];

		JToolBar toolBar = new JToolBar();
		toolBar.setBorder(new BevelBorder(BevelBorder.RAISED));
	
		// The edit buttons are added before the navigation ones, so the toolbar reads Add, Delete,
		// Save, then Next, Previous, First, Last, CurrentRow. Icons load from paths relative to
		// the working directory.
		for (int i = 0; i < but2_string.length; i++) {
			but2[i] = new JButton(new ImageIcon(but2ImageString[i]));
			but2[i].addActionListener(this);
			but2[i].setToolTipText(but2_string[i]);
			toolBar.add(but2[i]);
		}

		for (int i = 0; i < but1_string.length; i++) {
			but1[i] = new JButton(new ImageIcon(but1ImageString[i]));
			but1[i].addActionListener(this);
			but1[i].setToolTipText(but1_string[i]);
			toolBar.add(but1[i]);
		}

		listSelectionModel =  table.getSelectionModel();
		// Only one row can be selected at a time, and valueChanged is notified of each selection
		// change.
		listSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		listSelectionModel.addListSelectionListener(this);

		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(toolBar,BorderLayout.NORTH);
		getContentPane().add(scrollPane,BorderLayout.CENTER);

		repaint();
	
 	    String file;
	    // For "orders.dml" the data file is "orders.dat".
	    file=dmlfile.substring(0, dmlfile.indexOf(".dml"))+".dat";		
	    // If loading from the file throws, for example when it is absent, the bean's no-argument
	    // load is used instead.
	    try{ dataFrameBean.load(file,1);}
	    catch(Exception e){
		    dataFrameBean.load();
		}
		dataFrameBean.getHeaderDataSource();
	}

	public void actionPerformed(ActionEvent ae) {
		// Sources are compared by reference against the button arrays; indexes 0 to 3 of but1 are
		// Next, Previous, First and Last.
		if (ae.getSource() == but1[0])
			dataFrameBean.moveNext();
		if (ae.getSource() == but1[1])
			dataFrameBean.movePrevious();
		if (ae.getSource() == but1[2])
			dataFrameBean.moveFirst();
		if (ae.getSource() == but1[3])
			dataFrameBean.moveLast();
		if (ae.getSource() == but1[4]) {
		}
		if (ae.getSource() == but2[0]) {
			// An insert failure is printed, and the frame stays open.
			try {			
			   dataFrameBean.insertRow();
			} catch (Exception e) {
				System.out.println(e);
			}
		}
		if (ae.getSource() == but2[1]) 
			dataFrameBean.deleteRow();
		
		if (ae.getSource() == but2[2])
		     dataFrameBean.save();
	}

	public static void main(String[] args) throws Exception {
      // args[0] is the .dml file name.
      AppDataFrame adf = new AppDataFrame(args[0]);	
      adf.setVisible(true);
	}

    
	public void valueChanged(ListSelectionEvent e) {
		Object source = null;
	}
}
