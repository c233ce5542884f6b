package com.fenbevik.cocktail;

import java.awt.Container;
import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Builds the source text of one Swing class from a DefaultMutableTreeNode tree. Each section of
 * the output is kept in its own String field and only grows while the tree is walked. writeCode
 * prints the sections in a fixed order, so where a line lands depends on the field it was written
 * to, not on when it was written.
 */
public class AutoCode1 { 
	
	/**
	 * Static, so every instance shares it. containerFactory sets it, and several factories write
	 * an add call only once it is non-null.
	 */
	static String containerName; 				//Name of the JFrame represented as 'container'	
	/**
	 * Static, and reset only at the end of writeCode. While it is false, the next UI node other
	 * than "View" in handleAttributes becomes the generated class itself.
	 */
	static boolean containerFlag; 				
	/**
	 * Holds only the most recent ButtonGroup. Radio buttons whose parent resolves to this name are
	 * also added to buttonGroupParentName.
	 */
	String buttonGroupName="";
	String buttonGroupParentName="";
	boolean isBorder;
	DefaultMutableTreeNode cockTailObject;		
	/**
	 * Maps a component name to the text used as its parent when children are added. The value is
	 * "container", a getContentPane() expression, a marker such as "JSplitPane", "JScrollPane" or
	 * "JTabbedPane =<name>", or the initialization mode of a model. GridBag containers get a
	 * second key "<name>.Layout", so their own entry is left alone.
	 */
	Hashtable contentPaneNames; 					
	/**
	 * Maps an event name to a Vector of widget names; writeListenerLine casts each value to
	 * Vector.
	 */
	HashMap listenerList;						
	String eventsText;							
	/**
	 * GridBag constraint assignments of the component being handled; replaced by a new Vector at
	 * every UI entry in handleAttributes.
	 */
	Vector gridbagcText; 						
	PrintWriter fo;								
	
	
/**
 * From here down, each field is one output section; it starts with its heading comment and is only
 * ever appended to.
 */
String declareLine           ="	//Declare Datamembers .. \n";
String modelLine             ="	//Declare Data Models ..\n";					
String modelInLineLine       ="	// InLine Calls ...\n";		//InLine Method Declaration
String modelMethodLine       ="	// Methods ... \n";			//Methods Method Declaration
String modelModelLine        ="	// Models .. \n";				//Models Method Declaration
String modelClassLine       ="	// Model Class .. \n";		//Model Class Method Declaration
String modelName          ="";									//Name of the Model Component
/**
 * Holds a single constructor statement. writeConstructorLine(String) replaces it, and
 * writeConstructorLine(String, String) fills it only while it is empty. So a collection or model
 * constructor set during uiProperty wins over the default "new Type()".
 */
String constructLine      ="";
String propertyLine       ="";	
String componentLine      ="";
String addLine            ="";
String listenerLine       ="";
String splitPaneLine      ="";
String gridbagLine        ="";
String scrollPaneLine     ="";
/**
 * Appended to by changePropertyLine and never cleared.
 */
String modipropertyLine   ="";
String showLine           ="";
String fileName  		  ="";									//Output FileName
	
String primitiveLine="";
String collectionsLine="";
String collectionsLine2="";
String collectionColNamesLine="";
boolean collectionsColNames=false;

/**
 * Carries a resolved parent from handleAttributes to the strut, rigid-area and filler code. It
 * also carries the pending "addTab(\"title\"," text from tabTitleFactory to tabIconFactory. Each
 * consumer clears it.
 */
String tempLine       =""; 

/**
 * Filled by the filler factories; the BoxFiller branch of handleAttributes writes them out and
 * clears all three.
 */
String fillerMinLine ="";
String fillerPreLine ="";
String fillerMaxLine ="";

	
String firstLine; 
	
String importLines="import javax.swing.*;\n" 
	            	+ "import java.awt.*;\n" 
					+ "import java.util.*;\n" 
					+ "import java.awt.event.*;\n" 
					+ "import javax.swing.border.*;\n" 
					+ "import java.awt.*;\n" 
					+ "import javax.swing.table.*;\n"
					+ "import javax.swing.event.*;\n"
					+ "import javax.swing.tree.*;\n"
					+ "import java.io.*;\n"
					+ "import com.fenbevik.cocktail.AppDoc;\n"
					+ "import com.fenbevik.cocktail.DataFrameBean;\n"
					+ "import com.fenbevik.cocktail.DataFrame;\n"
					+ "import com.fenbevik.cocktail.DataFrameView;\n"; //Strings of "import javax.swing.*;" etc;
    

/**
 * Set by the constructors and replaced by containerFactory with an "extends" form.
 */
String classLine;
    
String constructorLine;
   

String frameListener =  "		addWindowListener( new WindowAdapter()  {\n"     
		       				+"			public void windowClosing(WindowEvent we)   {\n"  
		       				+"				 System.exit(0);\n"
		        			+"		}} );\n";     
      	  
String endBraceLine = "}\n";
String mainMethodStartLine = "	public static void main(String[] args)  { ";  

String mainMethodEndLine = "	}\n";
String mainLine ="";

//Samples
String listsample    = "	String[] cities =  {\"Chennai\", \"Madurai\", \"Coimbatore\", \"Trichy\"}; ";
String combosample   =  "	String[] fonts =  {\"Times Roman\", \"Arial\", \"Courier New\", \"Book Antiqua\"}; \n";
String tablecolsample = "	String[] columnNames = {\"Name\", \"Size(Bytes)\", \"Date\", \"Directory\"};  \n";
String tablerowsample = "	Object[][] rowData = { {\"Autoexec.bat\", \"149\", \"09-11-98\", new Boolean(false) },"; 
String trs2  =        "\t\t\t\t\t\t\t {\"Read\", \"DIR\", \"12-11-97\", new Boolean(true) },";
String trs3  =        "\t\t\t\t\t\t {\"Windows\", \"DIR\", \"09-11-98\", new Boolean(true) },";
String trs4  =        "\t\t\t\t\t\t {\"Autoexec.bat\", \"92788\", \"09-11-98\", new Boolean(false) }}; \n";
String idsample = "	Object[] options = {\"Date Only\", \"Time Only\", \"Date and Time\" }; "; 


	
/**
* Constructor Used when no EventCode to be generated.
* @param node DefaultMutableTreeNode representing the structure 
*/ 

public AutoCode1(DefaultMutableTreeNode node)  { 
	cockTailObject = node;
	eventsText ="";
	listenerList = new HashMap();
	gridbagcText = new Vector();
	// Child 1 of the root must exist; its text names both the generated class and the file. For
	// example "Form1" gives "Form1.java" and "public class Form1 { ".
	fileName = cockTailObject.getChildAt(1).toString()+".java";
	firstLine = "//:"+cockTailObject.getChildAt(1).toString()+".java\n";
	classLine = "public class "+cockTailObject.getChildAt(1).toString() +" { \n";
	constructorLine = "	//Constructor ... \n"+"	public "+cockTailObject.getChildAt(1).toString() +"() {\n";
	contentPaneNames = new Hashtable();
}
	

/**
* Constructor when EvenText is to be managed.
* @param node DefaultMutableTreeNode representing the structure evText the Events text generated
* evHash the listener Hashtable 
*/ 	
	

public AutoCode1(DefaultMutableTreeNode node, String evText, HashMap evHash)	{  
	cockTailObject = node;
	eventsText = evText;
	listenerList = evHash;
	gridbagcText = new Vector();
	// Same naming as the other constructor. Here the listener map and the event text come from the
	// caller, and writeCode writes them out.
	fileName = cockTailObject.getChildAt(1).toString()+".java";
	firstLine = "//:"+cockTailObject.getChildAt(1).toString()+".java\n";
	// containerFactory overwrites classLine, so this value reaches the file only when no container
	// node is processed.
	classLine = "public class "+cockTailObject.getChildAt(1).toString()+" \n" ;
	constructorLine = "	//Constructor ... \n"+"	public "+cockTailObject.getChildAt(1).toString() +"() {\n";
	contentPaneNames = new Hashtable();
}

/**
* Adds the mapping between name of the Container and Type. 
* @param conName the Container Name
* type Type of the container 
*/ 

public void addContentPaneName(String conName, String type){
	// A "container" parent is written as the generated variable named container, which holds
	// either the content pane or this.
	if (type.equals("container"))   { 
    	contentPaneNames.put(conName,"container");  
	}
	else if (type.equals("JInternalFrame")) {
		// Children of an internal frame are added to its content pane, e.g. "if1" maps to
		// "if1.getContentPane()".
		contentPaneNames.put(conName,conName+".getContentPane()"); 
	}
	else if (type.equals("JSplitPane")) {
		contentPaneNames.put( conName,"JSplitPane");      
	}	
	else if (type.equals("JTabbedPane")) {
		// The value keeps both a marker and the pane name. writeaddLine detects "JTabbedPane" and
		// takes the text after '=' as the name for addTab.
		contentPaneNames.put( conName,"JTabbedPane ="+conName);  
	}
	else if (type.equals("GridBagLayout")) {
		// Keyed "<name>.Layout" so that getContainerName(name) still returns the container's own
		// mapping. writeaddLine and writeGridbagLine test for this key.
		contentPaneNames.put( conName + ".Layout","GridBagLayout");         
	}
	else if (type.equals("JScrollPane"))  {
		contentPaneNames.put(conName,"JScrollPane");         
	}
	else if (type.equals("Direct Initialization"))  {
		contentPaneNames.put(conName,"Direct Initialization");         
	}
	else if (type.equals("InLine Initialization"))  {
		contentPaneNames.put(conName,"InLine Initialization");         
	}
	else if (type.equals("Separate Method"))  {
		contentPaneNames.put(conName,"Separate Method");         
	}
	else {
		// Any other type is stored as the value itself. This is how handleAttributes registers
		// "<name>.getContentPane()" for a nested JFrame.
		contentPaneNames.put(conName,type);         
	}
}

/**
* Generates the code for the horizontal alignment of a component. Also puts the line of String which represents the code  
* generated.
* @param wid component of the widget 
* pro Alignment either Left ,Right or Center.
* con Name of the Alignment(JLabel/SwingConstants) 

 */

public void alignmentFactory(String wid, String pro, String con){
	// Shadows the field of the same name, so only propertyLine changes. An alignment other than
	// the three listed appends an empty string.
	String constructLine="";
	if (pro.equals("Center")) {
		constructLine = "		"+wid+".setHorizontalAlignment("+con+".CENTER); \n";
	}
	else if (pro.equals("Left")) {
		constructLine = "		"+wid+".setHorizontalAlignment("+con+".LEFT); \n";
	}
	else if (pro.equals("Right")) {
		constructLine = "		"+wid+".setHorizontalAlignment("+con+".RIGHT); \n";
	}
	writePropertyLine(constructLine);
}



/**
* Generates the code Background.  Also puts the line of String which represents the code  
* generated.
* @param wid component of the widget 
* bg background value
*/

public void backgroundFactory(String wid, String bg){
	String constructLine="";
	constructLine = "		"+wid+".setBackground("+bg+"); \n";
	writePropertyLine(constructLine);
}


/**
* Generates the code Border and add it to a given component . 
* Also put the line of String which represents the code  generated.
* @param wid component of the Swing Component 
* bor Name of the Border type
*/

public void borderFactory(String wid, String bor){
	// Shadows the field; a border name not listed here appends nothing.
	String constructLine="";
	if (bor.equals("BevelLowered")) {
		constructLine = "		"+wid+".setBorder(new BevelBorder(BevelBorder.LOWERED));\n";
	}
	else if (bor.equals("BevelRaised"))  {
		constructLine = "		"+wid+".setBorder(new BevelBorder(BevelBorder.RAISED)); \n";
	}
	else if (bor.equals("Compound"))  {
		constructLine = "		"+wid+".setBorder(new CompoundBorder(new BevelBorder(BevelBorder.RAISED), "
						+"new EtchedBorder(EtchedBorder.RAISED))); \n";
	}
	else if (bor.equals("Empty")) {
		constructLine = "		"+wid+".setBorder(new EmptyBorder(2,2,2,2)); \n";
	}
	else if (bor.equals("EtchedLowered"))  {
		constructLine = "		"+wid+".setBorder(new EtchedBorder(EtchedBorder.LOWERED)); \n";
	}
	else if (bor.equals("EtchedRaised"))  {
		constructLine = "		"+wid+".setBorder(new EtchedBorder(EtchedBorder.RAISED)); \n";
	}
	else if (bor.equals("Matte"))  {
		constructLine = "		"+wid+".setBorder(new MatteBorder(2,2,2,2, Color.black)); \n";
	}
	else if (bor.equals("SoftBevelLowered"))  {
		constructLine = "		"+wid+".setBorder(new SoftBevelBorder(BevelBorder.LOWERED)); \n";
	}
	else if (bor.equals("SoftBevelRaised")) {
		constructLine = "		"+wid+".setBorder(new SoftBevelBorder(BevelBorder.RAISED)); \n";
	}
	else if (bor.equals("Line"))  {
		constructLine = "		"+wid+".setBorder(new LineBorder(Color.blue,1)); \n";
	}
	writePropertyLine(constructLine);
}	

/**
* Generates the code BottomComponent  . Also puts the line of String which represents the code  
* generated.
* @param wid component of the widget 
* bot BottomComponent component of the Swing Component
*/

public void bottomComponentFactory(String wid, String bot){
	String constructLine="";
	constructLine = "		"+wid+".setBottomComponent("+bot+"); \n";
	writePropertyLine(constructLine);
}


/**
* Generates the code Bounds for a component. Also puts the line of String which represents the code  
* generated.
* @param wid component of the widget
* bounds String representing the Bounds 
*/
public void boundsFactory(String wid, String bounds){
	String constructLine="";
	constructLine = "		"+wid+".setBounds("+bounds+");\n";
	writePropertyLine(constructLine);
}	


/**
* Generates the code representing the Box Object and a component of an Box. 
* Also puts the line of String which represents the code  generated.
* @param wid name of the Box par JComponent which add the component 
* adco Constraint 
*/
public void boxFactory(String wid, String par, String adco) {
	// Declares the Box and flushes propertyLine and addLine straight into the component lines
	// instead of going through prepareCodes. uiProperty must therefore run first, which is the
	// order handleAttributes uses.
	String conStr= getContainerName(par);
	if (containerName!=null ){
		writeaddLine(conStr, wid, adco);			
	}
		
	//Write it to the Declare header
	writeDeclareLine("Box",wid);
	writeComponentLine(propertyLine) ;
	writeComponentLine(addLine+"\n") ;
}

/**
* Generates the code BoxType Object and a component of an Box. 
*Also puts the line of String which represents the code  generated.
* @param wid name of the Box 
* byp  between the BoxType either Glue,Strut etc. 
*/
public void boxTypeFactory(String wid, String byp) {
	writePropertyLine("		"+wid+"= Box.create"+byp+"(); \n");
}


/**
* Generates the code and component of an JButton. 
* Also puts the line of String which represents the code  generated.
* @param com component of the JButton 
* par JComponent which add the component 
* adco Constraint 
*/
public void buttonFactory(String com, String par, String adco) {
	String conStr= getContainerName(par);
	writeaddLine(conStr, com, adco);			
}


/**
* Generates the code and component of an ButtonGroup. 
* @param wid component of the ButtonGroup  
* par JComponent which add the component 
* con add Constraint 
*/
public void buttonGroupFactory(String wid, String par, String con) {
	// Records only the group and its resolved parent; no declaration or add line is written here.
	buttonGroupName=wid;
	buttonGroupParentName=getContainerName(par);
}
/**
* Generates the code and component of Collection(Model) . 
* @param wid component Name  
* initMode whether component is Direct Initialization,InLine Initialization,Separate Method ,Separate Class, Separate File
* kind Widget may be JList,JTable,JTree or Collections
* collectionType kind of Collection(Array,Vector,Hashtable etc)
* elementType type of the elements
*/

public void callMethodFactory(String wid, String initMode, String kind, String collectionType, String elementType) {	
	// Each mode passes its own number to optionConvertion: 1 in line, 2 direct, 3 separate method,
	// 4 separate class, 5 separate file. The caller must already have set modelName.
	if (initMode.equals("Direct Initialization") ) {		
		OptionClass opt = new OptionClass();
		opt.optionConvertion(modelName,2,wid,elementType); 	
			
		if (kind.equals("Collections")) {
			modelLine = opt.getCodeBlock();					
			// Vector and Hashtable code is split: its first line becomes a field and the rest runs
			// in the constructor. Array code has its column names split off instead.
			if (collectionType.equals("Vector") || collectionType.equals("Hashtable"))	{
				changeCollectionsLine(modelLine);	
			}
			else 	{
				getColumnLines(modelLine);
				collectionsLine=collectionsLine+modelLine; 					
			}
		}
		else {
			modelLine=opt.getCodeBlock(); 		
		}	
										
		if (kind.equals("JList"))	{
			writeConstructorLine("		"+wid+" = new JList("+modelName+"); \n");
		}		
		else if (kind.equals("JTable")) {
			// The generated call refers to a variable named "<model>colNames", which must come
			// from the column-name lines.
			writeConstructorLine("		"+wid+" = new JTable("+modelName+","+modelName+"colNames); \n") ;	
		}
		else if (kind.equals("JTree"))	{
			writeConstructorLine("		"+wid+" = new JTree("+modelName+"); \n") ;
		}
		else if(!kind.equals("Collections"))	{
			// For kinds other than JList, JTable, JTree and Collections, the direct code is
			// written where the component is built.
			writeComponentLine("		//Direct Initialization ... \n"+modelLine+"\n");
		}	
	}
	else if (initMode.equals("InLine Initialization"))	{//Write in line initialization 
			
		OptionClass opt = new OptionClass();
		opt.optionConvertion(modelName,1,wid,elementType);		
		modelInLineLine= opt.getCodeBlock();
		if (kind.equals("JList"))	{
			writeConstructorLine("		"+wid+" = new JList("+modelName+"); \n");
		}		
		else if (kind.equals("JTable")) {
			writeConstructorLine("		"+wid+" = new JTable("+modelName+","+modelName+"colNames); \n") ;	
		}
		else if (kind.equals("JTree"))	{
			writeConstructorLine("		"+wid+" = new JTree("+modelName+"); \n") ;
		}		
		writeComponentLine("		//InLine Initialization ... \n"+modelInLineLine+"\n");

	}
	else if (initMode.equals("Separate Method")) {
		OptionClass opt = new OptionClass();
		opt.optionConvertion(modelName,3,wid,elementType); 					
		// Separate methods accumulate across models. The component is built by calling
		// "<model>Method()", and a table also calls "<model>colNamesMethod()".
		modelMethodLine=modelMethodLine+opt.getCodeBlock(); 			
			
		if (kind.equals("JList"))	{
			writeConstructorLine("		"+wid+" = new JList("+modelName+"Method()); \n");
		}
		else if (kind.equals("JTable"))	{
			writeConstructorLine("		"+wid+" = new JTable("+modelName+"Method(),"+modelName+"colNamesMethod()); \n") ;	
		}
		else if (kind.equals("JTree"))	{
			writeConstructorLine("		"+wid+" = new JTree("+modelName+"Method()); \n") ;
		}
	}					
		
	else if (initMode.equals("Separate Class")) {
			//Write out the Separate  Model Class

		OptionClass opt = new OptionClass();
		opt.optionConvertion(modelName,4,modelName); 					
		modelClassLine=modelClassLine+opt.getCodeBlock();
			
		if (kind.equals("JList"))	{
			writeConstructorLine("		"+wid+" = new JList(new "+modelName+"Class()); \n");
		}
		else if (kind.equals("JTable"))	{
			writeConstructorLine("		"+wid+" = new JTable(new "+modelName+"Class()); \n") ;
		}
				
	}
			
	else if (initMode.equals("Separate File")) {
		//Write out the Model File Name
		OptionClass opt = new OptionClass();
		opt.optionConvertion(modelName,5,modelName); 					
		// In this mode the returned block is not kept; only the constructor line below refers to
		// "<model>Class".
		opt.getCodeBlock();
			
		if (kind.equals("JList"))	{
			writeConstructorLine("		"+wid+" = new JList(new "+modelName+"Class()); \n");
		}
		else if (kind.equals("JTable"))	{
			writeConstructorLine("		"+wid+" = new JTable(new "+modelName+"Class()); \n") ;
		}
				
	}
}

/**
* Gets the String in the UpperCase and LowerCase and sets the Text. 
* Also puts the line of String which represents the code  generated.
* @param wid component of the Swing Component 
* caseCon Either Capital or Small
*/
public void caseFactory(String wid, String caseCon){
	// The generated code changes the case of whatever text the component holds at that point, so a
	// Text attribute must come before Case in the node to be affected.
	if (caseCon.equals("Capital"))	{
		writePropertyLine("		"+wid+".setText("+wid+".getText().toUpperCase()); \n");
	}
	else if (caseCon.equals("Small"))	{
		writePropertyLine("		"+wid+".setText("+wid+".getText().toLowerCase()); \n");
	}			
}

/**
* Splits the generated collection code: the first line goes to the declarations,
* the remaining lines go to the constructor. 
* @param mulVect generated collection code
*/
public void changeCollectionsLine( String mulVect) {	
	// The first line goes to the field declarations. The remaining lines go to collectionsLine2,
	// which writeCode prints right after the constructor header. If mulVect is empty, the first
	// readLine returns null and the text "null" is appended.
	BufferedReader stin = new BufferedReader(new StringReader(mulVect));
	String line = new String();
	collectionsLine=collectionsLine+"\n";
	try {
		collectionsLine=collectionsLine+stin.readLine()+"\n";				
		collectionsLine2=collectionsLine2+"\n";
		while( (line=stin.readLine())!=null )
			collectionsLine2 =collectionsLine2+ "	"+ line+ "\n"; 
	}
	catch(Exception e){}
}

/**
* Rewrites the property lines of the top level container so they are called on the container itself
* and adds them to the component lines. 
* @param propertyLine String to be formatted
* container type of the Container . 
*/
public void changePropertyLine(String  propertyLine, String container) {
	// The generated class always gets a field named container, which containerFactory assigns.
	writeDeclareLine("Container","container"); 
	BufferedReader stin = new BufferedReader(new StringReader(propertyLine));
	String line = new String();
	try {	
		while( (line=stin.readLine())!=null ) {
			// Drops the receiver so the property is set on the generated class itself. For example
			// "frame1.setTitle(\"A\"); " becomes "setTitle(\"A\"); " with the usual indent. The
			// cut is at the first '.', so the receiver must be a plain name.
			int n=line.indexOf(".");   		        		
			if (n!=-1) {
				// setLayout lines are already written against the variable container and must keep
				// it.
				if (line.indexOf("setLayout")==-1) {
					modipropertyLine = modipropertyLine + "		"+line.substring( n+1)+"\n";
				}
				else {
					modipropertyLine = modipropertyLine  + line+ "\n"; 
				}				
			}
			else {
				modipropertyLine = modipropertyLine  + line+ "\n"; 				
			}
		}
	}
	catch(Exception e){}
	// modipropertyLine is never cleared, so a second call would append the first container's lines
	// again.
	writeComponentLine(modipropertyLine);
	writeComponentLine("\n");
	// Only a JFrame is shown by the constructor itself; other containers are shown by the JFrame
	// that main builds.
	if (container.equals("JFrame"))	{
		showLine="		show(); \n";	
	}	
}	

/**
* Generates the code and component of an JCheckBox. 
* Also puts the line of String which represents the code  generated.
* @param com component of the widget 
* par JComponent which add the component 
* adco Constraint 
*/
public void checkBoxFactory(String com, String par, String adco){
	String conStr= getContainerName(par);
	writeaddLine(conStr, com, adco);	
}

/**
* Generates the code and component of an JCheckBoxMenuItem. 
* Also puts the line of String which represents the code  generated.
* @param com component of the widget 
* par JComponent which add the component 
*/
public void checkBoxMenuItemFactory(String com, String par){
	String conStr= getContainerName(par);
	writeaddLine(conStr, com,"None");	
}

/**
* Generates the code Closable and sets applicable to given component. 
* Also puts the line of String which represents the code  generated.
* @param wid component of the widget 
* cl boolean value can be either true/false
*/
public void closableFactory(String wid, String cl){
	writePropertyLine("		"+wid+".setClosable("+cl+");\n");	
}

/**
* Generates the code Coalesce and sets com parameter to given component. 
* Also puts the line of String which represents the code  
   generated.
* @param wid component of the widget 
* coal boolean value can be either true/false
*/
public void coalesceFactory(String wid, String coal){
	writePropertyLine("		"+wid+".setCoalesce("+coal+"); \n");	
}

/**
* Generates the code for Collection and sets it to given component. 
* Also puts the line of String which represents the code  generated.
* @param wid component of the widget 
* col Collection Name
* adco Widget may be JList,JComboBox,JTree,JTable
*/
public void collectionFactory(String wid, String col, String adco){	
	// A collection registered with the "Separate Method" mode is read through its generated
	// methods; any other collection is used by its field name.
	if (contentPaneNames.containsKey(col) )	{
 		if ( contentPaneNames.get(col).equals("Separate Method") ) {
			if (adco.equals("JList"))	{
				writeConstructorLine("		"+wid+" = new JList("+col+"Method()); \n");
			}
			else if (adco.equals("JComboBox"))	{		
				writeConstructorLine("		"+wid+" = new JComboBox("+col+"Method()); \n");
			}		
			else if (adco.equals("JTree"))	{		
				writeConstructorLine("		"+wid+" = new JTree("+col+"Method()); \n");
			}
			else if (adco.equals("JTable"))	{		
				writeConstructorLine("		"+wid+" = new JTable("+col+"Method(),"+col+"colNamesMethod()); \n");
			}
			return;
		}
	}
		
	// "None" means no collection, so the component keeps its default constructor.
	if (!col.equals("None") ) {
		if (adco.equals("JList"))	{
			writeConstructorLine("		"+wid+" = new JList("+col+"); \n");
		}
		else if (adco.equals("JComboBox"))	{		
			writeConstructorLine("		"+wid+" = new JComboBox("+col+"); \n");
		}	
		else if (adco.equals("JTree"))	{		
			writeConstructorLine("		"+wid+" = new JTree("+col+"); \n");
		}
		else if (adco.equals("JTable"))	{		
			writeConstructorLine("		"+wid+" = new JTable("+col+","+col+"colNames); \n");
			// Tells writeCode to print the column-name lines as fields.
			collectionsColNames=true;
		}
	}					
}

/**
* Generates the code for ColorChooser and sets the rest of the properties to the widget. 
* @param node DefaultMutableTreeNode Node of the ColorChooser Node 
* com component of the Widget 
* par JComponent which add the component 
 */
public void colorChooserFactory(String com, String par, DefaultMutableTreeNode node){
	String titStr="";
	String colorStr="";
	Enumeration enk = node.children();
	while (enk.hasMoreElements()==true) {
		String subst = (enk.nextElement()).toString();
		String subst2,subst3; 
		int n =subst.indexOf("=");          								
		if (n==-1)           {
			subst2=subst;
			subst3=subst;
		}
		else {
			// Entries are read as "Key = Value". The character just before '=' is dropped before
			// trimming, so the key needs one character, normally a space, before '='. The other
			// node readers in this class follow the same rule.
			subst2=subst.substring(0,n-1).trim();
			subst3=subst.substring(n+1).trim();
			if (subst2.equals("Title"))
				{
					// A Title of None becomes the text "Title", and an InitialColor of None
					// becomes Color.black.
					if (subst3.equals("None")) subst3="Title";
					titStr="\""+subst3+"\"";
				}
			else if (subst2.equals("InitialColor"))
					colorStr=colorStr+((subst3.equals("None") )?"Color.black":subst3);
						
		}				
}
	String conStr= getContainerName(par);	
	// showDialog is called on the chooser variable, with the parent's resolved name as owner.
	writeComponentLine("		"+com+".showDialog("+conStr+","+titStr+","+colorStr+"); \n");								

}	
			
/**
* Generates the code for Columns. 
* Also puts the line of String which represents the code  generated.
* @param wid Components wid
* colnum Number of columns 
*/		
		
public void columnsFactory(String wid, String colnum){	
	writePropertyLine("		"+wid+".setColumns("+colnum+"); \n"); 
}

/**
* Generates the code for ComboBox. 
* Also puts the line of String which represents the code  generated.
* @param com component of the widget 
* par JComponent which add the component 
* adco Constraint 
*/		
public void comboBoxFactory(String com, String par, String adco){
	String conStr= getContainerName(par);
	writeaddLine(conStr, com, adco);	
}

/**
* Generates the code for ComboModel. 
* Also puts the line of String which represents the code  generated.
* @param wid Components wid
* modNam ComboModel Name
*/		

public void comboModelFactory(String wid, String modNam){	
	// The combo takes the items of "<name>ListModel", as listModelFactory writes it; e.g.
	// "fonts.txt" gives "fontsListModel".
	writeConstructorLine("		"+wid+" = new JComboBox(); \n		ListModel "+wid+"Items = new "+modelClassFactory(modNam,6)+"ListModel(); \n"
		+"		for (int i = 0; i < "+wid+"Items.getSize(); i++) "+wid+".addItem("+wid+"Items.getElementAt(i)); \n");				
}
			
/**
* Generates the Container or JFrame for the code
* Also puts the line of String which represents the code  generated.
* @param con Name of the Container 
* conNam Type of the Container JFrame/JPanel
* node UI Attributes Node
*/		
public void containerCode(String con, String conNam, DefaultMutableTreeNode node){
	containerFactory(conNam,con);		
	uiProperty(con, conNam,node);
	changePropertyLine(propertyLine,conNam); 
}
		
/**
* Generates the Container or JFrame for the code
* 
* @param con Type of the Container JFrame/JPanel 
* conNam Name of the Container
*/		
public void containerFactory(String con, String conNam){
	// A JFrame subclass adds children to its content pane; any other type, such as JPanel or Box,
	// adds them to itself.
	if (con.equals("JFrame"))  {
		containerName = conNam;	 
		writeComponentLine("		container  = this.getContentPane();\n");
		classLine = "public class "+cockTailObject.getChildAt(1).toString() +" extends "+ con +" { \n";
		// Registers the name so that children of this node resolve to the variable container.
		addContentPaneName(conNam,"container");         
		containerFlag = true;			
	}	
	else {
		containerName = conNam;	 
		writeComponentLine("		container  = this;\n");
		classLine = "public class "+cockTailObject.getChildAt(1).toString() +" extends "+ con +" { \n";
		if (con.equals("Box")) {
			// Box has no constructor without an axis.
			constructorLine = constructorLine+"		super(BoxLayout.X_AXIS); \n";
		}
		addContentPaneName(conNam, "container");         
		containerFlag = true;			
	}
	// Adds the generated main method for this class, once per container.
	mainFactory( cockTailObject.getChildAt(1).toString(), con);
}

/**
* Generates the Code for continuousLayoutFactory
* 
* @param com component of the widget 
* value boolean value not to be converted 
*/		
public void continuousLayoutFactory(String com, String value){
	writePropertyLine("		"+com+".setContinuousLayout("+value+");\n");
}

		
/**
* Generates the Code for dataMOdelfactory . i.e Model Information
* @param wid component Name  
* modNam Name of the .MET file whose lines are added to the models
*/
public void  dataModelFactory(String wid, String modNam) {	
	try {
			
		// Reads "<name>.MET" from the working directory and copies every line, indented, into the
		// model section. Any failure ends the whole process with exit status 0.
		BufferedReader reader = new BufferedReader(new FileReader(modNam+".MET"));
		String line = new String();
		while ( (line =reader.readLine())!=null ) {
			modelLine=modelLine+"	"+line+"\n";
		}				
		reader.close();			
	}
	catch (Exception e) {System.exit(0);}		
}

/**
* Generates the Code for delay
* @param com component Name  
* delay integer of delay
*/
public void delayFactory(String com, String delay){
	writePropertyLine("		"+com+".setDelay("+delay+"); \n");
}
		
/**
* Generates the code for DesktopPane  and sets the its properties. 
* Also puts the line of String which represents the code  generated.
* @param wid JDesktoPane Name
* par Name of the parent
* adco Constraint
*/
public void desktopPaneFactory(String wid, String par, String adco) {
	if (containerName!= null) {
		// Always added to the top-level container, whatever parent is given.
		writeaddLine("container",wid,adco);	
	}	
}

/**
* Handles a JDialog component. 
* @param com JDialog Name
* par Name of the parent
*/
public void dialogFactory(String com, String par){
	// Only resolves the name; a dialog gets no add line.
	getContainerName(par);
}		

/**
* Generates the code for Dividerlocation.
*/
public void dividerLocationFactory(String com, String divLoc){
	writePropertyLine("		"+com+".setDividerLocation("+divLoc+"); \n");
}	

/**
* Generates the code for Dividersize.
*/
public void dividerSizeFactory(String com, String divSi){
	writePropertyLine("		"+com+".setDividerSize("+divSi+"); \n");
}	

/**
*  Generates the code for Document.
*/
public void documentFactory(String wid, String doc){
	writePropertyLine("		"+wid+".setDocument("+doc+"); \n");
}
	
/**
* Generates the code for Editable.
*/
public void editableFactory(String com, String value){
	writePropertyLine("		"+com+".setEditable("+value+");\n");
}
	
/**
* Generates the code for EditorKit.
*/
public void editorKitFactory(String wid, String doc){
	writePropertyLine("		"+wid+".setEditorKit("+doc+"); \n");
}
	
/**
* Generates the code for EditorPane.
* Also puts the line of String which represents the code  generated.
* @param com component of the widget 
* par JComponent which add the component 
* adco Constraint 
*/

public void editorPaneFactory(String com, String par, String adco){
	String conStr= getContainerName(par);
	writeaddLine(conStr, com, adco);	
}

/**
* Generates the code for JFileChooser 
* @param com component of the widget 
* par JComponent which add the component 
*/

public void fileChooserFactory(String com, String par, DefaultMutableTreeNode node){
	String optStr="";
	String compiledAttrStr="";
	Enumeration enk = node.children();
	while (enk.hasMoreElements()==true) {
		String subst = (enk.nextElement()).toString();
		String subst2;
		String subst3; 
		int n =subst.indexOf("=");          								
		if (n==-1) {				
			subst2=subst;
			subst3=subst;
		}
		else {
			subst2=subst.substring(0,n-1).trim();
			subst3=subst.substring(n+1).trim();
			if (subst2.equals("CurrentDirectory")) {
				if (!subst3.equals("None")) {
					// CurrentDirectory replaces optStr, so it must come before the view entries in
					// the node or they are lost. When it is None, the quoted text "user.dir" is
					// used as the path.
					optStr="\""+subst3 +"\"";
				}
				else {
					optStr="\"user.dir\"";
				}
			}				
			else if (subst2.equals("ChooserSystemView")) {
				if (!subst3.equals("None")) {
					optStr=optStr+","+subst3;
				}
			}				 
			else if (subst2.equals("FileSystemView")) {
				if (!subst3.equals("None")) {
					optStr=optStr+","+subst3;
				}
			}	
		}					
	}											
	// The chooser is declared as a local of the generated constructor and shown on the container
	// straight away.
	compiledAttrStr=compiledAttrStr+"		JFileChooser "+com+" = new JFileChooser("+optStr+");\n" ;			
	compiledAttrStr=compiledAttrStr+"		"+com+".showOpenDialog(container); \n";							
	writeComponentLine(compiledAttrStr);	

	
}

/**
* Generates the code for FillerMaximum
*/

public void fillerMaximumFactory(String com, String max){	
	// Held as text until the BoxFiller branch of handleAttributes writes the Box.Filler call.
	fillerMaxLine ="new Dimension("+max+")";
}

/**
* Generates the code for FillerMinimum
*/

public void fillerMinimumFactory(String com, String min){	
	fillerMinLine ="new Dimension("+min+")";
}

/**
* Generates the code for FillerPreferred
*/

public void fillerPreferredFactory(String com, String pre){	
	fillerPreLine ="new Dimension("+pre+")";
}

/**
* Generates the code for Floatable
*/
public void floatableFactory(String com, String value){
	writePropertyLine("		"+com+".setFloatable("+value+"); \n");
}

/**
* Generates the code for Font
*/
public void fontFactory(String com, String fontsize, String fontname, String fontstyle){
	// Font values arrive separately, and uiProperty writes this line when it reads FontSize.
	// FontName and FontStyle must therefore come before FontSize in the node.
	writePropertyLine("		"+com+".setFont(new Font(\""+fontname+"\","+fontstyle+","+fontsize+")); \n");
}

/**
* Generates the code for foreground
*/		
public void foregroundFactory(String com, String value){
	writePropertyLine("		"+com+".setForeground("+value+"); \n");
}

/**
* Generates the code for FrameIcon
*/		
public void frameIconFactory(String com, String value){
	writePropertyLine("		Icon "+com+"Icon = new ImageIcon(\""+value+"\"); \n");
	writePropertyLine("		"+com+".setFrameIcon("+com+"Icon); \n");
}

/**
* Gets the Names of the Columns . 
* @param strng Data of the String
* Splits the lines into the model data and the column names      
*/

public void getColumnLines(String strng) {	
	
	BufferedReader stin = new BufferedReader(new  StringReader(strng));
	String line= new String();
	boolean _colVar=false;
	int _colVarFlag=0;	
	String modelCode="\n";
	try {
		// The first line always stays model code. From the first line containing "colNames={"
		// onward, every line goes to the column-name block, and the lines before it replace
		// modelLine. collectionColNamesLine keeps growing across calls.
		modelCode=modelCode+stin.readLine()+"\n";	
		while( (line=stin.readLine())!=null ) {
			
			if (line.indexOf("colNames={")!=-1  &&  _colVarFlag==0) {
				_colVarFlag=1;
			}
			if ( _colVarFlag!=0 ){
				_colVar=true;
			}
			if (_colVar==true )	{
				collectionColNamesLine=collectionColNamesLine+"	"+line+"\n";
			}
			else{
				modelCode = modelCode+ "	"+line+"\n";
			}
		}
	}
	catch (Exception e){}
	modelLine = modelCode;
	System.out.println("ColNames = "+collectionColNamesLine);		
}

/**
* Get the Container's Name 
* @param name Container's Name
* Return found  Container's Name if exists else Name   It self    
*/
public String getContainerName(String name){
	// A name with no mapping is returned unchanged, so a plain component is its own parent
	// expression.
	if (contentPaneNames.containsKey(name)) {
		return (String)contentPaneNames.get(name);
	}
	else {
		return name;
	}
}

/**
* Get the placement value in string.
* @param node Containing placement
* Return placement value    
*/
public String getPlacement (DefaultMutableTreeNode node)  {
	// Returns the BorderLayout placement of the node, or "None", which writeaddLine turns into an
	// add without a constraint.
	String subst,subst2,subst3;
	Enumeration enk = node.children();
	subst="None";          
	while (enk.hasMoreElements()== true)  {
		subst = (enk.nextElement()).toString();
		int n =subst.indexOf("=");          						  
		if (n==-1)			{
			subst2=subst;
			subst3=subst;
		}
		else			{
			subst2=subst.substring(0,n-1).trim();
			subst3=subst.substring(n+1).trim();  
			if (subst2.equals("Placement_BorderLayout"))	{
				return (subst3.equals("None")?"None":subst3);
			}  	
		}
	}
	return "None";
}
 
/**
* Code generated for Gridbac Constraints
*/

public void gridConstraintsFactory(String com, String value, String name){
	// For example, name "gridx" and value "2" give "gridx= 2; ", which writeGridbagLine prefixes
	// to "panel1constraints.gridx= 2; ".
	gridbagcText.addElement( name+"= "+value+"; \n");		
}

/**
* Handles  UI Properties used to retrieve properties s
* Invokes corresponding method based on  the types of component (viz. Container,JButton,JlIST  etc)
* @param node The Attributes node of a component
*/
		
public void handleAttributes(DefaultMutableTreeNode node) {	
	// The node is an Attributes node: its parent's text is the component name, and its
	// grandparent's text is the name of the parent component. Most types follow one order: the
	// factory writes the add line, uiProperty writes the property lines, and prepareCodes flushes
	// them. This order matters because tab and scroll-pane handling rewrite addLine before the
	// flush.
	DefaultMutableTreeNode nodec;
	String comStr;  
	Enumeration enk = node.children();
	while (enk.hasMoreElements()== true)	{
		nodec = (DefaultMutableTreeNode)enk.nextElement(); 
		comStr = nodec.toString();		
		String par=node.getParent().toString();	
		String p2;
		String p3;
		int n =comStr.indexOf('=');           
		if (n==-1)     {
			p2=comStr;
			p3=comStr;
		}
		else	{
			p2=comStr.substring(0,n-1).trim();
			p3=comStr.substring(n+1).trim();
  				if  (p2.equals("UI"))	{
					// The per-component buffers are cleared so that each component's code is
					// flushed on its own.
					propertyLine="";
					constructLine="";
					addLine="";
					gridbagLine="";
					tempLine=""; 
					gridbagcText= new Vector();

					String comStrg= node.getParent().getParent().toString();	
   						
					// The first UI node seen while containerFlag is false becomes the generated
					// class, whatever its type.
					if (containerFlag==false && !p3.equals("View") ) {    					
						containerCode(par,p3,node);
					}
					else if (p3.equals("JFrame")) {    					
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);								 
						// Registered after the frame's own code is written, so its size and
						// location lines still use its plain name; only later children go to its
						// content pane.
						addContentPaneName(par,par+".getContentPane()");         
					}
					else if (p3.equals("JDesktopPane"))	{				
						desktopPaneFactory(par,comStrg,getPlacement(node));						
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);
					}
		
					else if (p3.equals("JInternalFrame"))	{    					
						internalFrameFactory(par,comStrg,getPlacement(node));
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   			
						// Registered after prepareCodes for the same reason: the frame's own lines
						// keep its plain name, and only its children resolve to the content pane.
						addContentPaneName(par,p3);         
					}         
						
					else if (p3.equals("JPanel"))	{   
						// A panel is nested once a container exists; otherwise the panel becomes
						// the generated class.
						if (containerFlag==true)	{						
							panelFactory(par,comStrg,getPlacement(node));
							uiProperty(par, p3,node);
							prepareCodes(p3,par,comStrg);   			
						}
						else	{  					
							containerFactory(p3, par);
							uiProperty(par, p3,node);
							changePropertyLine(propertyLine,p3);
						}
					}  					
					else if (p3.equals("Box")) {    
						if (containerFlag==false) {	
							containerCode(par,p3,node);
						}
						else {   					
							uiProperty(par, p3,node);
							boxFactory(par,comStrg,getPlacement(node));
						}  			
					}
					else if (p3.equals("JSplitPane")) {    				
						splitPaneFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						// Split pane code goes to splitPaneLine, which writeCode prints after all
						// component lines, so the components it names already exist.
						prepareSplitPaneCodes(p3,par); 
				
						addContentPaneName(par,p3);         			
					}         	
					else if (p3.equals("JTabbedPane")) {    			
						tabbedPaneFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   			
						addContentPaneName(par,p3);         
					}
					else if (p3.indexOf("Layout")!=-1) {
						// A layout node is a child of a component, so the grandparent name is the
						// component whose layout is set.
						layoutsFactory(comStrg,p3,node);
					}				
					else if (p3.equals("JButton")) {
						buttonFactory(par,comStrg, getPlacement(node));
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}	
					else if (p3.equals("JToggleButton")) {
						toggleButtonFactory(par,comStrg, getPlacement(node));
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}	
					else if (p3.equals("JLabel")) {					
						labelFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JCheckBox")) {					
						checkBoxFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JRadioButton")) {					
						radioButtonFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					
					else if (p3.equals("ButtonGroup")) {					
						buttonGroupFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JTextField")) {					
						textFieldFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JPasswordField")) {					
						passwordFieldFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JTextArea")) {					
						textAreaFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JList")) {					
						listFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JComboBox")) {					
						comboBoxFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JTable")) {					
						tableFactory(par,comStrg,getPlacement(node)); 
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JScrollBar")) {
						scrollBarFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JScrollPane")) {					
						scrollPaneFactory(par,comStrg,getPlacement(node));		
						uiProperty(par, p3,node); 					
						// The scroll pane's code is held in scrollPaneLine until its child is
						// added, so it follows the child's code.
						prepareScrollPaneCodes(p3,par);
						addContentPaneName(par,p3);         			
					}
					else if (p3.equals("JSlider")) {					
						sliderFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JMenuBar")) {   				
						menuBarFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JMenu")) {    				
						menuFactory(par,comStrg);
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   				
					} 
				
					else if (p3.equals("JMenuItem")) {					
						menuItemFactory(par,comStrg);	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}

					else if (p3.equals("MenuSeparator")) {					
						menusepartorFactory(par,comStrg);	
					}  
        				
					else if (p3.equals("JCheckBoxMenuItem")) {					
						checkBoxMenuItemFactory(par,comStrg);	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);
					}
					else if (p3.equals("JRadioButtonMenuItem")) {					
						radioButtonMenuItemFactory(par,comStrg);	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);
					}
					else if (p3.equals("JPopupMenu")) {
						popupMenuFactory(par,comStrg);	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);
					}	
					else if (p3.equals("JToolBar")) {					
						toolBarFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);	
					}
					else if (p3.equals("JDialog")) {					
						dialogFactory(par,comStrg);	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);	
					}
	
					else if (p3.equals("JOptionPane")) {					
						// These dialogs are built in line by their factory, so only the
						// declaration and the buffers are flushed here.
						optionPaneFactory(par,comStrg,node);	
						writeDeclareLine(p3,par);	
						writeComponentLine(constructLine);	
						writeComponentLine(propertyLine);	
						writeComponentLine(addLine);
						writeComponentLine("\n");
					}
					else if (p3.equals("JFileChooser")) {					
						fileChooserFactory(par,comStrg,node);	
						writeDeclareLine(p3,par);	
						writeComponentLine(constructLine);	
						writeComponentLine(propertyLine);	
						writeComponentLine(addLine);	
						writeComponentLine("\n");	
					}
					else if (p3.equals("JColorChooser")) {					
						colorChooserFactory(par,comStrg,node);	 
						writeDeclareLine(p3,par);	
						writeConstructorLine(p3,par);	
						writeComponentLine(propertyLine);	
						writeComponentLine(addLine);		 
						writeComponentLine("\n");
					}
					else if (p3.equals("JTree")) {					
						treeFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}       
					else if (p3.equals("Timer")) {					
						// The timer's property lines must exist before timerFactory flushes them.
						uiProperty(par, p3,node);
						timerFactory(par,comStrg);	
					}
					else if (p3.equals("JProgressBar")) {
						progressBarFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JEditorPane")) {					
						editorPaneFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);   
					}
					else if (p3.equals("JTextPane")) {					
						textPaneFactory(par,comStrg,getPlacement(node));	
						uiProperty(par, p3,node);
						prepareCodes(p3,par,comStrg);	
					}      		
					else if (p3.equals("HorizontalGlue")) {					
						horizontalGlueFactory(par,comStrg);	
					}
					else if (p3.equals("VerticalGlue")) {					
						verticalGlueFactory(par,comStrg);	
					}
					else if (p3.equals("HorizontalStrut"))	{
						// The resolved parent is kept in tempLine for strutGapFactory or
						// rigidAreaFactory, which uiProperty calls.
						tempLine=getContainerName(comStrg); 
						uiProperty(par,p3,node);
					}
					else if (p3.equals("VerticalStrut"))	{
						tempLine=getContainerName(comStrg); 
						uiProperty(par,p3,node);
					}

					else if (p3.equals("RigidArea"))	{
						tempLine=getContainerName(comStrg); 
						uiProperty(par,p3,node);
					}	
	   
					else if (p3.equals("BoxFiller"))	{
						tempLine=getContainerName(comStrg); 
						uiProperty(par,p3,node);
						// All three filler sizes must have been given; otherwise the generated
						// Box.Filler call has empty arguments.
						writeComponentLine("		"+tempLine+".add( new Box.Filler("+fillerMinLine+","+fillerPreLine+","+fillerMaxLine+")); \n\n");
						tempLine=""; fillerMinLine =""; fillerPreLine =""; fillerMaxLine ="";
					}	

					else if (p3.equals("XMLTree") || p3.equals("XMLTable") || p3.equals("XMLList") || p3.equals("XMLCombo") ) {	
						String plac=getPlacement(node) ;					
						xmlTreeFactory(par,comStrg, node,plac );	
						// XML views use DataFrameView as their declared type; xmlTreeFactory has
						// already set the constructor line.
						prepareCodes("DataFrameView", par,comStrg);   
					}
				}
		}
	}
}

/**
* Handles the Model attributes of a node.
* Invokes modelFactory for the supported model types (primitives, String, collections and models)
* @param node The Attributes node of a model
*/

public void handleModelAttributes(DefaultMutableTreeNode node)	{ 
	String  comStr;
	DefaultMutableTreeNode nodec;
	Enumeration enk = node.children();
	while (enk.hasMoreElements()== true) {
		nodec = (DefaultMutableTreeNode)enk.nextElement(); 
		comStr = nodec.toString();	  
		String par=node.getParent().toString();	
		String p2;
		String p3;
		int n =comStr.indexOf('=');                                   
		if (n==-1) {
			p2=comStr;
			p3=comStr;
		}		
		else {
			p2=comStr.substring(0,n-1).trim();
			p3=comStr.substring(n+1).trim();  
			if (p2.equals("Model") ) {     								
				node.getParent().getParent().toString();
				// Only these types reach modelFactory; any other Model value is ignored.
				if (p3.equals("int") || p3.equals("short") || p3.equals("long") || p3.equals("byte") || p3.equals("float") || p3.equals("double")
						||p3.equals("char")	|| p3.equals("boolean")	|| p3.equals("String") || p3.equals("Array") || p3.equals("Vector")|| p3.equals("Hashtable")
						|| p3.equals("ListModel") || p3.equals("TableModel") || p3.equals("TreeModel")	)  {					
					modelFactory(par,p3,node);											
				}  			
			}	    					
		}    				
	}
}

/**
* Sets the HorizontalGlue . 
* Also puts the line of String which represents the code  generated.
* @param com component of the widget (mainly BoxLayout)
* par JComponent which add the component 
*/
public void horizontalGlueFactory(String com, String par){
	String conStr= getContainerName(par);
	writeComponentLine("		"+conStr+".add(Box.createHorizontalGlue()); \n\n");
}

/**
* Sets the horizontalScrollBarPolicyFactory . 
* Also puts the line of String which represents the code  generated.
* @param com component of the widget (Mainly JScrollPane)
* par name of the policy constant 
*/
public void horizontalScrollBarPolicyFactory(String com, String par){	
	// par is a JScrollPane constant name, e.g. "HORIZONTAL_SCROLLBAR_ALWAYS".
	writePropertyLine("		"+com+".setHorizontalScrollBarPolicy(JScrollPane."+par+"); \n");
}


/**
* Sets the Icon . 
* Also puts the line of String which represents the code  generated.
* @param com component of the widget 
* value path of the icon
*/
public void iconFactory(String com, String value){
	// The icon gets its own local variable, named "<component>Icon".
	writePropertyLine("		Icon "+com+"Icon = new ImageIcon(\""+value+"\"); \n");
	writePropertyLine("		"+com+".setIcon("+com+"Icon); \n");
}

/**
* Sets the IconifiableFactory . 
* Also puts the line of String which represents the code  generated.
* @param com component of the widget 
* value showing the value
*/

public void iconifiableFactory(String com, String value){
	writePropertyLine("		"+com+".setIconifiable("+value+");\n");
}

/**
* Sets the InitialDelay . 
* Also puts the line of String which represents the code  generated.
* @param com component of the widget (Mainly Timer)
* delay showing the delay
*/
public void initialDelayFactory(String com, String delay){
	writePropertyLine("		"+com+".setInitialDelay("+delay+"); \n");
}

/**
* Sets the IntialValue . 
* Also puts the line of String which represents the code  generated.
* @param com module component  which set the resource
* value String which have intial value
*/		

public void initialValueFactory(String com, String value){
	// Written as a quoted string literal, so the value is taken as text, not as an expression.
	if (!value.equalsIgnoreCase("None"))
		writePropertyLine("		"+com+".setText(\""+value+"\"); \n");
}
/**
* Sets the Insets . Used for Gridbac Layout 
* @param value String which represents Insets
*/

public void insetsFactory(String com, String value, String name){
	// The name argument is not used; the line always assigns the insets field of
	// GridBagConstraints.
	gridbagcText.addElement( "insets= new Insets("+value+"); \n");		
}
	
/**
* Generates the code for InternalFrame. 
* Also puts the line of String which represents the code  generated.
* @param wid component of the widget 
* par JComponent which add the component 
* adco Constraint 
*/
		

		
public void internalFrameFactory(String wid, String par, String adco) {			
	String conStr= getContainerName(par);
	if (containerName != null) 		{
		writeaddLine(conStr,wid,adco);			
	}	
	// A JInternalFrame starts hidden, so the generated code shows it after adding it.
	addLine=addLine+"		"+wid+".show(); \n";				
}
		
/**
* Generates the code for label.
* Also puts the line of String which represents the code  generated.
* @param wid component of the swing 
* par JComponent which add the component 
* adco Constraint 
*/
public void labelFactory(String wid, String par, String adco) {
	writeaddLine(getContainerName(par),wid,adco);	
}
				
/**
* Generates the code for the Layout property. 
* Also puts the line of String which represents the code  generated.
*@param wid component of the swing 
* con Layout constructor text
* cls Class of the component 
*/
public void layoutFactory(String wid, String con,String cls) {		  
	// Shadows the static containerName; this is the resolved parent expression of wid.
	String containerName= getContainerName(wid);
	if (cls.equals("JInternalFrame")) {
		writePropertyLine("		"+containerName+".getContentPane().setLayout( new "+con+"); \n");
	}
	else if(con.equals("GridBagLayout()")) {
		addContentPaneName(containerName,"GridBagLayout");         
		// Declares "<name>gridbag" and "<name>constraints" as locals of the generated constructor.
		// writeaddLine and writeGridbagLine refer to them by these names.
		writePropertyLine("		GridBagLayout "+containerName+"gridbag = new GridBagLayout(); \n");
		writePropertyLine("		"+containerName+".setLayout("+containerName+"gridbag ); \n");		
		writePropertyLine("		GridBagConstraints "+containerName+"constraints = new GridBagConstraints(); \n");
	}							
	else	{
		writePropertyLine("		"+containerName+".setLayout( new "+con+"); \n");
	}
}
		
/**
* Generates the code for  Layout . 
* Also puts the line of String which represents the code  generated.
* @param comStr component of the swing 
* layNam Layoutname FlowLayout,BorderLayout etc.  
* node attribute Node
*/ 
		
public void layoutsFactory(String comStr,String layNam ,DefaultMutableTreeNode node) {
	String  ala="";
	String vg="";
	String hg="";
	String ro="";
	String col="";
	String par="";
	String dir="";
	String Lcon="";
	String wid=comStr;
	String subst,subst2,subst3;
	Enumeration enk = node.children();
	while (enk.hasMoreElements()== true)	{
		subst = (enk.nextElement()).toString();
		int n =subst.indexOf("=");	                 		  
		if (n==-1)		{
			subst2=subst;
			subst3=subst;
		}
		else	{
			subst2=subst.substring(0,n-1).trim();
			subst3=subst.substring(n+1).trim();  
			// This test governs the whole else-if chain below; a None value leaves its part empty.
			if (!subst3.equals("None"))
				if (subst2.equals("Alignment"))
					ala=layNam+"."+subst3.toUpperCase();
				else if (subst2.equals("Hgap"))
					hg=subst3;
				else if (subst2.equals("Vgap"))
					vg=subst3;
				else if (subst2.equals("Rows"))
					ro=subst3;
				else if (subst2.equals("Columns"))
					col=subst3;
				else if (subst2.equals("Parent"))
					par=subst3;
				else if (subst2.equals("Direction"))
					dir=layNam+"."+subst3;
		}
	}
	// Lcon is the argument list of the layout constructor, in the order Swing expects. For
	// example, FlowLayout with Alignment "left", Hgap "5" and Vgap "10" gives "FlowLayout.LEFT, 5,
	// 10". Vgap is always joined with a leading comma.
	if (layNam.equals("FlowLayout"))	{
		if (!ala.equals(""))
			Lcon=Lcon+ala;
		if ( (!hg.equals("")) &&  !Lcon.equals("") )
			Lcon=Lcon+", "+hg;
		if ( (!hg.equals("")) &&  Lcon.equals("") )
			Lcon=Lcon+hg;
		if (!vg.equals(""))
			Lcon=Lcon+", "+vg;						
	}		
		
	if (layNam.equals("BorderLayout"))	{
		if (!hg.equals(""))
			Lcon=Lcon+hg;
		if (!vg.equals(""))
			Lcon=Lcon+", "+vg;				
	}		
					
	if (layNam.equals("GridLayout"))	{
		if (!ro.equals(""))
			Lcon=Lcon+ro;
		if ( (!col.equals("")) &&  !Lcon.equals("") )
			Lcon=Lcon+", "+col;
		if ( (!col.equals("")) &&  Lcon.equals("") )
			Lcon=Lcon+col;
		if ( (!hg.equals(""))  &&  !Lcon.equals("") )
			Lcon=Lcon+", "+hg;
		if ( (!hg.equals(""))  &&  Lcon.equals("") )
			Lcon=Lcon+hg;
		if (!vg.equals(""))
			Lcon=Lcon+", "+vg;	
	}	

	// BoxLayout needs its target, taken from the resolved container name; e.g. Direction "Y_AXIS"
	// gives "container, BoxLayout.Y_AXIS".
	if (layNam.equals("BoxLayout"))	{
		par= getContainerName(wid);
		if (!par.equals(""))
			Lcon=Lcon+par;
		if (!dir.equals("") &&  !Lcon.equals(""))
			Lcon=Lcon+", "+dir;
		if (!dir.equals("") &&  Lcon.equals(""))
			Lcon=Lcon+dir;
		
	}
	// OverlayLayout uses the Parent attribute as written.
	if (layNam.equals("OverlayLayout"))	{
		if (!par.equals(""))
			Lcon=Lcon+par;
		if (!dir.equals("") &&  !Lcon.equals(""))
			Lcon=Lcon+", "+dir;
		if (!dir.equals("") &&  Lcon.equals(""))
			Lcon=Lcon+dir;
		
	}

	String conStr= getContainerName(wid); 
	if (layNam.equals("GridBagLayout")) {
		addContentPaneName(conStr, layNam);								
		// Uses the same generated names as layoutFactory: "<name>gridbag" and "<name>constraints".
		writeComponentLine("		GridBagLayout "+conStr+"gridbag = new GridBagLayout(); \n");
		writeComponentLine("		"+conStr+".setLayout("+conStr+"gridbag ); \n");	
		writeComponentLine("		GridBagConstraints "+conStr+"constraints = new GridBagConstraints(); \n");
	}				
	else if (layNam.equals("NullLayout"))  {										
		writeComponentLine("		"+conStr+".setLayout(null); \n");
	}
	else {								
		writeComponentLine("		"	+conStr+".setLayout( new "+layNam+"("+Lcon+")); \n");
	}								
			
}		
					
/**
* Sets LeftComponent for the SplitPane. 
* Also puts the line of String which represents the code  generated.
* @param com component of  the widget  . 
* value LeftComponent  
*/

public void leftComponentFactory(String com, String value){
	writePropertyLine("		"+com+".setLeftComponent("+value+"); \n");
}	

/**
* Sets LineWrap. 
* Also puts the line of String which represents the code  generated.
* @param com component of LineWrap  . 
* value LineWrap  value
*/
			
public void lineWrapFactory(String com, String value){
	writePropertyLine("		"+com+".setLineWrap("+value+"); \n");
}


/**
* Generates the code for adding a JList . 
* Also puts the line of String which represents the code  generated.
* @param com component of  the widget  . 
* par Parent Name  
* adco Constraint
*/



public void listFactory(String com, String par,String adco) {
	writeaddLine(getContainerName(par),com,adco);			
}

/**
* Generates the code for ListModel . 
* @param wid component of  the widget  . 
* modNam ListModel Name  
*/
		
public void listModelFactory(String wid, String modNam) {	
	// e.g. "names.txt" gives "namesListModel".
	writeConstructorLine("		"+wid+" = new JList(new "+modelClassFactory(modNam,6)+"ListModel()); \n");				
}	

/**
* Writes the model class of OptionClass mode indicator for modNam, unless modelFactory has
* registered modNam and so already appended that model's code.
* Returns the class name's prefix: modNam cut at its first '.'.
*/
public String modelClassFactory(String modNam, int indicator) {
	if ( !contentPaneNames.containsKey(modNam)) {
		modelName=modNam;
		OptionClass opt = new OptionClass();
		opt.optionConvertion(modelName,indicator,modelName);
		modelModelLine=modelModelLine+opt.getCodeBlock();
	}
	if (modNam.indexOf(".")!=-1) { 
		return modNam.substring(0,modNam.indexOf(".")); 
	}
	return modNam;
}

/**
* Set's the location for the JFrame . 
* Also puts the line of String which represents the code  generated.
* @param com component of  the widget  . 
* value Location  
*/
	
public void locationFactory(String com, String value){
	String x="";
	String y="";
	String cont="";
		
	// "10, 20" gives x 10 and y 20; without a comma the location is 0,0.
	int n=value.indexOf(",");
	if (n==-1) {
		x="0";
		y="0";
	}
	else {
		x=value.substring(0,n).trim();
		y=value.substring(n+1).trim();  										
	}
	cont= getContainerName(com);				
	// The top-level container is the generated class itself, so its location is set without a
	// receiver.
	if (!cont.equals("container") ) {
		writePropertyLine("		"+cont+".setLocation("+x+","+y+"); \n");				
	}
	else {
		writePropertyLine("		setLocation("+x+","+y+"); \n");			
	}

}

/**
* Sets Logtimer for the Timer
* Also puts the line of String which represents the code  generated.
* @param com Timer component  . 
* value LogTimers value  
*/

public void logTimersFactory(String com, String value){
	writePropertyLine("		"+com+".setLogTimers("+value+"); \n");
}
		
/**
* Starting point of the Program   
* @param args String containing the data
*/
		
public static void main(String args[]) { 
    AutoCode1 codeParse = null;
	try {
		// A single argument names the XML file without its ".xml" extension; otherwise the default
		// file is read. Every exception is discarded.
		if (args.length==1) {
			codeParse =new AutoCode1(new XmlSchema1( args[0]+".xml").getPropertyRoot());
		}
		else {
			codeParse =new AutoCode1( new XmlSchema1("CockTailObject.xml").getPropertyRoot());
		}
		codeParse.writeCode((codeParse.cockTailObject.getChildAt(1)).toString());
		// Shows the file just written, read back from disk.
		codeParse.showCode().setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); 
	}  
	catch (Exception e)	{
	}
}

/**
* Generates the code mainFactory   
* @param clName ClassName  
* conName Type of the Container
*/
public void mainFactory( String clName, String conName) {
	mainLine=mainLine+mainMethodStartLine;
	// The instance variable is the class name followed by "1", e.g. "Form1 Form11 = new Form1();".
	mainLine=mainLine+"\n		"+clName+" "+clName+"1 = new "+clName+"();\n";	
	// A JFrame subclass is its own window; any other container is placed in a 300 by 300 JFrame.
	if ( conName.equals("JFrame")) {
		mainLine=mainLine+"		"+clName+"1.addWindowListener( new WindowAdapter()  {\n"     
		       					+"			public void windowClosing(WindowEvent we)   {\n"  
		       						+"				 System.exit(0);\n"
		        				+"		}} );\n";     				
	}
	else {
		mainLine = mainLine+"		JFrame myframe = new JFrame(); \n";	
		mainLine =mainLine + "		myframe.getContentPane().add("+clName+"1); \n";
		mainLine = mainLine+"		myframe.setSize(300,300); \n";
		mainLine=mainLine+"\n		myframe.addWindowListener( new WindowAdapter()  {\n"     
		       					+"			public void windowClosing(WindowEvent we)   {\n"  
		       						+"				 System.exit(0);\n"
		        				+"		}} );\n";     
		mainLine = mainLine+"		myframe.show(); \n";	

	}		      		      	
	mainLine=mainLine+mainMethodEndLine;
			
}		
	
/**
* Sets Margin to Button   
* @param com ButtnComponent
value margin String  
*/
public void marginFactory(String com, String value){
	writePropertyLine("		"+com+".setMargin("+value+"); \n");
}

/**
* Sets Maximizable to InternalFrame  
* @param com InternalFrameComponent
* value Maximizable String  
*/
public void maximizableFactory(String com, String value){
	writePropertyLine("		"+com+".setMaximizable("+value+");\n");
}
		
/**
* Sets Maximum of a component   
* @param com ComponentName
* value Maximum Vlue  
*/
public void maximumFactory(String com, String value){
	writePropertyLine("		"+com+".setMaximum("+value+"); \n");
}

/**
* Sets MaximumRowCount to JComboBox   
* @param com ComponentName ,MaximumRowCount Vlue  
*/
public void maximumRowCountFactory(String com, String value){
	writePropertyLine("		"+com+".setMaximumRowCount("+value+"); \n");
}

/**
* Sets MaximumSize of a component   
* @param com ComponentName
* value Maximumsize String value 
*/
public void maximumSizeFactory(String com, String value){
	writePropertyLine("		"+com+".setMaximumSize(new Dimension("+value+")); \n");
}	
		
/**
* Generates the code for MenuBar . 
* Also puts the line of String which represents the code  generated.
* @param com component of  the widget  . 
* par Parent Name  
* adco Constraints 
*/
public void menuBarFactory(String com, String par,String adco) {
	writeaddLine(getContainerName(par),com,adco);			
				
}

/**
* Generates the code for Menu . 
* Also puts the line of String which represents the code  generated.
* @param com component of  the widget  . 
* par Parent Name  
*/
public void menuFactory(String com, String par){
	writeaddLine(getContainerName(par),com,"None");			
}
			
/**
* Generates Item to Menu . 
* Also puts the line of String which represents the code  generated.
* @param com component of  the widget  . 
* par Menu	Name  
*/

public void menuItemFactory(String com, String par) {
	writeaddLine(getContainerName(par),com,"None");			
}
			
/**
* Generates Separator to Menu . 
* Also puts the line of String which represents the code  generated.
* @param com component of  the widget  . 
* par Menu Name  
*/

public void menusepartorFactory(String com, String par){
	String conStr= getContainerName(par);
	writeComponentLine("		"+conStr+".addSeparator(); \n\n");
}

/**
* Sets minimum of a component  
* @param com ComponentName
* value minimum String value 
*/

public void minimumFactory(String com, String value){
	writePropertyLine("		"+com+".setMinimum("+value+"); \n");
}
	
/**
* Sets minimumSize of a component  
* @param com componentName
* value minimumSize String value 
*/

public void minimumSizeFactory(String com, String value){
	writePropertyLine("		"+com+".setMinimumSize(new Dimension("+value+")); \n");
}

/**
* Sets Mnemonic to a component.  
* @param com componentName
* value Mnemonic String value 
*/

public void mnemonicFactory(String com, String value){
	// The value is placed between single quotes, so it must be one character.
	writePropertyLine("		"+com+".setMnemonic('"+value+"'); \n");
}

/**
* Generates the code for different models and appropriate line to the  component. 
* Also puts the line of String which represents the code  generated.
* @param com component of  the widget  . 
* par Model type 
* node Attributes Node 
*/


public void modelFactory(String com,String par, DefaultMutableTreeNode node) {	
	// Reads the model attributes, then either registers a model or collection for later components
	// or appends a field declaration to primitiveLine.
	String access="";
	String static_="";
	String final_="";
	String val="";
	String tName="";
	String dim="";
	String modelcom="";
	String subst,subst2,subst3;
	String method="";
	Enumeration enk = node.children();
	while (enk.hasMoreElements()==true){
		subst = (enk.nextElement()).toString();
        int n =subst.indexOf("=");	                                   
        if (n==-1) {				
			subst2=subst;
			subst3=subst;
		}				
		else {
			subst2=subst.substring(0,n-1).trim();
			subst3=subst.substring(n+1).trim();  
			if (!subst3.equals("None")) {				
				if (subst2.equals("Static")) {
					if (subst3.equals("Yes"))	{
						static_="static ";				
					}
				} 
				else if (subst2.equals("Final")) {
					if (subst3.equals("Yes"))	{
						final_="final ";						
					}
				} 
				else if (subst2.equals("Access")) {
					access=subst3+" ";
				} 
				else if (subst2.equals("TypeName")) {
					tName= subst3;
				} 
				else if (subst2.equals("Dimension"))  {
					// e.g. Dimension "2" gives "[][]". A value that is not a number makes parseInt
					// throw.
					for (int i=0; i<(Integer.parseInt(subst3)); i++) {
						dim=dim+"[]";
					}
				} 
				else if (subst2.equals("Value")) {
					val= subst3;
				} 
				else if (subst2.equals("ModelComponent")) {
					// The model name is the part before the first '.'; a value without a '.' makes
					// substring throw.
					modelcom= subst3.substring(0,subst3.indexOf("."));
				}
				else if (subst2.equals("Method")) {
					method= subst3;					
				}   				  									
			}					
		}			
	}
		
	if (par.equals("TableModel")) {
		if (!modelcom.equals("")) {
			modelName=modelcom;		
			OptionClass opt = new OptionClass();
			opt.optionConvertion(modelName,8,com);
			modelModelLine=modelModelLine+opt.getCodeBlock(); 		
			// A component whose TableModel attribute names this model then skips generating it
			// again.
			addContentPaneName(com,"TableModel");         
		}		
		return;
	}
	
	else if (par.equals("ListModel")) {
		if (!modelcom.equals("")) {
			modelName=modelcom;		
			OptionClass opt = new OptionClass();
			opt.optionConvertion(modelName,6,com);
			modelModelLine=modelModelLine+opt.getCodeBlock(); 		
			addContentPaneName(com,"ListModel");         
		}		
		return;
	}
			
	else if (par.equals("TreeModel")) {
		if (!modelcom.equals("")) {
			modelName=modelcom;		
			OptionClass opt = new OptionClass();
			opt.optionConvertion(modelName,7,com);
			modelModelLine=modelModelLine+opt.getCodeBlock(); 		
			addContentPaneName(com,"TreeModel");     		
		}		
		return;
	}	
		
	else if (par.equals("Array")) {
		if (!modelcom.equals("") ) {
			modelName=modelcom;		
			// Method holds the initialization mode. Registering it lets collectionFactory
			// recognise "Separate Method".
			callMethodFactory(com,method,"Collections",par,"String"); 	
			addContentPaneName(com,method);
		}
		else {
			// Without a ModelComponent, a null field is declared. For example, TypeName "String",
			// Dimension "1" and name "cities" give "String[] cities= null;".
			primitiveLine=primitiveLine+"	"+access+static_+final_;			
			primitiveLine=primitiveLine+tName+dim+ " "+com+"= null;\n";
		} 		
	}	
			
	else if (par.equals("Vector")) {
		if (!modelcom.equals("") ) {
			modelName=modelcom;		
			callMethodFactory(com,method,"Collections",par,"Vector"); 	
			addContentPaneName(com,method);         
		}
		else {
			primitiveLine= primitiveLine+"	"+access+static_+final_;			
			primitiveLine=primitiveLine+tName+dim+ " "+com+"= null;\n";
		} 		
	}			

	else if (par.equals("Hashtable")) {
		if (!modelcom.equals("") ) {
			modelName=modelcom;		
			callMethodFactory(com,method,"Collections",par,"Hashtable"); 	
			addContentPaneName(com,method);         
		}
		else {
			primitiveLine= primitiveLine+"	"+access+static_+final_;			
			primitiveLine= primitiveLine+tName+dim+ " "+com+"= null;\n";
		} 			
	}
	
	else {
		// e.g. Access "private", type int, name "count" and Value "5" end up as "private int count
		// = 5; " once the lines below run.
		primitiveLine= primitiveLine+"	"+access+static_+final_;			
		primitiveLine= primitiveLine+par+ " "+com;
	}
	
	// char values get single quotes and String values get double quotes; any other value is copied
	// as written.
	if (par.equals("char") && !val.equals(""))	{
		primitiveLine= primitiveLine+" = '"+val+"'; \n";
	}
				
	else if (par.equals("String") && !val.equals("")){
		primitiveLine= primitiveLine+" = \""+val+"\"; \n";
	}
				
	else if (val.equals("")) {
		// Collection declarations were already completed above, so they get no terminator here.
		if (par.equals("Vector") || par.equals("Array") || par.equals("Hashtable") ){
		}
		else		{	
			primitiveLine= primitiveLine+";\n";
		}
	}	
				
	else	{
		if (par.equals("Vector") || par.equals("Array") || par.equals("Hashtable") ){			
		}
		else	{
			primitiveLine= primitiveLine+" = "+val+"; \n";
		}
	}						
}
			
/**
* Sets Opaque of a component   
* @param com Component Name
* value Opaque Value 
*/

public void opaqueFactory(String com, String value){
	writePropertyLine("		"+com+".setOpaque("+value+"); \n");
}
			
/**
* Generates code for OptionPane   
* @param com OptionPane Name 
* comStr Parent Name
* node Node to Retrieve the attribute values 
*/

public void optionPaneFactory(String com, String comStr,DefaultMutableTreeNode node){
	String optionPaneType= "";
	String par= "";
	String message="None";
	String title="None";
	String optionType="None";
	String messageType="None";
	String icon="";
	String optionSelection="None";
	String initialSelection="None";
	Enumeration enk = node.children();
	while (enk.hasMoreElements()== true)	{
		String subst = (enk.nextElement()).toString();
		String subst2,subst3; 
        int n =subst.indexOf("=");          								
        if (n==-1) {
			subst2=subst;
			subst3=subst;
		}
		else {
			subst2=subst.substring(0,n-1).trim();
			subst3=subst.substring(n+1).trim();  			
			if (subst2.equals("OptionPaneType")) 	{
				optionPaneType = subst3;
			}
			else if (subst2.equals("Parent")) {
				par = subst3;				
			}

			else if (subst2.equals("Message")) {
				message = subst3.equals("None") ? subst3 : "\""+subst3+"\"";
			}

			else if (subst2.equals("Title")) {
				title = subst3.equals("None") ? subst3 : "\""+subst3+"\"";
			}

			else if (subst2.equals("OptionType")) {
				optionType = subst3.equals("") ? "None" : subst3;
			}
 
			else if (subst2.equals("MessageType")) {
				messageType = subst3.equals("") ? "None" : subst3;
			}
          																																																									
			else if (subst2.equals("Icon")) {
				if (!subst3.equals("None") && !subst3.equals("")) {
					icon = "new ImageIcon(\""+subst3+"\")";
				}
			}
          	
			else if (subst2.equals("OptionSelection")) {
				optionSelection = subst3.equals("") ? "None" : subst3;
			}

			else if (subst2.equals("InitialSelection")) {
				initialSelection = subst3.equals("") ? "None" : subst3;
			}
		}				
	}											
	// The call is written piece by piece straight to the component lines. Its arguments follow the
	// parameter order of showOptionDialog: parent, message, title, option type, message type,
	// icon, options, initial value. Each argument left at "None" or empty is omitted, except that a
	// Message or Title is passed as null when a type follows it, so the types keep their places.
	writeComponentLine("		JOptionPane.show"+optionPaneType+"(");	
		
	if (par.equals(""))  {
		// Without a Parent, the dialog gets a null owner.
		par="null";
	}
	writeComponentLine(par);				
	boolean typeFollows = !optionType.equals("None") || !messageType.equals("None");
	
	if (!message.equals("None"))  {
		writeComponentLine(","+message);
	}
	else if (typeFollows) {
		writeComponentLine(",null");
	}
		
	if (!title.equals("None"))  {
		writeComponentLine(","+title);
	}
	else if (typeFollows) {
		writeComponentLine(",null");
	}
		
	if (!optionType.equals("None"))  {
		writeComponentLine(","+optionType);
	}

	if (!messageType.equals("None")) {
		writeComponentLine(","+messageType);
	}
		
	if (!icon.equals("")) {
		writeComponentLine(","+icon);
	}
							
	if (!optionSelection.equals("None")) {
		writeComponentLine(","+optionSelection);
	}
		
	if (!initialSelection.equals("None")) {
		writeComponentLine(","+initialSelection);
	}
		
	writeComponentLine("); \n");
	
	
	
}

/**
* Sets Orientation to the Scroll Bar/SplitPane   
* @param com Component Name
* ori Orientation String
* klas Class of the component
*/

public void orientationFactory(String com, String ori, String klas){	
	// Split pane constants carry a "_SPLIT" suffix, e.g. "HORIZONTAL" gives
	// JSplitPane.HORIZONTAL_SPLIT.
	if (klas.equals("JSplitPane"))
		writePropertyLine("		"+com+".setOrientation("+klas+"."+ori+"_SPLIT); \n");
	else 	
		writePropertyLine("		"+com+".setOrientation("+klas+"."+ori+"); \n");
}		

/**
* Sets PageFactory  to JEditorPane   
* @param com Component Name
* page Address of the page
*/

public void pageFactory(String com, String page){	
	// setPage throws IOException, so the generated call is wrapped in try/catch; the path becomes
	// a "file:" URL.
	writePropertyLine("		try { \n ");
	writePropertyLine("			"+com+".setPage(\"file:"+page+"\"); \n");
	writePropertyLine("		} catch (IOException e)  { \n");
	writePropertyLine("			 e.printStackTrace();  \n");
	writePropertyLine("			 //System.out.println(\"IOException while loading page\");  \n");
	writePropertyLine("		} \n");
}
		
/**
* Sets paintTicks  to Slider   
* @param com Component Name
* value PaintTicks value
*/

public void paintTicksFactory(String com, String value){	
	writePropertyLine("		"+com+".setPaintTicks("+value+"); \n");
}
					   
/**
* Generates  Panel for the component   
* @param com Component Name 
* par ParentName 
* adco Constraint
*/

public void panelFactory(String com,String par, String adco) {	
	String conStr= getContainerName(par); 
	if (containerName != null) {
		writeaddLine(conStr,com,adco);			
	}						
}

/**
* Generates the code for adding a PasswordField   
* @param com Component Name 
* par ParentName 
* adco Constraint
*/

public void passwordFieldFactory(String com, String par, String adco){
	writeaddLine(getContainerName(par),com,adco);
}

/**
* Generates  PopupMenu Factoty 
* @param com Component Name 
* par Parent Name 
*/

public void popupMenuFactory(String com,String par) {	
	getContainerName(par); 				
}

/**
* Sets preferredSize for given component   
* @param com Component Name
* preSize type Dimension  
*/

public void preferredSizeFactory(String com, String preSize){
	// "120, 30" gives a 120 by 30 size; without a comma, 80 by 25 is used.
	int n=preSize.indexOf(",");
	String w="";
	String h="";
	if (n==-1) {
		w="80";
		h="25";
	}
	else	{
		w=preSize.substring(0,n).trim();
		h=preSize.substring(n+1).trim();  
	}	 				 				
	writePropertyLine("		"+com+".setPreferredSize( new Dimension("+w+","+h+")); \n");
}

/**
* Prepare the code for  the given type and component    
* @param child type of the component
* comStr component Name ,par parent Name
*/

public void prepareCodes(String child,String comStr,String par) {
	// Order matters in the generated code: the constraint fields are set first, then the component
	// is built, its properties are set, and it is added. The add line may call setConstraints with
	// those fields.
	writeGridbagLine(comStr,par);
	writeDeclareLine(child,comStr);
	// Supplies the default "new Type()" only when no constructor line has been set yet.
	writeConstructorLine(child,comStr);
	writeComponentLine(gridbagLine);
	writeComponentLine(constructLine);
	writeComponentLine(propertyLine);
	writeComponentLine(addLine);
	writeComponentLine("\n");
}

/**
* Prepare the code for  ScrollPane    
* @param child type of the component
* par component Name
*/


public void prepareScrollPaneCodes(String child,String par) {
	String spLin="";
	// Pending code of an earlier scroll pane, not yet taken by a child, is moved to splitPaneLine.
	spLin=scrollPaneLine;
	scrollPaneLine="";
	writeDeclareLine(child,par);
	// The pane's own code is held in scrollPaneLine. writeaddLine appends it when the pane's child
	// is added, so it comes after the child is built and a ViewportView can name that child.
	writeConstructorLine(child,par);
	writeScrollPaneLine(constructLine);
	writeScrollPaneLine(propertyLine);
	writeScrollPaneLine(addLine);
	writeScrollPaneLine("\n");
	splitPaneLine=splitPaneLine+spLin;
}
/**
* Prepare the code for  SplitPane    
* @param child type of the component
* par component Name
*/

public void prepareSplitPaneCodes(String child,String par) {
	String spLin="";
	// The new pane's code is placed before the code of panes handled earlier. A nested pane,
	// reached later in the preorder walk, is therefore built before the pane that holds it.
	spLin=splitPaneLine;
	splitPaneLine="";
	writeDeclareLine(child,par);
	writeConstructorLine(child,par);
	writeSplitPaneLine(constructLine);
	writeSplitPaneLine(propertyLine);
	writeSplitPaneLine(addLine);
	writeSplitPaneLine("\n");
	splitPaneLine=splitPaneLine+spLin;
}

/**
* Process the node of type Model    
* @param node Node containing the model information.
*/

public void processModelNode(DefaultMutableTreeNode node) {
	DefaultMutableTreeNode nodea;
	// Preorder, so a container is handled before its children and its parent mapping exists when
	// they are added.
	Enumeration en = node.preorderEnumeration();
	while (en.hasMoreElements()== true)		{
		nodea= (DefaultMutableTreeNode)en.nextElement();
		if (nodea.toString().trim().indexOf("Attributes")!=-1) {
			handleModelAttributes(nodea);
		}
	}
}

/**
* Process the node    
* @param node Node containing the attribute node.
*/
public void processNode(DefaultMutableTreeNode node){
	DefaultMutableTreeNode nodea=null;
	Enumeration en = node.preorderEnumeration();
	while (en.hasMoreElements()== true)		{
		nodea= (DefaultMutableTreeNode)en.nextElement();
		if (nodea.toString().trim().indexOf("Attributes")!=-1)  {		
			handleAttributes(nodea);
		}
	}
}

/**
* Generates the code for adding a ProgressBar   
* @param com Component Name
* par parent Name
* adco Constraint
*/

public void progressBarFactory(String com, String par, String adco) {
	writeaddLine(getContainerName(par),com,adco);			
}

/**
* Sets  RadioButton  to ButtonGroup   
* @param com Component Name
* par parent Name
* adco Constraint
*/
	

public void radioButtonFactory(String com, String par, String adco){
	String conStr= getContainerName(par);
	// The button goes into the group without a constraint, and onto the group's parent with the
	// placement.
	if (buttonGroupName.equals(conStr) ) {
		writeaddLine(conStr, com, "None");
		writeaddLine(buttonGroupParentName, com, adco);
	}
	else {
		writeaddLine(conStr,com,adco);	
	}
}

/**
* Generates the code for adding a RadioButtonMenuItem
* @param com Component Name
* par parent Name
*/

public void radioButtonMenuItemFactory(String com, String par){
	String conStr= getContainerName(par);
	writeaddLine(conStr, com, "None");	
	if ( buttonGroupName !=null && buttonGroupName.equals(conStr) ) {		// write in addLine
		writeaddLine(buttonGroupParentName, com,"None");
	}
}

/**
* Sets Repeats to Timer  
* @param com Component Name
* value Repeats String
*/

public void repeatsFactory(String com, String value){
	writePropertyLine("		"+com+".setRepeats("+value+"); \n");
}

/**
* Sets Resizable to  InternalFrame 
* @param com Component Name 
* value Resizable String value
*/
public void resizableFactory(String com, String value){
	writePropertyLine("		"+com+".setResizable("+value+");\n");
}

/**
* Sets RightComponent to  SplitPane 
* @param com Component Name , value Name of the right Component 
*/

public void rightComponentFactory(String com, String value){
	writePropertyLine("		"+com+".setRightComponent("+value+"); \n");
}

/**
* Code for  Rigid Area  
* @param com Component Name ,
dim Dimension String value 
*/
public void rigidAreaFactory(String com, String dim, String className){
	// tempLine holds the parent resolved by handleAttributes; it is cleared after use.
	writeComponentLine("		"+tempLine+".add(Box.createRigidArea(new Dimension("+dim+"))); \n");
	tempLine="";
}

/**
* Sets RowsFactory  to JTextArea  
* @param com Component Name , 
value Rows String value 
*/
public void rowsFactory(String com, String value){
	writePropertyLine("		"+com+".setRows("+value+"); \n");
}

/**
* Sets Scrollbar Factory  
* @param com Component Name ,
par parent Name 
adco Constraint 
*/

public void scrollBarFactory(String com, String par, String adco){	
	String conStr= getContainerName(par);
	writeaddLine(conStr,com,adco);			
}


/**
* Scroll Pane Factory 
* @param com Component Name ,
par parent Name
adco Constraint 
*/

public void scrollPaneFactory(String com, String par, String adco) {
	String conStr= getContainerName(par);
	writeaddLine(conStr,com,adco);			
}

/**
* Sets selecte Factory 
* @param com Component Name ,
value Attribute value 
*/

public void selectedFactory(String com, String value){
	writePropertyLine("		"+com+".setSelected("+value+"); \n");
}
	
/**
* Shows Code 
*/

public JFrame showCode() {
	JFrame  displayCode = new JFrame();
	displayCode.setTitle(fileName+" ...");
	Container numContentPane = displayCode.getContentPane();
	JEditorPane jp = new JEditorPane();        	
	try {
		// Reads the file from the working directory, where writeCode put it.
		jp.setPage("file:"+fileName);
	} 
	catch (IOException e) {
		e.printStackTrace();        	
	}
	jp.setEditable(false);
	JScrollPane editPane1 = new JScrollPane();
	editPane1.setViewportView(jp);
	numContentPane.add(editPane1);
	displayCode.setSize(575,300);
	displayCode.show();
	return displayCode;
}

/**
* Set Size for Component 
* @param com Component Name ,
value Size of the value 
*/

public void sizeFactory(String com, String value) {
	String conStr=getContainerName(com);
	String w="";
	String h="";
	int n=value.indexOf(",");
	if (n==-1)	{
		w="80";
		h="25";		
	}    		
	else	{
		w=value.substring(0,n).trim();
		h=value.substring(n+1).trim();  
	}   		
	if (conStr.equals("JFrame"))	{
		writePropertyLine("		setSize("+w+","+h+"); \n");			
	}
	else	{
		writePropertyLine("		"+conStr+".setSize("+w+","+h+"); \n");			
	}
}

/**
* Generates  Slider Code 
* @param com Component Name ,
par parent Name 
adco Constraint 
*/

public void sliderFactory(String com, String par, String adco) {
	String conStr= getContainerName(par);
	writeaddLine(conStr,com,adco);			
}

/**
* Generates  SplitPane code for corresponding component 
* @param com Component Name, par parent Name 
adco Constraint 
*/

public void splitPaneFactory(String com, String par, String adco) {			
	String conStr= getContainerName(par);
	if (containerName != null) 		{
		writeaddLine(conStr,com,adco);			
	}		
}

/**
* Sets State Factory for corresponding component 
* @param com Component Name, 
value State of the component 
*/

public void stateFactory(String com, String value){
	writePropertyLine("		"+com+".setState("+value+"); \n");
}


/**
* Sets String Factory for corresponding component 
* @param com Component Name, 
value String of the component 
*/

public void stringFactory(String com, String value){
	writePropertyLine("		"+com+".setString("+value+"); \n");
}

/**
* Sets StringPainted Factory for corresponding component 
* @param com Component Name, 
value StringPainted value of the component 
*/

public void stringPaintedFactory(String com, String value){
	writePropertyLine("		"+com+".setStringPainted("+value+"); \n");
}	


/**
* Create Gap Factory for corresponding component 
* @param com Component Name, 
gap Size of the strut
className Type of the component
*/

public void strutGapFactory(String com, String gap, String className ){
	// Any class name without "Horizontal" gives a vertical strut.
	if (className.indexOf("Horizontal")!=-1)	{
		writeComponentLine("		"+tempLine+".add(Box.createHorizontalStrut("+gap+")); \n");
	}
	else		{
		writeComponentLine("		"+tempLine+".add(Box.createVerticalStrut("+gap+")); \n");		
	}
	tempLine="";
}

/**
* Sets StyledDocument Factory for corresponding component 
* @param com Component Name, 
doc Document type of the component
*/
	
public void styledDocumentFactory(String com, String doc){
	writePropertyLine("		"+com+".setStyledDocument("+doc+"); \n");
}	

/**
* Sets TabIconFactory  for corresponding component 
* @param com Component Name, 
value Path of the resource . 
*/
	
public void tabIconFactory(String com,String value){	
	if (!tempLine.equals(""))	{
		// After a TabTitle, the whole addTab call is rebuilt with the icon, e.g.
		// "tabs1.addTab(\"One\",new ImageIcon(\"a.gif\"), panel2);". Without a title, an empty one
		// is used.
		addLine=tempLine+"new ImageIcon(\""+value+"\"), "+com+"); \n";
	}
	else		{
		addLine=addLine+"\"\",new ImageIcon(\""+value+"\"), "+com+"); \n";
	}
}	

	
/**
* Sets TabPlacementFactory for corresponding component 
* @param com Component Name, 
value Placement of the tabs . 
*/
	
public void tabPlacementFactory(String com,String value){
	writePropertyLine("		"+com+".setTabPlacement("+value+"); \n");
}	
	
/**
* Sets TabSizeFactory for corresponding component 
* @param com Component Name, 
value Tab size of the component . 
*/

public void tabSizeFactory(String com,String value){
	writePropertyLine("		"+com+".setTabSize("+value+"); \n");
}	
/**
* Sets tabTitleFactory for corresponding component 
* @param com Component Name, 
value Title of the tab . 
*/

public void tabTitleFactory(String com,String value){
	// addLine must already hold the "addTab(" opening from writeaddLine; for example
	// "tabs1.addTab(" becomes "tabs1.addTab(\"One\", panel2);". tempLine keeps the text up to the
	// title for tabIconFactory.
	tempLine=addLine+"\""+value+"\",";
	addLine=addLine+"\""+value+"\", "+com+"); \n";	
}		
/**
* Sets tabbedPane for corresponding component 
* @param com Component Name, 
par Parent
adco Constraint
*/

public void tabbedPaneFactory( String com, String par,String adco) {
	String conStr= getContainerName(par);
	if (containerName != null) {
		writeaddLine(conStr,com,adco);			
	}
		
}

/**
* Creation of Table  
* @param com Component Name, 
par Parent . 
adco Constraint
*/

public void tableFactory(String com, String par,String adco) {					
	String conStr= getContainerName(par);
	// A table outside a scroll pane shows no header by itself. So the header is added to the
	// parent with the placement, and the table is added after it without one.
	writeaddLine(conStr,com+".getTableHeader()",adco);			
	writeaddLine(conStr,com,"None");			
}

/**
* Generates the code for TableModel 
* @param com Component Name, 
modNam Model Name . 
*/
	
public void tableModelFactory(String com, String modNam){	
	// Same rule as listModelFactory, using mode 8 and a "<model>TableModel" class.
	writeConstructorLine("		"+com+" = new JTable(new "+modelClassFactory(modNam,8)+"TableModel()); \n");				
}	

/**
* Text Area Factory 
* @param com Component Name, 
par Parent . 
adco Constraint
*/
	
public void textAreaFactory(String com, String par, String adco) {					
	writeaddLine(getContainerName(par),com,adco);			
}

/**
* Text Field Factory
* @param com Component Name, 
par Parent . 
adco Constraint
*/
	

public void textFieldFactory(String com, String par, String adco) {			
	writeaddLine(getContainerName(par),com,adco);			
}

/**
* Text Pane Factory 
* @param com Component Name, 
par Parent . 
adco Constraint
*/
public void textPaneFactory(String com, String par, String adco) {	
	writeaddLine(getContainerName(par),com,adco);			
}
/**
* Text Setting Factory 
* com Component Name,
value Text
*/

public void textset(String com, String value){
	writePropertyLine("		"+com+".setText(\""+value+"\");\n");
}

/**
* Timer Creation Factory
com Timer Name,
par Parent
*/

public void timerFactory(String com, String par) {
	writeDeclareLine("Timer",com);
	// The generated code refers to a "<timer>ActionHandler" class, which must exist in the
	// generated source. A Delay property in propertyLine, written after construction, replaces the
	// delay of 10 given here.
	writeComponentLine("		"+com+" = new Timer(10,new "+com+"ActionHandler()); \n");
	writeComponentLine(propertyLine);
	writeComponentLine("		"+com+".start(); \n\n");
}	
				
/**
* Title Setting Factory 
com Component Name,
value Title
*/
	
public void titleFactory(String com, String value){
	writePropertyLine("		"+com+".setTitle(\""+value+"\"); \n");
}
			
/**
* ToggleButton Factory 
par parent,
adco Constraint
*/
	
public void toggleButtonFactory(String com, String par, String adco) {
	writeaddLine(getContainerName(par),com,adco);			
}

/**
* ToolBar Factory
par parent,
adco Constraint
*/

public void toolBarFactory(String com, String par, String adco) {
	writeaddLine(getContainerName(par),com,adco);			
}

/**
* Tool Tip Text Factory
com Component Name,
value Message . 
*/


public void toolTipTextFactory(String com, String value){
	writePropertyLine("		"+com+".setToolTipText(\""+value+"\"); \n");
}

	
/**
* Top Component Factory
com Component Name,
value Name of the top Component . 
*/
	
public void topComponentFactory(String com, String value){
	writePropertyLine("		"+com+".setTopComponent("+value+"); \n");
}

/**
* Tree Factory 
par parent,
adco Constraint
*/


public void treeFactory(String com, String par, String adco) {			
	writeaddLine(getContainerName(par),com,adco);			
}

		
/**
 * Same rule as tableModelFactory, using mode 7 and a "<model>TreeModel" class.
 */
public void treeModelFactory(String com, String modNam){	
	writeConstructorLine("		"+com+" = new JTree(new "+modelClassFactory(modNam,7)+"TreeModel()); \n");
}


/**
* Generic Properties set to the corresponding component 
com Component Name,
par Type of the component,
node Attributes Node . 
*/

public void uiProperty(String com, String par, DefaultMutableTreeNode node) {                               
	// Attributes are applied in node order, and None values are skipped.
	String subst,subst2,subst3, x, y, w, fn, style;
	x="";
	y="";
	w="";
	fn="";
	style="";

	Enumeration enk = node.children();
	while (enk.hasMoreElements()==true) {
			subst = (enk.nextElement()).toString();
			int n =subst.indexOf("=");                                   
			if (n==-1)			{
				subst2=subst;
				subst3=subst;
			}
			else			{
				subst2=subst.substring(0,n-1).trim();
				subst3=subst.substring(n+1).trim();  
				if (!subst3.equals("None")) {
					if (subst2.equals("Text") ) {
						textset(com, subst3);					

					}
					else if (subst2.equals("BoxType") )	{
						boxTypeFactory(com, subst3);								
					}
					else if (subst2.equals("Layout")) {
						layoutFactory(com, subst3,par); 
					}
					else if (subst2.equals("Title")) {
						titleFactory(com, subst3); 					
					}
					else if (subst2.equals("x") && subst3 != null) {
						// x, y and w are kept until h arrives and writes setBounds, so h must come
						// last; e.g. 10, 20, 100, 30 give "setBounds(10, 20, 100, 30)".
						x= subst3;
					}
					else if (subst2.equals("y") && subst3 != null) {
						y= subst3;
					}
					else if (subst2.equals("w") && subst3 != null) {
						w= subst3;
					}
					else if (subst2.equals("h") && subst3 != null) {
						boundsFactory( com,x+", "+y+", "+w+", "+subst3);
					}
					else if (subst2.equals("StrutGap")) {
						strutGapFactory(com, subst3, par);					
					}
					else if (subst2.equals("RigidDimension")) {
						rigidAreaFactory(com, subst3, par);					
					}           				
  					else if (subst2.equals("FillerMinimum")) {
						fillerMinimumFactory( com, subst3);								
    				}            								
					else if (subst2.equals("FillerMaximum")) {					
						fillerMaximumFactory(com, subst3);								
					}

					else if (subst2.equals("FillerPreferred")) {					
						fillerPreferredFactory(com, subst3);								
					}


					else if (subst2.equals("LeftComponent")) {					
						leftComponentFactory(com, subst3);								
					}
					else if (subst2.equals("RightComponent")) {					
						rightComponentFactory(com, subst3);								
					}

					else if (subst2.equals("TopComponent")) {					
						topComponentFactory(com, subst3);								
					}
					else if (subst2.equals("BottomComponent")) {					
						bottomComponentFactory(com, subst3);								
					}				

					else if (subst2.equals("Resizable")) {					
						resizableFactory(com, subst3);								
					}

					else if (subst2.equals("Closable")) {					
						closableFactory(com, subst3);								
					}
					else if (subst2.equals("Maximizable")) {
						maximizableFactory(com, subst3);							
					}
					else if (subst2.equals("Iconifiable")) {
						iconifiableFactory(com, subst3);							
					}
					else if (subst2.equals("ContinuousLayout")) {
						continuousLayoutFactory(com, subst3);
					}
					else if (subst2.equals("DividerLocation")) {
						dividerLocationFactory(com, subst3);
					}
					else if (subst2.equals("DividerSize")) {							
						dividerSizeFactory(com, subst3);
					} 							        																																									
					else if (subst2.equals("TabPlacement")) {
						tabPlacementFactory(com, subst3);				
					}				           									
					else if (subst2.equals("PreferredSize")) {							
						preferredSizeFactory(com, subst3);
					}	         										
					else if (subst2.equals("Size")) {							
						sizeFactory(com, subst3);
					}         										
					else if (subst2.equals("Location")) {							
						locationFactory(com, subst3);
					}
					else if (subst2.equals("Border")) {														   
						borderFactory( com, subst3);
					}				     	          		
					else if (subst2.equals("FontName")) {	
						fn=subst3;
					}
					else if (subst2.equals("FontStyle")) {	
						style = subst3;				
					} 
					else if (subst2.equals("FontSize")) {	
						fontFactory( com, subst3, fn, style);        										
					}				           									
				    else if (subst2.equals("Background")) {
						backgroundFactory( com, subst3);
					}
    				else if (subst2.equals("Foreground")) {							
						foregroundFactory(com, subst3);
					}
					else if (subst2.equals("Alignment")) {
						alignmentFactory( com, subst3,par);
					}
					else if (subst2.equals("TextAlignment")) {
						alignmentFactory( com, subst3,par);
					}
					else if (subst2.equals("Case")) {
						caseFactory( com, subst3);
					}
					else if (subst2.equals("Editable")) {
						editableFactory( com, subst3);
					}          
                    else if (subst2.equals("Visible")) {
						visibleFactory( com, subst3);
					}
					else if (subst2.equals("InitialValue")) {
						initialValueFactory( com, subst3);
					}
					else if (subst2.equals("Icon")) {       				
						iconFactory(com, subst3);
					}
					else if (subst2.equals("FrameIcon")) {       				
						frameIconFactory( com, subst3);
					}
					else if (subst2.equals("Selected")) {
						selectedFactory( com, subst3);
					}
					else if (subst2.equals("NoofColumns")) {
						columnsFactory( com, subst3);
					}
					else if (subst2.equals("Rows")) {
						rowsFactory( com, subst3);
					}
					else if (subst2.equals("TabSize")) {
						tabSizeFactory( com, subst3);
					}				
					else if (subst2.equals("TabTitle")) {
						tabTitleFactory( com, subst3);
					}
					else if (subst2.equals("TabIcon")) {
						tabIconFactory( com, subst3);
					}
					else if (subst2.equals("LineWrap")) {
						lineWrapFactory( com, subst3);
					}
					else if (subst2.equals("Collection")) {
						collectionFactory( com, subst3, par);
					}

					else if (subst2.equals("ListModel")) {
						listModelFactory( com, subst3);
					}

					else if (subst2.equals("ComboModel")) {
						comboModelFactory( com, subst3);
					}
					else if (subst2.equals("TableModel")) {
						tableModelFactory( com, subst3);
					}
					else if (subst2.equals("TreeModel")) {
						treeModelFactory( com, subst3);
					}
					else if (subst2.equals("Method")) {
						callMethodFactory( com, subst3,par,par,"String" ); 
					}
					else if (subst2.equals("MaximumRowCount")) {
						maximumRowCountFactory( com, subst3);
					}

					else if (subst2.equals("Orientation")) {
						orientationFactory( com, subst3,par);
					}


					else if (subst2.equals("Value")) {							
						valueFactory(com, subst3);
					}							
					else if (subst2.equals("VisibleAmount")) {							
						visibleAmountFactory(com, subst3);
					}							
					else if (subst2.equals("Minimum")) {							
						minimumFactory(com, subst3);
					}							
					else if (subst2.equals("Maximum")) {							
						maximumFactory(com, subst3);
					}
					else if (subst2.equals("MinimumSize")) {							
						minimumSizeFactory(com, subst3);
					}
					else if (subst2.equals("MaximumSize")) {							
						maximumSizeFactory(com, subst3);
					}				

					else if (subst2.equals("HorizontalScrollBarPolicy")) {							
						horizontalScrollBarPolicyFactory(com, subst3);
					}
					else if (subst2.equals("VerticalScrollBarPolicy")) {							
						verticalScrollBarPolicyFactory(com, subst3);
					}				
					else if (subst2.equals("ViewportView")) {							
						viewportViewFactory(com, subst3);
					}
					else if (subst2.equals("Mnemonic")) {							
						mnemonicFactory(com, subst3);
					}
					else if (subst2.equals("State")) {							
						stateFactory(com, subst3);
					}
					else if (subst2.equals("ToolTipText")) {							
						toolTipTextFactory(com, subst3);
					}

					else if (subst2.equals("gridx") || subst2.equals("gridy") || subst2.equals("gridwidth") ||  
						subst2.equals("gridheight") || subst2.equals("weightx") || subst2.equals("weighty") || subst2.equals("fill") ||
						subst2.equals("anchor") || subst2.equals("ipadx") || subst2.equals("ipady") )	{
						// Collected for writeGridbagLine, which prefixes each with the parent's
						// constraints name.
						gridConstraintsFactory(com, subst3, subst2 );
					}
																
					else if (subst2.equals("Insets")) {
						insetsFactory(com, subst3,subst2);     
					}            				   
					else if (subst2.equals("Floatable")) {
						floatableFactory(com, subst3);
					}
					else if (subst2.equals("Margin")) {
						marginFactory(com,subst3);
					}
					else if (subst2.equals("Delay")) {
						delayFactory(com,subst3);
					}
					else if (subst2.equals("InitialDelay")) {
						initialDelayFactory(com,subst3);
					}
					else if (subst2.equals("LogTimers")) {
						logTimersFactory(com,subst3);
					}
					else if (subst2.equals("Repeats")) {
						repeatsFactory(com,subst3);
					}
					else if (subst2.equals("Coalesce")) {
						coalesceFactory(com,subst3);
					}
					else if (subst2.equals("String") ) {
						stringFactory(com, subst3);     
					}
					else if (subst2.equals("StringPainted") ) {
						stringPaintedFactory(com, subst3);     
					}
					else if (subst2.equals("Page") ) {
						pageFactory(com, subst3);     
					}
					else if (subst2.equals("Document") ) {
						documentFactory(com, subst3);
					}
					else if (subst2.equals("StyledDocument") ) {
						styledDocumentFactory(com, subst3);
					}
					else if (subst2.equals("EditorKit") ) {
						editorKitFactory(com, subst3);
					}		
					else if (subst2.equals("PaintTicks") ) {
						paintTicksFactory(com, subst3);
					}							
					else if (subst2.equals("Opaque") ) {
						opaqueFactory(com, subst3);
					}					
			   }			
		}
	}
}		

/**
* Sets Value Factory . 
* @param com Component Name
* value  String Value
*/


public void valueFactory(String com, String value){
	writePropertyLine("		"+com+".setValue("+value+"); \n");
}
		
public void verticalGlueFactory(String com, String par){
	String conStr= getContainerName(par);
	writeComponentLine("		"+conStr+".add(Box.createVerticalGlue()); \n\n");
				
}
			
public void verticalScrollBarPolicyFactory(String com, String par){	
	writePropertyLine("		"+com+".setVerticalScrollBarPolicy(JScrollPane."+par+"); \n");
}
			
public void viewportViewFactory(String com, String value){
	writePropertyLine("		"+com+".setViewportView("+value+"); \n");
}

/**
* Sets VisibleAmount . 
* @param com Component Name
* value  String Value
*/

public void visibleAmountFactory(String com, String value){
	writePropertyLine("		"+com+".setVisibleAmount("+value+"); \n");
}
			
public void visibleFactory(String com, String value){
	writePropertyLine("		"+com+".setVisible("+value+"); \n");
}

/**
* Write Code  to file  
* @param className Name of the Class
*/

public void writeCode(String className) throws Exception {
		
	try {
		// The file is written to the working directory; if it cannot be opened, the process exits.
		fo = new PrintWriter(new FileWriter(className+".java"));					
	}
	catch(Exception e) { System.exit(0);}

	try {
		// Models (child 1 of the class node) are processed before the UI tree (child 2), so
		// modelFactory's registrations exist by the time components refer to them.
		processModelNode((DefaultMutableTreeNode)cockTailObject.getChildAt(1).getChildAt(1));
		processNode((DefaultMutableTreeNode)cockTailObject.getChildAt(1).getChildAt(2));
		fo.println(firstLine);
		fo.println(importLines);
		fo.println();
		fo.println(classLine);

		fo.println(declareLine);
		fo.println("	//Primitives ...\n"+primitiveLine);    
		fo.println("	//Collections ...\n"+collectionsLine+"\n");    

		if (collectionsColNames ) {
			fo.println(collectionColNamesLine); 
		}
		fo.println();
		fo.println(constructorLine);
		// collectionsLine2 and the component, split pane, listener and show lines form the body of
		// the generated constructor, which the brace printed below closes.
		fo.println("\n"+collectionsLine2);
	
		fo.println(componentLine);              
		fo.println(splitPaneLine);  

		writeListenerLine();  
		fo.println(listenerLine);  
		fo.println(showLine);  
		fo.println("	"+endBraceLine);			
		fo.println(modelMethodLine); 
		fo.println(modelModelLine);    
		fo.println(modelClassLine);    
		fo.println(eventsText);
		fo.println(mainLine);
		fo.println(endBraceLine);
	}
	catch(Exception e1) {}
	// Exceptions above are discarded and the file is still closed, so partial output is kept.
	fo.close();
	// Reset because the flag is static and would otherwise carry over into the next generation.
	containerFlag = false;		
}

/**
* Sets Component Line 
* com Component code
*/

public void writeComponentLine(String com) {
	componentLine = componentLine + com;
}

/**
* Sets Constructor Line 
* conLine Constructor line
*/

public void writeConstructorLine(String conLine){
	// Replaces rather than appends, so only the last call before a flush is kept.
	constructLine = conLine;
}

public void writeConstructorLine(String cs, String c){
	if (constructLine.equals("")) {
		constructLine = constructLine+"		"+c+" = new "+cs+"();\n"; 					
	}
}

/**
* Sets Datamember Line 
* c type, cs name of the datamember
*/

public void writeDeclareLine(String c,String cs) {
	declareLine = declareLine + "	private "+ c +" "+ cs+"; \n";
}

/**
* Sets Gridbag Line 
* wid component name, par parent name
*/

public void writeGridbagLine(String wid, String par) {
	String singlelineStr="";		
	String conStr= getContainerName(par);  
	
	// A component inside a button group takes its constraints from the group's parent.
	if (conStr.equals(buttonGroupName)) {
		conStr= buttonGroupParentName;
	}
			
	// Constraints are written only for GridBag parents or for the button group's parent. Each line
	// is prefixed, e.g. "panel1constraints.gridx= 2; ".
	if (contentPaneNames.containsKey(conStr+".Layout")  || buttonGroupParentName.equals(conStr)) {
		Enumeration enk = gridbagcText.elements();
		while ( enk.hasMoreElements() )	{
			singlelineStr= (String) enk.nextElement();     
			gridbagLine=gridbagLine+"		"+conStr+"constraints."+singlelineStr;
		}		       						
	}				

}

/**
* Puts Listeners Handler Line 
*/
		
public void writeListenerLine() {
	// Uses HashMap order, so listener lines come out in no fixed order. For example, event
	// "Action" and widget "ok" give "ok.addActionListener(new okActionHandler());".
	Object events[] = listenerList.keySet().toArray();
	for (int l=0 ; l< events.length ; l++)	{
		String event= events[l].toString() ;
		Vector widgetNames = (Vector) listenerList.get(event);
		Enumeration enk =widgetNames.elements();
		while (enk.hasMoreElements() )	{
			String widgetName = enk.nextElement().toString();
			listenerLine=listenerLine+"		"+widgetName+".add"+event+"Listener(new "+widgetName+event+"Handler()); \n";                               				                              
		}
	}			

}

/**
* Sets Property Line 
* con Property line
*/

public void writePropertyLine(String con){
	propertyLine = propertyLine+con;
}

/**
* Sets ScrollPane Line 
* con ScrollPane line
*/

public void writeScrollPaneLine(String con) {
	scrollPaneLine = scrollPaneLine+con;
} 

/**
* Sets Split Pane  Line 
* con SplitPane line
*/
public void writeSplitPaneLine(String con) {
	splitPaneLine = splitPaneLine+con;
}


/**
* Sets Adding property Line 
* parentC Parent
* widC Widget Name 
* adco Constraint
*/

public void writeaddLine(String parentC, String widC, String adco){
	// Split, scroll and tabbed pane parents get no add call; they attach children through their
	// own properties, their buffered code or addTab.
	if ( parentC.equals("JSplitPane")	|| parentC.equals("JScrollPane") || parentC.indexOf("JTabbedPane")!=-1 ){
	}
	else {
		if ( contentPaneNames.containsKey(parentC+".Layout") ) {
			// For a GridBag parent, the constraints are bound before the add.
			addLine=addLine+"		"+ parentC+"gridbag.setConstraints("+widC+","+parentC+"constraints); \n";          
		}
		if ( adco.equals("None")) {
			addLine=addLine+"		"+ parentC+".add("+widC+"); \n";
		}
		else	{
			// The placement is written as a string constraint, e.g. "North" gives add(w, "North"
			// ).
			addLine=addLine+"		"+ parentC+".add("+widC+", \""+adco+"\" ); \n";
		}
	}
	if ( parentC.equals("JScrollPane")) {
		// Flushes the pending scroll pane code right after its child's add.
		addLine =addLine+"\n"+scrollPaneLine;
		scrollPaneLine="";
	}
	if ( parentC.indexOf("JTabbedPane") !=-1 )   {
		int n=parentC.indexOf("=");
		if (addLine.equals("")) {
			// e.g. "JTabbedPane =tabs1" opens "tabs1.addTab(", and tabTitleFactory or
			// tabIconFactory completes the call.
			addLine =addLine+"\n		"+parentC.substring(n+1)+".addTab(";
		}
		else {
			addLine ="\n		"+parentC.substring(n+1)+".addTab("+addLine;				
		}
	}
}


/**
* Gets XML Tree 
* com Widget Name 
* par Parent
* node AttributeNode
* adco Constraint
*/


public void xmlTreeFactory(String com, String par, DefaultMutableTreeNode node,String adco) {
	String subst,subst2,subst3,modCom="",typeName="";
	Enumeration enk = node.children();
	while (enk.hasMoreElements()==true) {
			subst = (enk.nextElement()).toString();
			int n =subst.indexOf("=");          								
			if (n==-1)           {
				subst2=subst;
				subst3=subst;
			}
			else {
				subst2=subst.substring(0,n-1).trim();
				subst3=subst.substring(n+1).trim();  
				if (subst2.equals("ModelComponent")) {
					modCom=subst3;
				}
				else if (subst2.equals("Type")) {
					typeName=subst3;
				}
			}
	}
	// The generated class must provide an inner class named DBMSEventHandler, since it is created
	// with this.new.
	writeConstructorLine("		"+com+" = new DataFrameView(\""+modCom+"\",\""+typeName+"\","+"this.new DBMSEventHandler() ); \n");				
				
}

}
