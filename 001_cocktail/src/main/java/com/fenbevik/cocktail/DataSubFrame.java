/*
 * Opens a window that lists rows from the first DataFrameBean held by an AppDoc and passes a
 * clicked cell back to a DataFrameBean.DataModel. The one-argument constructor copies the bean's
 * file type, source, header text and column names. The constructor taking a DataModel then fills
 * the bean in one of two ways: from a query built out of arguments typed into a dialog, or, for
 * the "Xml" file type, by loading the source. It then shows the bean's table. A click on any cell
 * sends its value and column name to the DataModel, then closes the JDBC connection and the
 * window; closing the window also closes the connection.
 */
package com.fenbevik.cocktail;

import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class DataSubFrame {

	private String hDataSource,hSource,hText;
	private JTable table;
	private JFrame frame;

	JScrollPane scrollPane;

	private ListSelectionModel listSelectionModel;

	/**
	* Closes the JDBC connection and the frame when the window is closed.
	*/
	static class WindCls extends WindowAdapter{
		private final DataSubFrame dataSubFrame;
			public WindCls( DataSubFrame dataSubFrame, AppDoc appDoc) {
				this.dataSubFrame = dataSubFrame;
				this.appDoc = appDoc;
			}

		AppDoc appDoc;
		public void windowClosing(WindowEvent e){
			appDoc.closeJdbcConnection();
			dataSubFrame.frame.dispose();
		}
		
	}

	static class MouseClick extends MouseAdapter{
		private final DataSubFrame dataSubFrame;
			public MouseClick(DataSubFrame dataSubFrame, DataFrameBean.DataModel dataModel, JFrame frame) {
				this.dataSubFrame=dataSubFrame;
				this.frame = frame;
				this.dataModel = dataModel;
			}

		Object retValue;
		DataFrameBean.DataModel dataModel;
		JFrame frame;
		String returnCol;
		
		/**
		 * Passes the clicked value and its column name to the DataModel; row and col are not used.
		 * A null DataModel ends the whole JVM, not only this window.
		 */
		public void changed(Object obj, int row, int col, String returnCol){
			if (dataModel == null){
			
				System.out.println("DataModel is Null");
				System.exit(0);
			}
			dataModel.retriveFromSubTable(obj, returnCol);
		}

		/**
		 * getClickCount() is at least 1 for any click, so a single click picks the cell.
		 */
		public void mouseClicked(MouseEvent e){
			
			if (e.getClickCount() > 0){

				selectedRow = dataSubFrame.table.getSelectedRow();
				selectedCol = dataSubFrame.table.getSelectedColumn();
				returnCol = dataSubFrame.dataFrameBean.getColName(selectedCol);
				retValue = dataSubFrame.dataFrameBean.getValueAt(selectedRow, selectedCol);
				changed(retValue, selectedRow, selectedCol, returnCol);
				dataSubFrame.appDoc.closeJdbcConnection();

				frame.dispose();

			}

		}
	}
	int selectionIndex = 0;

	String[] xmlColNames;
	String[] keyValues;
	/**
	 * Static, so the last click in any DataSubFrame overwrites these for every instance.
	 */
	static int selectedRow = 0;
	static int selectedCol = 0;
	Vector dataModelVector;
	DataFrameBean dataFrameBean;
	String fileType, retrieveArg;
	StringTokenizer stringToken;
	String token;
	public AppDoc appDoc;

	public DataSubFrame(AppDoc appDoc){
	    
		this.appDoc = appDoc;
		// Only the first element of the AppDoc's data model list is used, and the cast fails
		// unless it is a DataFrameBean.
		this.dataFrameBean = (DataFrameBean) appDoc.getDataModel().get(0);
		fileType = dataFrameBean.getFileType();
		hSource = dataFrameBean.getTableSource();

		hText = dataFrameBean.getHeaderText();

		xmlColNames = dataFrameBean.getColNames();
	}

	/**
	 * The int is ignored; this builds the same state as the one-argument constructor.
	 */
	public DataSubFrame(AppDoc appDoc, int dummy){
		this(appDoc);
	}

	public DataSubFrame(AppDoc appDoc, DataFrameBean.DataModel dataModel) throws Exception{
		this(appDoc);
		
		frame = new JFrame();
		frame.setTitle(hText);

		if(!fileType.equals("Xml")){
		String str = "Enter Retrieve Arg ";
		String title = "Retrieve Arg Dialog" ;
		Vector paramName = dataFrameBean.getParamName();
			// Appends each parameter name to the prompt, e.g. names id and code give "Enter
			// Retrieve Arg  id code".
			for(int j = 0; j < paramName.size(); j++){
				str = str + " " + (String) paramName.get(j);
			}

		retrieveArg = JOptionPane.showInputDialog(dataFrameBean, str, title, JOptionPane.QUESTION_MESSAGE);

		System.out.println("RetrieveArg" + retrieveArg);
		if(retrieveArg == null)
			return; // the dialog was cancelled, so nothing is retrieved

		// Delimiters come back as tokens, so "(10, 20)" yields (, 10, comma, space, 20, ) and only
		// 10 and 20 pass the filter below.
		stringToken = new StringTokenizer(retrieveArg,",() ", true);

		// One slot per parameter. Surplus arguments throw ArrayIndexOutOfBoundsException, which is
		// printed and skipped. Missing arguments leave null entries.
		keyValues = new String[dataFrameBean.getParamCount()];
		int i=0;

		// collect the arguments, skipping the delimiter tokens
		while(stringToken.hasMoreTokens()){
			token = stringToken.nextToken();
					
				if(!(token.equals("(") || token.equals(",") || token.equals(")") || token.equals(" ")))
					try{

					keyValues[i]=token;
							i++;

			}catch(Exception e){
			System.out.println("Incorrect Retrieve Statement");
			}
		}
		System.out.println("arg");
		for (int j =0; j < keyValues.length; j++){
		System.out.println(" " + keyValues[j]);
		}

		// The collected values fill the bean's select statement, which is then run to load the
		// table.
		String strStmt = dataFrameBean.getSelectStatement(keyValues);
		dataFrameBean.selectTable(strStmt);

		}else
		dataFrameBean.load(hSource, 1);


		table = dataFrameBean.getTable();
		try{
			frame.setSize(200,200);
		}	catch(Exception e){
			System.out.println(e);
		}
			
		Dimension size = new Dimension(500,70);
		table.setPreferredScrollableViewportSize(size);

		// The listener gets the frame so it can dispose it after a pick.
		table.addMouseListener(new MouseClick(this, dataModel, frame));

		scrollPane=new JScrollPane(table);
		
		frame.getContentPane().add(scrollPane, "Center");
		frame.pack();
		frame.setVisible(true);
		// Called after pack, this moves the frame to (150, 150) and sizes it to 200 by 200,
		// overriding the packed size.
		frame.setBounds(150,150,200,200);
		
		frame.addWindowListener(new WindCls(this, appDoc));
	}

	public static void main(String[] args) throws Exception{
		if (args.length == 0){
            System.out.println("Please Mention table name ");
            System.exit(0);
        }
	}
}
