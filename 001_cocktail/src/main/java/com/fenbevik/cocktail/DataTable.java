/*
 * Shows an editor window for a tree node. It has a table with Parent, Idioms and Cardinality rows
 * whose value column is edited through a combo box, and a second combo box above the table that
 * chooses the item being described. The values of the passed Hashtable fill both combo boxes, and
 * the value combo box also gets five fixed choices. The inner table model records the row and
 * column of each edit in the frame's trrow and trcolumn fields, and actionPerformed reads them to
 * decide which attribute a choice belongs to. Once all three rows have a choice, the collected
 * attributes are stored in hash_obj under the selected item and a new round starts.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumn;
import javax.swing.tree.DefaultMutableTreeNode;

public class DataTable extends JFrame implements ActionListener{
	 
        // Container declaration 
        Container container;

        // Table declaration 
        JTable table;

        // Scroll pane Declaration 
        JScrollPane scrollpane;

        // Enumeration declaration 
        Enumeration copyenum;
        
		/**
		 * hash_obj maps an item chosen in combobox1 to a Hashtable of its Parent, Idioms and
		 * Cardinality choices; element_hash holds the round in progress.
		 */
		Hashtable element_hash,hash_obj,main_hash;
	
		/**
		 * Set to 1 once the Parent, Idioms or Cardinality row has been filled in the current
		 * round, so another choice on that row is ignored until the round resets.
		 */
		int value1=0,value2=0,value3=0;
        JComboBox combobox1,combobox2;    
       
        // String declaration 

        String key="";
        
		XmlSchema schema_obj;
		
		Vector vector;					 
        
        // int declaration 

        int vec_count=0,trrow=0,trcolumn=0,count=0;
        
        String attribute_name="",items="",parent="",idioms="",cardinality="";

	int itemIndex =0;

    public DataTable(Hashtable hash,int count,DefaultMutableTreeNode newNode) throws Exception{

		container=getContentPane();
        setSize(400,400);
		
		// To get the elements from Hash Table 

		Enumeration enumeration=hash.keys();
		
        element_hash=new Hashtable();
        main_hash=new Hashtable();
		hash_obj=new Hashtable();
		
				
		// Check whether the node is Leaf 
        if(!newNode.isLeaf()){
        	String compare=((DefaultMutableTreeNode)newNode.getParent()).toString();
			String path=ModelFactory.getProjectDir()+compare+".xml";
			System.out.println("Path  : "+path);
			schema_obj=new XmlSchema(path);
			schema_obj.parse1();
			vector=schema_obj.returnVector();
			int vec_size=vector.size();
			System.out.println("Vector Size Count : "+vec_size);
				for(int i=0;i<vec_size;i++){
					String elementName=((Hashtable)vector.elementAt(i)).get("Swing").toString();
					System.out.println("Comppare String : "+elementName);
					System.out.println("Parent String : "+compare);
					if(compare.equals(elementName)){
						Hashtable parent_hash=(Hashtable)vector.elementAt(i);
						System.out.println("Parent : "+parent_hash.get("Parent"));
						System.out.println("Idioms : "+parent_hash.get("Idioms"));
						System.out.println("Cardinality : "+parent_hash.get("Cardinality"));
					}
				}
			DefaultMutableTreeNode new_child_node=schema_obj.returnRoot();
			System.out.println("From Parser : "+new_child_node.toString());	

		}
		else{
			System.out.println("SelectedNode is Leaf");
			DefaultMutableTreeNode new_parent_node=(DefaultMutableTreeNode)newNode.getParent();
			System.out.println("Parent Node : "+new_parent_node.toString());
		}
		
			// count must be at least hash.size(), since each hash value takes one slot; slots past
			// the hash's size stay null. Hashtable key order is unspecified, so combo entries need
			// not follow insertion order.
			String[] parent_items=new String[(count)];
        	String[] idioms_items=new String[(count+5)];
		

			// Loop until the Enumeration has more elements 

        	while(enumeration.hasMoreElements()){
        	
        	// Getting the key using Enumeration

        	key=(String)enumeration.nextElement();

        	// Getting the values using Enumeration with same key 
	        parent_items[itemIndex]=(String)hash.get(key);
			idioms_items[itemIndex]=(String)hash.get(key);
			itemIndex++;
			}

	// Added Values at last+1     
			
        	idioms_items[(count)]="Null";
        	idioms_items[(count+1)]="IsA";
        	idioms_items[(count+2)]="WasA";
        	idioms_items[(count+3)]="OneToOne";
        	idioms_items[(count+4)]="OneToMany";
        	
			// ComboBox Construction 
    
			combobox1=new JComboBox(parent_items);
			setVisible(true);
			combobox2=new JComboBox(idioms_items);
			setVisible(true);
	
			
			// ActionListener 
			 
			 combobox1.addActionListener(this);
			 // Both combo boxes report to actionPerformed, which tells them apart by event source.
			 combobox2.addActionListener(this);
    	
		String columnnames[]={"ATTRIBUTES",""};
        Object values[][]={{"Parent",""},{"Idioms",""},{"Cardinality",""}};

        // Table Construction 
        EditableTableModel model = new EditableTableModel(columnnames,values);
        table=new JTable(model);
        table.createDefaultColumnsFromModel();

        // Set a Combo box to control a column 

           TableColumn comboColumn = table.getColumnModel().getColumn(1);        

           // Column 1 of every row is edited with combobox2, so a choice there both writes the
           // cell and fires actionPerformed.
           comboColumn.setCellEditor(new DefaultCellEditor (combobox2));
    
        	// Add the Table to the container 
			
			getContentPane().add(table,"North");
			// Adding the table again under CENTER below moves it out of NORTH, since a component
			// has one parent. combobox1 then takes the top and the table fills the middle.
			getContentPane().setLayout(new BorderLayout());
			
        	getContentPane().add(combobox1,BorderLayout.NORTH);
        	getContentPane().add(table,BorderLayout.CENTER);

            // set all properties to visible 
			
        	pack();
        	setVisible(true);
		
		}
		/**
		 * Builds the same window as the first constructor but skips the schema lookup, and
		 * main_hash is left null.
		 */
		public DataTable(Hashtable hash,int count,DefaultMutableTreeNode newNode,int clik) throws Exception{

		container=getContentPane();
        setSize(400,400);
		
		// To get the elements from Hash Table 

		Enumeration enumeration=hash.keys();
		
        element_hash=new Hashtable();
		hash_obj=new Hashtable();
			String[] parent_items=new String[(count)];
        	String[] idioms_items=new String[(count+5)];
		

			// Loop until the Enumeration has more elements 

        	while(enumeration.hasMoreElements()){
        	
        	// Getting the key using Enumeration

        	key=(String)enumeration.nextElement();

        	// Getting the values using Enumeration with same key 
	        parent_items[itemIndex]=(String)hash.get(key);
			idioms_items[itemIndex]=(String)hash.get(key);
			itemIndex++;
			}

	// Added Values at last+1     
			
        	idioms_items[(count)]="Null";
        	idioms_items[(count+1)]="IsA";
        	idioms_items[(count+2)]="WasA";
        	idioms_items[(count+3)]="OneToOne";
        	idioms_items[(count+4)]="OneToMany";
        	
			// ComboBox Construction 
    
			combobox1=new JComboBox(parent_items);
			setVisible(true);
			combobox2=new JComboBox(idioms_items);
			setVisible(true);
	
			
			// ActionListener 
			 
			 combobox1.addActionListener(this);
			 combobox2.addActionListener(this);
    	
		String columnnames[]={"ATTRIBUTES",""};
        Object values[][]={{"Parent",""},{"Idioms",""},{"Cardinality",""}};

        // Table Construction 
        EditableTableModel model = new EditableTableModel(columnnames,values);
        table=new JTable(model);
        table.createDefaultColumnsFromModel();

        // Set a Combo box to control a column 

           TableColumn comboColumn = table.getColumnModel().getColumn(1);        

           comboColumn.setCellEditor(new DefaultCellEditor (combobox2));
    
        	// Add the Table to the container 
			
			getContentPane().add(table,"North");
			getContentPane().setLayout(new BorderLayout());
			
        	getContentPane().add(combobox1,BorderLayout.NORTH);
        	getContentPane().add(table,BorderLayout.CENTER);

            // set all properties to visible 
			
        	pack();
        	setVisible(true);
		
		}
        // Action listener 

		public void actionPerformed(ActionEvent ae){

        // combobox1 only records the current item, which becomes the key for the next completed
        // round.
        if( ae.getSource()==combobox1 ){
		
		 items= (String)((JComboBox)ae.getSource()).getSelectedItem();
			setVisible(true);
		System.out.println("Selected Item(very) : "+items);
        }
		
        else if( ae.getSource()==combobox2 ){
		
		 attribute_name= (String)((JComboBox)ae.getSource()).getSelectedItem();
		System.out.println("SelectedItem in ComboBox1 : :"+attribute_name);
			
		// Each branch accepts only column 1 of its row and only once per round. Example: choices
		// in rows 0, 1 and 2 raise vec_count to 1, 2 and 3. At 3, element_hash goes into hash_obj
		// under items, and the counters, flags and cell position reset.
		if(trrow==0&&trcolumn==1&&value1==0){
            System.out.println("Table Name : "+items+" Attribute : "+attribute_name);
        	element_hash.put("Parent",attribute_name);
		System.out.println("Selected Attribute : "+element_hash.get("Parent"));

			vec_count++;
			value1++;
			System.out.println("Vec_Count : "+vec_count);
			if(vec_count==3){
				System.out.println("");
        		System.out.println("Parent : "+element_hash.get("Parent"));
        		System.out.println("Idioms : "+element_hash.get("Idioms"));
        		System.out.println("Cardinality : "+element_hash.get("Cardinality"));
				System.out.println("");
        		// A round for an item already in hash_obj replaces its earlier entry.
        		hash_obj.put(items,element_hash);
        		// A fresh table is started so later rounds do not change the one just stored.
        		element_hash=new Hashtable();
				vec_count=0;
			System.out.println("vec_count : "+vec_count);
				value1=0;value2=0;value3=0;
				trrow=0;trcolumn=0;
			}
        }
        else if(trrow==1&&trcolumn==1&&value2==0){
			System.out.println("Table Name : "+items+" Attribute : "+attribute_name);
        	element_hash.put("Idioms",attribute_name);
        	System.out.println("Selected Attribute : "+element_hash.get("Idioms"));
		
			vec_count++;
			value2++;
			System.out.println("Vec_Count : "+vec_count);
			if(vec_count==3){
				System.out.println("");
        		System.out.println("Parent : "+element_hash.get("Parent"));
        		System.out.println("Idioms : "+element_hash.get("Idioms"));
        		System.out.println("Cardinality : "+element_hash.get("Cardinality"));
				System.out.println("");
        		hash_obj.put(items,element_hash);
        		element_hash=new Hashtable();
				vec_count=0;
			System.out.println("vec_count : "+vec_count);
				value1=0;value2=0;value3=0;
				trrow=0;trcolumn=0;
			}
        }
        else if(trrow==2&&trcolumn==1&&value3==0){
			System.out.println("Table Name : "+items+" Attribute : "+attribute_name);
        	element_hash.put("Cardinality", attribute_name);
			System.out.println("Selected Attribute : "+element_hash.get("Cardinality"));
                		 
			vec_count++;
			value3++;
			System.out.println("Vec_Count : "+vec_count);
			if(vec_count==3){
				System.out.println("");
        		System.out.println("Parent : "+element_hash.get("Parent"));
        		System.out.println("Idioms : "+element_hash.get("Idioms"));
        		System.out.println("Cardinality : "+element_hash.get("Cardinality"));
				System.out.println("");
         		hash_obj.put(items,element_hash); 
        		element_hash=new Hashtable();
				vec_count=0;
			System.out.println("vec_count : "+vec_count);
				
				value1=0;value2=0;value3=0;
				trrow=0;trcolumn=0;
			}
        }
			// The three value cells are copied into fields after every combobox2 event, whether or
			// not a branch matched.
			parent=(String)table.getValueAt(0,1);
			 idioms=(String)table.getValueAt(1,1);
			 cardinality=(String)table.getValueAt(2,1);
	}

        }
	
/**
 * Non-static inner class, so its writes to trrow and trcolumn and its setVisible call reach the
 * enclosing DataTable.
 */
class EditableTableModel extends AbstractTableModel {
		String[] columntitle;
		Object[][] datamodel;
		
    public EditableTableModel(String[] col,Object[][] data)
    {
        columntitle=col;
        datamodel=data;
	  }

	  // remember the cell being edited
	  public void Find_Attributes(int row, int column){
		  trrow=row;
		  trcolumn=column;
	  }
	  
	/**
	 * Takes the class from row 0's current value; every initial cell is a String, so both columns
	 * report String.
	 */
	public Class getColumnClass(int column){
		return getValueAt(0,column).getClass();
	}
	
	public int getColumnCount(){
		return columntitle.length;
	}
		
	public String getColumnName(int column){

	    return columntitle[column];
	}

	public int getRowCount(){
	    
           return datamodel.length;
	}

    public Object getValueAt(int row,int column){
	
		return datamodel[row][column];
	}
	
    /**
     * Every cell is editable, including the labels in column 0. An edit there sets trcolumn to 0,
     * which no branch of actionPerformed accepts.
     */
    public boolean isCellEditable(int row,int column){
		
		return true;
	}
	
    /**
     * Records the cell position before storing the value, giving actionPerformed the row to match
     * against Parent, Idioms or Cardinality.
     */
    public void setValueAt(Object aValue,int row,int column){
		Find_Attributes(row,column);
       	datamodel[row][column]=aValue;
		setVisible(true);
	}
    
}

}
