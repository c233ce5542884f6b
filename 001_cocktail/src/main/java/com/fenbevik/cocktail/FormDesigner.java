/*
 * Builds a designer window that lays out a label and an editor for each field of a table, read
 * from two Swing trees: a structure tree whose table node holds group nodes that hold field nodes,
 * and a property tree whose entries are "key = value" strings. The constructor finds the table
 * node and its matching property node, then componentDrawing makes one titled panel per group. For
 * each field, getJComponentName picks the editor class, UIFactory creates it by reflection and
 * processAttributes applies size and position. Layout positions and attribute values sit in
 * instance fields that carry over from one field to the next, while static tables such as compId,
 * columnId and tableId collect entries across designers. Every editor reports action and focus
 * events to the handler passed in.
 */
package com.fenbevik.cocktail;


import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.BevelBorder;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Internal frame that places a label and an editor component for each
 * column of a table, with one panel per column group.
 */
public class FormDesigner extends JInternalFrame {

    /**
     * Screen size read in the constructor; it sets the first frame bounds and the final frame
     * width in componentDrawing.
     */
    private Dimension dim;
    private Object component;
    private DefaultMutableTreeNode refnode;
    private JLabel label;
    private JTextField textfield;
    private int length = 0;
    private int grcount = 0;
    private Vector noderef;
    private Vector panelref;
    private Enumeration objectenu;
    private Enumeration tableenu;
    private Enumeration compenu;
    private TitledBorder tBorder;
    private Border etched;
    private Border titled;
    private JPopupMenu popupmenu;
    private JMenuItem properties;
    private JMenuItem preview;
    private JRadioButtonMenuItem mitext;
    private JRadioButtonMenuItem micombo;
    private ButtonGroup gr;
    private Hashtable complist;
    /**
     * Static, but each constructor replaces editId, labelId and panelId with new tables, so they
     * hold only the latest designer's entries, keyed by field name (editors, labels) or by table
     * name plus group name (panels).
     */
    private static Hashtable editId;
    private static Hashtable labelId;
    private static Hashtable panelId;
    /**
     * Maps a table name to that designer's panelId table; this class has no code that removes
     * entries, so it grows with each designer.
     */
    private static Hashtable tableId = new Hashtable();
    /**
     * Keys are "L" or "E" plus table name plus field name, giving the label or editor; one table
     * for every instance, also handed out by getComponentObjects.
     */
    public static Hashtable compId = new Hashtable();
    private static Hashtable tableList = new Hashtable();
    /**
     * Maps table name plus field name to the editor kind chosen in getJComponentName; nothing is
     * stored for a field that has no property node.
     */
    public static Hashtable columnId = new Hashtable();
    private Hashtable fieldList = null;
    /**
     * Counts the fields placed by all designers together, since it is static and not reset in this
     * class.
     */
    public static int compcount = 0;
    public static Hashtable propeditor = new Hashtable();
    private JFrame rootframe;
    private JPanel tablePanel;
    private JComponent editComp;
    private JComboBox combo;
    private DefaultMutableTreeNode grnode;
    private DefaultMutableTreeNode propnode;
    private DefaultMutableTreeNode curpropnode;
    private JPanel[] panel;
    /**
     * Rectangles of the next label and editor row; componentDrawing adds 30 to ly and ty per field
     * and resets them to 20 per panel, while processAttributes can overwrite tw and th, and those
     * values stay for later fields.
     */
    private int lx = 10, ly = 20, lw = 150, lh = 20;
    private int tx = 175, ty = 20, tw = 200, th = 20;
    /**
     * Filled from a field's DataSource and ReturnCol entries in getJComponentName; they keep their
     * value until another field supplies one.
     */
    private String textPaneArg1 = "";
    private String textPaneArg2 = "";
    private JTable tableDesign;
    private Vector compName;
    private int maxPanelHeight = 0;
    private int noOfPanels = 1;
    private String columnType = "";
    private String dataType = "";
    private String baseType = "";
    private int size = 40;
    private String role = "";
    private String OLAPType = "";
    private String initial = "";
    private String UI = "";
    private String ColUI = "";
    /**
     * Size, position and font values written by processAttributes; they are not reset between
     * fields, so a field that lacks an attribute inherits the previous field's value.
     */
    private int height = 20;
    private int width = 20;
    private int YPosition = 10;
    private int XPosition = 10;
    private int fontSize = 12;
    private String fontStyle = "Normal";
    private String fontName = "Arial";
    private String alignment = "Center";
    private String border = "BevelLowered";
    private JSplitPane splitPane = null;
    private JScrollPane dtpScroll = null;
    private AppDoc appDoc;
    private DataFrameBean dataFrameBean;
    private DefaultMutableTreeNode propNode = null;
    private Object handler = null;

    /**
     * The constructor
     *
     * @param node DefaultMutableTreeNode
     * @param propnode DefaultMutableTreeNode
     * @param rootframe JFrame
     * @param handler Object
     */
    public FormDesigner(DefaultMutableTreeNode node,
                        DefaultMutableTreeNode propnode,
                        JFrame rootframe, Object handler) throws Exception {
        super("FormDesigner", true, true, true, true);
        this.propnode = propnode;
        // The returned name is not kept, but the call still needs propnode to have a first child
        // whose entries contain '=', or it throws out of the constructor.
        extractFileName(this.propnode);
        // refnode must be set before findCurrentPropNode and componentDrawing, which compare
        // against its name and walk its children.
        this.refnode = getTableNode(node);
        this.rootframe = rootframe;
        this.handler = handler;
        // Only a warning is printed; construction goes on with a null root frame.
        if (rootframe == null) {
            System.err.println("RootFrame Not Returned");
        }
        complist = new Hashtable();
        popupmenu = new JPopupMenu();
        properties = new JMenuItem("Properties");
        compName = new Vector();
        gr = new ButtonGroup();
        popupmenu.add(properties);
        popupmenu.addSeparator();
        mitext = new JRadioButtonMenuItem("TextField");
        micombo = new JRadioButtonMenuItem("ComboBox");
        // Both radio items share one ButtonGroup, so selecting one clears the other.
        gr.add(mitext);
        gr.add(micombo);
        popupmenu.add(mitext);
        popupmenu.add(micombo);
        popupmenu.addSeparator();
        preview = new JMenuItem("Preview");
        popupmenu.add(preview);
        noderef = new Vector();
        editId = new Hashtable();
        labelId = new Hashtable();
        panelId = new Hashtable();
        dim = Toolkit.getDefaultToolkit().getScreenSize();
        // Starts at full screen width and 100 pixels less than screen height; componentDrawing
        // later sets the height to fit the panels.
        setBounds(0, 0, dim.width, dim.height - 100);
        setBorder(new BevelBorder(BevelBorder.RAISED));
        // With a null layout every panel and component is placed by explicit bounds.
        getContentPane().setLayout(null);
        panelref = new Vector();
        etched = BorderFactory.createEtchedBorder();
        titled = new TitledBorder(etched, "Testing FormDesigner");
        // Must run before componentDrawing, because getJComponentName and processAttributes walk
        // curpropnode; if no property child matches the table name it stays null and drawing ends
        // in a NullPointerException.
        findCurrentPropNode();
        componentDrawing();
    }

    /**
     * Instantiates the component of the given class name
     *
     * @param className String
     * @return JComponent
     */
    private JComponent UIFactory(String className) {
        // Any exception from loading or creating the class is swallowed, so on failure the method
        // returns whatever editComp held from the previous call, or null on the first.
        try {
            Class component = Class.forName(className);
            if (component == null)
                System.out.println("Unknown Class");
            // Only the one named class is built through a two-String constructor, using the cached
            // String class; every other class needs a public no-argument constructor.
            if (!className.equalsIgnoreCase(
                    "Com.Fenbevik.FormDesigner.TextBeanPropertyFactory"))
                editComp = (JComponent) component.newInstance();
            else
                editComp = (JComponent)
                        component.
                                getConstructor(new Class[] {    (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))),
                                                                (stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")))
                                        }).
                                newInstance(new Object[] {textPaneArg1, textPaneArg1});
        } catch (Exception e) {}

        if (editComp == null)
            System.out.println("4");
        else if (editComp instanceof TextBean)
            System.out.println("5");

        return editComp;
    }

    /**
     * String class cached on first use by UIFactory.
     */
    static Class stringClass;

    /**
     * Wraps Class.forName, turning a missing class into NoClassDefFoundError so callers need not
     * catch the checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Places the labels and editors of each group on its own panel
     * at absolute positions
     */
    private void componentDrawing() {
        // First pass stores "E" and "L" plus table name plus field name for every field in
        // compName, before any component exists.
        Enumeration e = refnode.children();
        while (e.hasMoreElements()) {
            DefaultMutableTreeNode node =
                    (DefaultMutableTreeNode) e.nextElement();

            Enumeration ex = node.children();
            while (ex.hasMoreElements()) {
                String fieldName = ex.nextElement().toString().trim();
                compName.addElement("E" + refnode.toString().trim() + fieldName);
                compName.addElement("L" + refnode.toString().trim() + fieldName);
            }
        }

        Enumeration panel_enum = refnode.children();
        // One panel slot per group child; at least one group is needed, since the final reshape
        // reads panel[j - 1].
        grcount = refnode.getChildCount();
        panel = new JPanel[grcount];
        int j = 0; // for panels

        // py is the top of the next panel, starting at 0.
        int px = 350, ph = 200, py = 0;
        while (panel_enum.hasMoreElements()) {
            grnode = (DefaultMutableTreeNode) panel_enum.nextElement();
            Enumeration groupenu = grnode.children();
            panel[j] = new JPanel();
            panelId.put(refnode.toString().trim() + grnode.
                    toString().trim(), panel[j]);
            // Put again for each group with the same table, so tableId ends up mapping the table
            // name to this designer's full panelId table.
            tableId.put(refnode.toString().trim(), panelId);
            if (panel[j] == null)
                return;
            panel[j].setLayout(null);
            etched = BorderFactory.createEtchedBorder();
            titled = new TitledBorder(etched, grnode.toString());

            panel[j].setBorder(titled); // set border to the panel

            panelref.addElement(panel[j]);

            while (groupenu.hasMoreElements()) {
                String fieldName = groupenu.nextElement().toString().trim();
                // getJComponentName runs first and also updates textPaneArg1 and textPaneArg2,
                // which UIFactory then reads.
                editComp = UIFactory(getJComponentName(fieldName));
                label = new JLabel(fieldName);
                editId.put(fieldName, editComp);
                labelId.put(fieldName, label);
                // processAttributes may set its own bounds and change tw and th; the setBounds
                // below replaces the position with tx and ty but uses the updated tw and th.
                processAttributes(fieldName, editComp);
                compId.put(("L" + refnode.toString().trim() + fieldName).trim(),
                           label);
                compId.put(("E" + refnode.toString().trim() + fieldName).trim(),
                           editComp);
                // JCheckBox falls under AbstractButton; every other editor is cast to JTextField,
                // matching the three class names getJComponentName returns.
                if (editComp instanceof JComboBox)
                    ((JComboBox) editComp).addActionListener((ActionListener) handler);
                else if (editComp instanceof AbstractButton)
                    ((AbstractButton) editComp).addActionListener((ActionListener) handler);
                else
                    ((JTextField) editComp).addActionListener((ActionListener) handler);
                // The handler must implement ActionListener and FocusListener, or be null.
                editComp.addFocusListener((FocusListener) handler);
                // Label starts at x 10 and is 150 wide; the editor starts at x 175, leaving a
                // 25-pixel gap.
                label.setBounds(lx, ly, lw, lh);
                label.setEnabled(true);
                label.setOpaque(true);
                editComp.setBounds(tx, ty, tw, th);
                noderef.addElement(editComp);
                noderef.addElement(label);

                // complist keys leave out the table name, unlike compId, so they are unique only
                // within this designer.
                complist.put("L" + fieldName, label);
                label.setName("L" + fieldName);
                complist.put("E" + fieldName, editComp);
                compcount++;

                // add label & components to the panel
                panel[j].add(label);
                panel[j].add(editComp);
                // Each row takes 30 pixels: 20 for the component and a 10-pixel gap.
                ly += 30; // increment y position for label
                ty += 30; // increment y position for component

            }

            // setting of bounds for panels and adding to contentpane
            panel[j].setBounds(0, py, lw + tw + 100, ly);
            maxPanelHeight = Math.max(maxPanelHeight, ly);
            getContentPane().add(panel[j]);
            // The next panel starts 30 pixels lower: after a 110-high panel at py 0 it begins at
            // 140.
            py = py + ly + 30; // set the y-position for next panel
            j++;
            ly = 20; // reset y position for labels
            ty = 20; // reset y position for components
        }
        // Frame width is the screen width less 10; its height reaches the bottom of the last panel
        // plus 50.
        reshape(0, 0, dim.width - 10,
                panel[j - 1].getY() + panel[j - 1].getHeight() + 50);

    }

    /**
     * Gets the filename under construction
     *
     * @param propAppnode DefaultMutableTreeNode
     * @return String
     */
    public String extractFileName(DefaultMutableTreeNode propAppnode) {
        // Entries of the first child are split at '=', with the name ending one character before
        // it, so "Name = Orders" gives name "Name" and value "Orders"; an entry without '=' makes
        // substring throw.
        Enumeration appAttr = propAppnode.getFirstChild().children();
        String fileName = "";
        while (appAttr.hasMoreElements()) {
            DefaultMutableTreeNode appRef =
                    (DefaultMutableTreeNode) appAttr.nextElement();
            String propList = appRef.toString().trim();
            int equal = propList.indexOf('=');
            String nodeName = propList.substring(0, equal - 1).trim();
            String nodeValue = propList.substring(equal + 1,
                    propList.length()).trim();
            // The last Name entry wins; with none, or an empty value, the method returns "AppDoc".
            if (nodeName.equalsIgnoreCase("Name"))
                fileName = nodeValue;
        }
        if (fileName.length() == 0)
            return "AppDoc";
        else
            return fileName;
    }

    /**
     * Finds the property node of the current table
     */
    private void findCurrentPropNode() {
        DefaultMutableTreeNode ref = null;
        Object PropObj = null;
        // Reserved section names are skipped case-insensitively; the last remaining child whose
        // name equals the table name, ignoring case, becomes curpropnode.
        objectenu = propnode.children();
        while (objectenu.hasMoreElements()) {
            ref = (DefaultMutableTreeNode) objectenu.nextElement();
            tableenu = ref.children();
            String treeRef = ref.toString();
            if (treeRef.equalsIgnoreCase("Attributes"))
                continue;
            else if (treeRef.equalsIgnoreCase("AccessRights"))
                continue;
            else if (treeRef.equalsIgnoreCase("CommandObjects"))
                continue;
            else if (treeRef.equalsIgnoreCase("ConnectionObject"))
                continue;
            else if (treeRef.equalsIgnoreCase("DataPanelObjects"))
                continue;
            else if (refnode.toString().trim().equalsIgnoreCase(treeRef)) {
                curpropnode = ref;
            }
        }
    }

    /**
     * Returns the component objects
     *
     * @return Hashtable
     */
    public Hashtable getComponentObjects() {
        // The static table itself is returned, so callers see components from all designers and
        // any change they make is seen by every instance.
        return compId;
    }

    /**
     * Returns the class name of the editor given by the field's UI attribute
     *
     * @param fieldName String
     * @return String
     */
    private String getJComponentName(String fieldName) {

        // The preorder walk covers curpropnode and all its descendants; if several nodes match the
        // field name, the last one is used.
        Enumeration attrenu = curpropnode.preorderEnumeration();
        DefaultMutableTreeNode curAttrNode = null;
        boolean fieldExist = false;
        while (attrenu.hasMoreElements()) {
            DefaultMutableTreeNode ref =
                    (DefaultMutableTreeNode) attrenu.nextElement();
            if (ref.toString().trim().equals(fieldName)) {
                curAttrNode = ref;
                fieldExist = true;
            }
        }
        // A field without a property node becomes a text field, and nothing is recorded in
        // columnId.
        if (fieldExist == false)
            return "javax.swing.JTextField";
        else
            ColUI = "javax.swing.JTextField"; //default
        // Properties are the children of the field node's first child, so a matching field node
        // with no children makes getFirstChild throw.
        Enumeration getFieldList = ( (DefaultMutableTreeNode) curAttrNode.
                                    getFirstChild()).
                                   children();
        while (getFieldList.hasMoreElements()) {
            DefaultMutableTreeNode ref =
                    (DefaultMutableTreeNode) getFieldList.nextElement();
            String list = ref.toString().trim();
            // Here the name is all text before '=', so "UI = JComboBox" gives "UI" and
            // "JComboBox"; entries without '=' are only reported.
            if (list.indexOf('=') != -1) {
                int index = list.indexOf('=');
                String nodeName = list.substring(0, index).trim();
                String nodeValue = list.substring(index + 1,
                                                  list.length()).trim();
                // The UI key is matched case-sensitively; DataSource and ReturnCol ignore case.
                if (nodeName.equals("UI"))
                    ColUI = nodeValue;
                else if (nodeName.equalsIgnoreCase("DataSource"))
                    textPaneArg1 = nodeValue;
                else if (nodeName.equalsIgnoreCase("ReturnCol"))
                    textPaneArg2 = nodeValue;
            } else System.out.println("Not a PropertyNode");
        }

        // Short Swing names are matched ignoring case; "jcombobox" returns javax.swing.JComboBox
        // and records "JComboBox" under table name plus field name, while any other value falls
        // through to a text field.
        if (ColUI.equalsIgnoreCase("JTextField")) {
            columnId.put(refnode.toString().trim() + fieldName, "JTextField");
            return "javax.swing.JTextField";
        } else if (ColUI.equalsIgnoreCase("JComboBox")) {
            columnId.put(refnode.toString().trim() + fieldName, "JComboBox");
            return "javax.swing.JComboBox";
        } else if (ColUI.equalsIgnoreCase("JCheckBox")) {
            columnId.put(refnode.toString().trim() + fieldName, "JCheckBox");
            return "javax.swing.JCheckBox";
        }
        // Method defaults
        columnId.put(refnode.toString().trim() + fieldName, "JTextField");
        return "javax.swing.JTextField";
    }

    /**
     * Returns the first child that is not a command, connection,
     * data panel or access rights node
     *
     * @param node DefaultMutableTreeNode
     * @return DefaultMutableTreeNode
     */
    public DefaultMutableTreeNode getTableNode(DefaultMutableTreeNode node) {
        // Returns the first child whose name is none of the four reserved names, matched exactly
        // and with case; null when no other child exists.
        Enumeration enu = node.children();
        DefaultMutableTreeNode grTable = null;
        do {
            if (!enu.hasMoreElements())
                break;
            DefaultMutableTreeNode temp = (DefaultMutableTreeNode) enu.
                                          nextElement();
            String tablename = temp.toString().trim();
            if (tablename.equals("CommandObjects"))
                continue;
            if (tablename.equals("ConnectionObject"))
                continue;
            if (tablename.equals("DataPanelObjects"))
                continue;
            if (tablename.equals("AccessRights"))
                continue;
            grTable = temp;
            break;
        } while (true);
        return grTable;
    }

    /**
     * Sets the attributes of the respective components under construction
     *
     * @param fieldName String
     * @param tc JComponent
     */
    private void processAttributes(String fieldName, JComponent tc) throws
            NumberFormatException {
        DefaultMutableTreeNode refgrnode = null;
        Enumeration refgrenu = null;
        DefaultMutableTreeNode refnode = null;
        DefaultMutableTreeNode childref = null;

        // Walks each "Detail" section, each group in it and each field entry; noOfPanels ends as
        // the child count of the last Detail section.
        Enumeration enu7 = curpropnode.children();
        while (enu7.hasMoreElements()) {
            DefaultMutableTreeNode temp = (DefaultMutableTreeNode) enu7.
                                          nextElement();
            if (temp.toString().trim().equalsIgnoreCase("Detail")) {
                Enumeration enuCol = temp.children();
                noOfPanels = temp.getChildCount();
                while (enuCol.hasMoreElements()) {
                    DefaultMutableTreeNode temp1 = (DefaultMutableTreeNode)
                            enuCol.nextElement();
                    String strGroup = temp1.toString();
                    Enumeration enuTb = temp1.children();
                    while (enuTb.hasMoreElements()) {
                        DefaultMutableTreeNode temp2 =
                                (DefaultMutableTreeNode) enuTb.
                                nextElement();
                        if (temp2.toString().trim().equals(fieldName)) {
                            // getNextNode is the next node in preorder, which is the field's first
                            // child when it has children; attributes are read only when that node
                            // is named "Attributes".
                            if (temp2.getNextNode().toString().trim().equals(
                                        "Attributes")) {
                                Enumeration enuAttr = temp2.getNextNode().
                                                      children();
                                boolean attrFlag = false;
                                while (enuAttr.hasMoreElements()) {
                                    DefaultMutableTreeNode attrNode =
                                            (DefaultMutableTreeNode)
                                            enuAttr.nextElement();
                                    String propList = attrNode.toString().trim();
                                    // Same split as extractFileName: the name ends one character
                                    // before '=', and an entry without '=' makes substring throw.
                                    int equal = propList.indexOf('=');
                                    String nodeName = propList.substring(0,
                                            equal - 1).trim();
                                    String nodeValue = propList.substring(equal +
                                            1, propList.length()).trim();

                                    // Size is a character count scaled by font size, as Width is:
                                    // Size 10 with a 12-pt font gives tw and width 120.
                                    if (nodeName.equalsIgnoreCase("Size")) {
                                        // Numbers are parsed as Float and truncated, so "12.9"
                                        // becomes 12; a non-numeric value throws
                                        // NumberFormatException to the caller.
                                        size = (new Float(nodeValue)).intValue();
                                        size *= tc.getFont().getSize();
                                        width = size;
                                        tw = size;
                                    } else if (nodeName.equals("ColumnType")) {
                                        columnType = nodeValue;
                                    } else if (nodeName.equals("BaseType")) {
                                        baseType = nodeValue;
                                    } else if (nodeName.equals("Role")) {
                                        role = nodeValue;
                                    } else if (nodeName.equals("OLAPType")) {
                                        OLAPType = nodeValue;
                                    } else if (nodeName.equals("Default")) {
                                        initial = nodeValue;
                                    } else if (nodeName.
                                               equalsIgnoreCase("DataType")) {
                                        dataType = nodeValue;
                                    } else if (nodeName.equalsIgnoreCase("UI") ||
                                               nodeName.equalsIgnoreCase("FontUnderLine")||
                                               nodeName.equalsIgnoreCase("FontStrikeOut"))
                                        nodeValue = "";
                                    else if (nodeName.
                                             equalsIgnoreCase("FontSize"))
                                        fontSize = (new Float(nodeValue)).intValue();
                                    else if (nodeName.equalsIgnoreCase("Text") ||
                                             nodeName.equalsIgnoreCase("Name") ||
                                             nodeName.equalsIgnoreCase("EditStyle"))
                                        nodeValue = "";
                                    else if (nodeName.equalsIgnoreCase("Height")) {
                                        // Height is used in pixels as given, unlike Width and
                                        // Size, which are scaled by font size.
                                        th = (new Float(nodeValue)).intValue();
                                        height = th;
                                        attrFlag = true;
                                    } else if (nodeName.equalsIgnoreCase("Width")) {
                                        width = (new Float(nodeValue)).intValue();
                                        // width is given in characters
                                        width *= tc.getFont().getSize();
                                        tw = width;
                                        attrFlag = true;
                                    } else if (nodeName.equalsIgnoreCase("Border"))
                                        border = nodeValue;
                                    else if (nodeName.equalsIgnoreCase("YPosition")) {
                                        YPosition = (new Float(nodeValue)).intValue();
                                        attrFlag = true;
                                    } else if (nodeName.equalsIgnoreCase(
                                            "XPosition")) {
                                        XPosition = (new Float(nodeValue)).intValue();
                                        attrFlag = true;
                                    } else if (nodeName.equalsIgnoreCase(
                                            "FontName"))
                                        fontName = nodeValue;
                                    else if (nodeName.equalsIgnoreCase(
                                            "FontStyle"))
                                        fontStyle = nodeValue;
                                    else if (nodeName.equalsIgnoreCase(
                                            "Alignment"))
                                        alignment = nodeValue;
                                    nodeValue = "";
                                }
                                // Only Height, Width, XPosition or YPosition add the lowered bevel
                                // and explicit bounds; values missing from this entry come from
                                // earlier fields, and componentDrawing then resets the position.
                                if (attrFlag) {
                                    tc.setBorder(new BevelBorder(
                                            BevelBorder.LOWERED));
                                    tc.setBounds(XPosition, YPosition, width,
                                                 height);
                                }
                                attrFlag = false;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Processes the table attributes
     */
    private void processTableAttributes() throws Exception {
	    DefaultMutableTreeNode refgrnode = null;
	    Enumeration refgrenu = null;
	    DefaultMutableTreeNode refnode = null;
	    DefaultMutableTreeNode childref = null;
	    AppDoc appDoc = null;
   	 boolean flag = false;
	    // Reads the "Attributes" section of curpropnode, skipping entries without '='; Cardinality
	    // set to OneToOne runs componentDrawing again, which adds another full set of panels and
	    // components, while Idioms and Parent lead to no action.
	    Enumeration enu7 = curpropnode.children();
        String tableName = curpropnode.toString().trim();
	    boolean allTable = false;
       Vector tableObj = new Vector();
	     while (enu7.hasMoreElements()) {
		    DefaultMutableTreeNode temp = (DefaultMutableTreeNode) enu7.
		        nextElement();
		    Enumeration enuAttr = temp.children();
		    if (temp.toString().trim().equals("Attributes")) {

			    while (enuAttr.hasMoreElements()) {
				    DefaultMutableTreeNode attrNode = (DefaultMutableTreeNode)
				        enuAttr.nextElement();
				    String propList = attrNode.toString().trim();
				    int equal = propList.indexOf('=');
				    if (equal == -1) {
					    continue;
				    }
				    String nodeName = propList.substring(0, equal - 1).trim();
				    String nodeValue = propList.substring(equal + 1,
				        propList.length()).trim();
				    if (nodeName.equalsIgnoreCase("Cardinality")) {
					    if (nodeValue.equals("OneToOne"))
						    componentDrawing();
				    } else if (nodeName.equals("Idioms")) {
				    } else if (nodeName.equals("Parent")) {

				    }
			    }
  	}
		}

    }

    /**
     * Returns the component information
     *
     * @return Hashtable
     */
    public Hashtable returnTableId() {
        // Returns the static map from table name to that table's group panels, keyed by table name
        // plus group name.
        return tableId;

    }

    /**
     *  repaints the table
     */
    public void tablePaint() {
        this.repaint();
        if (tableDesign != null) // no table is designed on this form yet
            tableDesign.repaint();
    }
}
