/*
 * Builds the designer window and keeps the design being edited. newDesign resets the name maps,
 * lists and tree. A palette double click goes through addComponent, which names the node, creates
 * its PropertySheet and records both in nameToType and nameToSheet; removeSelected removes those
 * entries again. save walks the tree in preorder into XmlConv, and generate saves, reads the XML
 * back through XmlSchema1 and hands it to AutoCode1; compile and run then work on the written
 * source. Every Tools action except ModelFactory needs newDesign to have run first and checks
 * designTree for that.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.JTree;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * The main window: File and tool menus, a desktop for the internal frames and the status bar with
 * its launch labels. A design is a DynamicTree rooted at CockTailObject, with the class node and
 * its Model and View under it; nameToType and nameToSheet map each node name to its type and its
 * PropertySheet.
 */
public class CockFrame extends JFrame {

    /**
     * Each row is one palette category: element 0 is the category node and the rest are its
     * leaves. addComponent compares the category names "Layout", "UIDataModel" and "Collections"
     * exactly as written here, so renaming one changes how its leaves are named and listed.
     */
    static final String[][] PALETTE = {
        {"Primitives", "int", "short", "long", "byte", "float", "double", "char", "boolean", "String"},
        {"Collections", "Array", "Vector", "Hashtable"},
        {"UIDataModel", "ListModel", "TreeModel", "TableModel"},
        {"Layout", "FlowLayout", "BorderLayout", "BoxLayout", "GridLayout", "GridBagLayout", "OverlayLayout"},
        {"XML", "XMLTree", "XMLTable", "XMLList", "XMLCombo"},
        {"Containers", "JFrame", "JDesktopPane", "JInternalFrame", "JPanel", "Box", "JSplitPane", "JScrollPane",
            "JTabbedPane", "JToolBar"},
        {"Components", "JLabel", "JButton", "JToggleButton", "JCheckBox", "JRadioButton", "ButtonGroup",
            "JTextField", "JPasswordField", "JTextArea", "JEditorPane", "JTextPane", "JList", "JComboBox",
            "JTable", "JTree", "JSlider", "JProgressBar", "JOptionPane", "JFileChooser", "JColorChooser", "Timer",
            "HorizontalStrut", "VerticalStrut", "RigidArea", "BoxFiller"},
        {"Menus", "JMenuBar", "JMenu", "JMenuItem", "JCheckBoxMenuItem", "JRadioButtonMenuItem", "JPopupMenu"}
    };

    /**
     * Property rows with empty values that addLayoutRows inserts into the sheet of every child of
     * a GridBagLayout container.
     */
    static final Object[][] GRIDBAG_ROWS = {
        {"gridx", ""}, {"gridy", ""}, {"gridwidth", ""}, {"gridheight", ""}, {"weightx", ""},
        {"weighty", ""}, {"fill", ""}, {"anchor", ""}, {"ipadx", ""}, {"ipady", ""}, {"Insets", ""}
    };

    JDesktopPane desktop = new JDesktopPane();
    StatusBar statusBar = new StatusBar();
    /**
     * The same JTree is put into the split pane of each tree frame that showTree builds.
     */
    JTree palette;
    /**
     * Stays null until the first File > New; save and the show methods test it before doing
     * anything.
     */
    DynamicTree designTree;
    /**
     * Set by newDesign; componentNames walks both subtrees.
     */
    DefaultMutableTreeNode modelNode, viewNode;
    /**
     * Used for the file names: the project directory plus className plus ".xml", and className
     * plus ".java".
     */
    String className = "";
    /**
     * Maps node name to palette type, or to Class, Model, View or CockTailObject for the fixed
     * nodes. Nodes are looked up by their string, so names must be unique; addComponent numbers
     * them to keep them so.
     */
    Hashtable nameToType = new Hashtable();
    Hashtable nameToSheet = new Hashtable();
    /**
     * Names of UIDataModel and Collections components, given to the table model of each new
     * PropertySheet; newDesign clears these lists in place instead of replacing them.
     */
    Vector modelNames = new Vector();
    Vector collectionNames = new Vector();
    /**
     * A new one per design; once it holds components, its text and registry go to AutoCode1.
     */
    FenbevikScript script;
    /**
     * Built on demand by showTree and hidden rather than disposed on close, so it can be shown
     * again; newDesign disposes it because it holds the previous design's tree.
     */
    JInternalFrame treeFrame;

    public CockFrame() {
        super("CockTail");
        JMenuBar menuBar = new JMenuBar();
        JMenu file = new JMenu("File");
        file.add("New").addActionListener(e -> {
            // A cancelled dialog gives null and blank input is ignored, so the current design
            // stays as it is.
            String name = JOptionPane.showInputDialog(this, "Class name of the form");
            if (name != null && name.trim().length() > 0)
                newDesign(name.trim());
        });
        file.add("Save").addActionListener(e -> save());
        file.add("Exit").addActionListener(e -> System.exit(0));
        JMenu tools = new JMenu("Tools");
        tools.add("Tree").addActionListener(e -> showTree());
        tools.add("Event").addActionListener(e -> showEvents());
        tools.add("Code").addActionListener(e -> showCode());
        tools.add("ModelFactory").addActionListener(e -> {
            JInternalFrame frame = new JInternalFrame("ModelFactory", true, true, true, true);
            frame.getContentPane().add(new ModelFactory(this));
            showInternal(frame, 640, 480);
        });
        menuBar.add(file);
        menuBar.add(tools);
        setJMenuBar(menuBar);

        palette = new JTree(paletteRoot());
        palette.addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e) {
                // Only a double click with a selection adds a node; single clicks just select.
                if (e.getClickCount() == 2 && palette.getSelectionPath() != null)
                    addComponent((DefaultMutableTreeNode) palette.getSelectionPath().getLastPathComponent());
            }
        });

        JPanel bottom = new JPanel(new BorderLayout());
        bottom.add(statusBar, BorderLayout.CENTER);
        getContentPane().add(desktop, BorderLayout.CENTER);
        getContentPane().add(bottom, BorderLayout.SOUTH);
        // The four launch labels are listed in the same order as the four Tools items.
        statusBar.launchPad(new Vector(Arrays.asList("Launch Tree", "Launch Event", "Launch Code",
            "Launch ModelFactory")).elements());
        statusBar.setText("Ready");
        addWindowListener(new WindClose());
        setSize(900, 650);
    }

    /**
     * Builds Palette, then one node per category with its leaves; a leaf's parent name is read
     * back later as its category.
     */
    static DefaultMutableTreeNode paletteRoot() {
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("Palette");
        for (String[] category : PALETTE) {
            DefaultMutableTreeNode node = new DefaultMutableTreeNode(category[0]);
            for (int i = 1; i < category.length; i++)
                node.add(new DefaultMutableTreeNode(category[i]));
            root.add(node);
        }
        return root;
    }

    /** Starts a design: CockTailObject, the class node and its Model and View. */
    void newDesign(String name) {
        // The maps are replaced, not cleared; the selection listener and the other methods read
        // the fields at call time, so they see the new maps.
        className = name;
        nameToType = new Hashtable();
        nameToSheet = new Hashtable();
        modelNames.clear();
        collectionNames.clear();
        // The fixed names are typed before the tree is built because DynamicTree is given
        // nameToType.
        nameToType.put("CockTailObject", "CockTailObject");
        nameToType.put(name, "Class");
        nameToType.put("Model", "Model");
        nameToType.put("View", "View");
        designTree = new DynamicTree("CockTailObject", nameToType);
        DefaultMutableTreeNode classNode = designTree.addObject(null, name);
        modelNode = designTree.addObject(classNode, "Model");
        viewNode = designTree.addObject(classNode, "View", true);
        // Selecting a node shows its sheet if it has one; the fixed nodes have none, so selecting
        // them does nothing.
        designTree.tree.addTreeSelectionListener(e -> {
            PropertySheet sheet = (PropertySheet) nameToSheet.get(e.getPath().getLastPathComponent().toString());
            if (sheet != null)
                sheet.setVisible(true);
        });
        script = new FenbevikScript();
        // The old frame shows the previous design's tree, so it is disposed and the next showTree
        // builds a fresh one.
        if (treeFrame != null)
            treeFrame.dispose();
        treeFrame = null;
        statusBar.setText("New design " + name);
    }

    /**
     * Adds a palette leaf under the selected design node when ErrorHandler allows it, with a
     * unique name and its PropertySheet. Returns the new node, or null when it was refused.
     */
    DefaultMutableTreeNode addComponent(DefaultMutableTreeNode leaf) {
        // With no selection the parent stays null; the checks then use CockTailObject as the
        // parent name and 0 as the child count.
        DefaultMutableTreeNode parent = null;
        if (designTree != null && designTree.tree.getSelectionPath() != null)
            parent = (DefaultMutableTreeNode) designTree.tree.getSelectionPath().getLastPathComponent();
        String parentName = parent == null ? "CockTailObject" : parent.toString();
        if (!ErrorHandler.checkErrors(className, leaf, parentName, nameToType,
                parent == null ? 0 : parent.getChildCount()))
            return null;
        String type = leaf.toString();
        String category = leaf.getParent().toString();
        // A layout is named after its container, as BoxLayoutPropertyFactory reads it back.
        String name = parentName + type;
        // Example: a JButton under panel1 gets base "button" and the first free number, so button1
        // if that is unused. A GridBagLayout under panel1 keeps the plain name
        // panel1GridBagLayout; only when that is taken does it become panel1GridBagLayout1. J is
        // stripped only before a capital, so Box gives box1 and int gives int1.
        if (!category.equals("Layout") || nameToType.containsKey(name)) {
            String base = type.matches("J[A-Z].*") ? type.substring(1) : type;
            base = category.equals("Layout") ? name : Character.toLowerCase(base.charAt(0)) + base.substring(1);
            int n = 1;
            while (nameToType.containsKey(base + n))
                n++;
            name = base + n;
        }
        // Registered before the sheet and node exist, so the numbering loop of the next call
        // already skips this name.
        nameToType.put(name, type);
        PropertySheet sheet = new PropertySheet(name, type);
        sheet.tablemodel.setProjectDir(ModelFactory.getProjectDir());
        sheet.tablemodel.setModelVector(modelNames);
        sheet.tablemodel.setCollectionVector(collectionNames);
        nameToSheet.put(name, sheet);
        if (category.equals("UIDataModel"))
            modelNames.addElement(name);
        else if (category.equals("Collections"))
            collectionNames.addElement(name);
        DefaultMutableTreeNode node;
        if (category.equals("Layout")) {
            // AutoCode1 writes the nodes in order: the layout is set before any child is added.
            node = new DefaultMutableTreeNode(name);
            // Inserted at index 0, so every other child sits at index 1 or higher and is given the
            // new layout's placement rows.
            designTree.treeModel.insertNodeInto(node, parent, 0);
            for (int i = 1; i < parent.getChildCount(); i++)
                addLayoutRows(parent.getChildAt(i).toString(), type);
        } else {
            node = designTree.addObject(parent, name, true);
            // The new node is among the siblings too, but only a sibling whose type ends in Layout
            // adds rows to it.
            Enumeration siblings = parent.children();
            while (siblings.hasMoreElements()) {
                String layout = (String) nameToType.get(siblings.nextElement().toString());
                if (layout != null && layout.endsWith("Layout"))
                    addLayoutRows(name, layout);
            }
        }
        statusBar.setText("Added " + name);
        return node;
    }

    /** A child of a BorderLayout or GridBagLayout container gets the rows AutoCode1 places it by. */
    void addLayoutRows(String name, String layout) {
        PropertySheet sheet = (PropertySheet) nameToSheet.get(name);
        // Names without a sheet are skipped; layouts other than BorderLayout and GridBagLayout
        // leave the sheet unchanged.
        if (sheet == null)
            return;
        if (layout.equals("BorderLayout"))
            sheet.tablemodel.insertRows(new Object[][] {{"Placement_BorderLayout", ""}});
        else if (layout.equals("GridBagLayout"))
            sheet.tablemodel.insertRows(GRIDBAG_ROWS);
    }

    /** Removes the selected design node and the entries of it and its descendants. */
    void removeSelected() {
        if (designTree == null || designTree.tree.getSelectionPath() == null)
            return;
        DefaultMutableTreeNode node = (DefaultMutableTreeNode) designTree.tree.getSelectionPath().getLastPathComponent();
        // Levels are CockTailObject 0, class 1, Model and View 2, so only nodes from level 3 down
        // can be removed.
        if (node.getLevel() < 3) {
            statusBar.setText("The class, Model and View stay");
            return;
        }
        // The preorder walk includes the node itself, so its own type, sheet and list entries go
        // together with those of all its descendants.
        Enumeration all = node.preorderEnumeration();
        while (all.hasMoreElements()) {
            String name = all.nextElement().toString();
            nameToType.remove(name);
            PropertySheet sheet = (PropertySheet) nameToSheet.remove(name);
            if (sheet != null)
                sheet.dispose();
            modelNames.remove(name);
            collectionNames.remove(name);
        }
        designTree.removeCurrentNode();
        statusBar.setText("Removed " + node);
    }

    /** Writes the design into ModelFactory.getProjectDir() + class + ".xml" and returns that path. */
    String save() {
        if (designTree == null) {
            statusBar.setText("Nothing to save: start a design with File > New");
            return null;
        }
        Vector nodes = new Vector();
        // Preorder puts each parent before its children, and each tag is paired with its level
        // plus one. Example: the root gets 1, the class 2, View 3, a frame under View 4 and a
        // button in that frame 5.
        Enumeration all = designTree.rootNode.preorderEnumeration();
        while (all.hasMoreElements())
            nodes.addElement(all.nextElement());
        String[] tags = new String[nodes.size()];
        int[] levels = new int[nodes.size()];
        for (int i = 0; i < tags.length; i++) {
            DefaultMutableTreeNode node = (DefaultMutableTreeNode) nodes.elementAt(i);
            tags[i] = node.toString();
            levels[i] = node.getLevel() + 1;
        }
        String file = ModelFactory.getProjectDir() + className + ".xml";
        // Any exception while writing becomes a status message and a null return, which generate
        // treats as failure.
        try {
            new XmlConv(tags, levels, ModelFactory.getProjectDir()).setIdentifier(nameToType, nameToSheet);
            statusBar.setText("Saved " + file);
        } catch (Exception e) {
            statusBar.setText("Save failed: " + e);
            return null;
        }
        return file;
    }

    void showTree() {
        if (designTree == null) {
            statusBar.setText("Start a design with File > New");
            return;
        }
        if (treeFrame == null) {
            treeFrame = new JInternalFrame("Tree " + className, true, true, true, true);
            treeFrame.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
            JToolBar toolBar = new JToolBar();
            JButton remove = new JButton("Remove");
            remove.addActionListener(e -> removeSelected());
            toolBar.add(remove);
            treeFrame.getContentPane().add(new ToolBarPanel(toolBar), BorderLayout.NORTH);
            // The palette and the design tree sit side by side, so a palette double click adds
            // under the node selected on the right.
            treeFrame.getContentPane().add(new JSplitPane(JSplitPane.HORIZONTAL_SPLIT,
                new JScrollPane(palette), new JScrollPane(designTree.tree)), BorderLayout.CENTER);
            showInternal(treeFrame, 500, 450);
        }
        // Shown on every call, including after a close has hidden it.
        treeFrame.setVisible(true);
        statusBar.setText("Tree of " + className);
    }

    /** The names of the design's components: every node under Model and View. */
    Vector componentNames() {
        Vector names = new Vector();
        for (DefaultMutableTreeNode section : new DefaultMutableTreeNode[] {modelNode, viewNode}) {
            Enumeration all = section.preorderEnumeration();
            // Skips Model or View itself; layout nodes are left out of the names.
            all.nextElement();
            while (all.hasMoreElements()) {
                String name = all.nextElement().toString();
                if (!((String) nameToType.get(name)).endsWith("Layout"))
                    names.addElement(name);
            }
        }
        return names;
    }

    void showEvents() {
        if (designTree == null) {
            statusBar.setText("Start a design with File > New");
            return;
        }
        Vector names = componentNames();
        // ObjectList is put ahead of the component names.
        names.insertElementAt("ObjectList", 0);
        // The text is read before setObjectNames and set again after it, so the earlier text is
        // put back once the names are set; an empty script panel gives empty text.
        String text = script.getComponentCount() == 0 ? "" : script.getText();
        script.setObjectNames(names);
        script.setText(text);
        JInternalFrame frame = new JInternalFrame("Event " + className, true, true, true, true);
        // The one script panel moves into each new Event frame, since a Swing component has only
        // one parent.
        frame.getContentPane().add(script);
        showInternal(frame, 500, 400);
        statusBar.setText("Events of " + className);
    }

    /** Saves, reads the design back and writes <class>.java; returns false when that failed. */
    boolean generate() {
        String file = save();
        if (file == null)
            return false;
        try {
            // AutoCode1 works from the saved XML as read back, not from the tree in memory.
            DefaultMutableTreeNode root = new XmlSchema1(file).getPropertyRoot();
            // With an empty script panel neither event text nor registry is passed.
            AutoCode1 code = script.getComponentCount() == 0 ? new AutoCode1(root)
                : new AutoCode1(root, script.getText(), script.getRegistry());
            code.writeCode(className);
        } catch (Exception e) {
            statusBar.setText("Code generation failed: " + e);
            return false;
        }
        statusBar.setText("Wrote " + className + ".java");
        return true;
    }

    void showCode() {
        // When save or generation failed nothing opens; generate has already put the reason in the
        // status bar.
        if (!generate())
            return;
        JavaPreviewPane preview = new JavaPreviewPane();
        preview.setFile(className + ".java");
        JToolBar toolBar = new JToolBar();
        JButton compile = new JButton("Compile");
        compile.addActionListener(e -> compile());
        JButton run = new JButton("Run");
        run.addActionListener(e -> run());
        toolBar.add(compile);
        toolBar.add(run);
        JInternalFrame frame = new JInternalFrame("Code " + className + ".java", true, true, true, true);
        frame.getContentPane().add(new ToolBarPanel(toolBar), BorderLayout.NORTH);
        frame.getContentPane().add(preview, BorderLayout.CENTER);
        showInternal(frame, 600, 450);
    }

    /** Compiles <class>.java; javac's messages are shown when it fails. */
    boolean compile() {
        // Compiles className plus ".java", the file generate writes.
        CCompile compiler = new CCompile(className);
        compiler.doCompile();
        if (compiler.getCompileStatus()) {
            statusBar.setText("Compiled " + className + ".java");
            return true;
        }
        String messages = compiler.getErrorMessages();
        statusBar.setText("Compile of " + className + ".java failed");
        // The messages go in a scrolling 15 by 60 text area so long javac output fits the dialog.
        JOptionPane.showMessageDialog(this, new JScrollPane(new JTextArea(messages, 15, 60)),
            "Compile errors", JOptionPane.ERROR_MESSAGE);
        return false;
    }

    /** Runs the compiled class in its own JVM, off the event thread. */
    Thread run() {
        Run runner = new Run(System.getProperty("user.dir"), className);
        statusBar.setText("Running " + className);
        // doRun is called on its own thread so the event thread stays free; the result goes back
        // through invokeLater because Swing components are updated on the event thread.
        Thread thread = new Thread(() -> {
            runner.doRun();
            boolean ok = runner.getRunStatus();
            String errors = runner.getRunErrorMessages();
            SwingUtilities.invokeLater(() -> statusBar.setText(ok ? className + " ended"
                : className + " failed: " + errors));
        });
        thread.start();
        // The thread is returned so a caller can wait for the run to end.
        return thread;
    }

    void showInternal(JInternalFrame frame, int width, int height) {
        frame.setSize(width, height);
        desktop.add(frame);
        frame.setVisible(true);
        // A vetoed selection leaves the frame shown but unselected.
        try {
            frame.setSelected(true);
        } catch (java.beans.PropertyVetoException e) {
        }
    }

    public static void main(String[] args) {
        // The splash is shown on the calling thread first; the window is then built on the event
        // thread.
        Splash.showSplash(2000);
        SwingUtilities.invokeLater(() -> new CockFrame().setVisible(true));
    }
}
