/*
 * Drives a CockFrame the way a user would. The constructor points the project directory at the
 * given folder, starts a new design, and starts Dialogs with its message log cleared. add selects
 * a design node by its shown name, adds the palette leaf of the given type under it and returns
 * the new node's name; set finds a property row by name in that component's sheet and writes its
 * value. compiles runs the system Java compiler on a generated source.
 */
package com.fenbevik.cocktail;

import java.io.File;
import java.util.Enumeration;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreePath;
import javax.tools.ToolProvider;

/** Test helper: drives a CockFrame as a user does, with Dialogs answering its dialogs. */
class Designer {
    final CockFrame frame = new CockFrame();

    Designer(String className, File projectDir) {
        ModelFactory.projectDir = projectDir.getPath() + "/";
        frame.newDesign(className);
        Dialogs.start();
        Dialogs.shown.clear();
    }

    DefaultMutableTreeNode node(String name) {
        // Preorder search returns the first node whose text equals name, or null when none does.
        Enumeration e = frame.designTree.rootNode.preorderEnumeration();
        while (e.hasMoreElements()) {
            DefaultMutableTreeNode n = (DefaultMutableTreeNode) e.nextElement();
            if (n.toString().equals(name)) return n;
        }
        return null;
    }

    /** Selects the design node and adds the palette leaf of that type under it. */
    String add(String parent, String type) {
        frame.designTree.tree.setSelectionPath(new TreePath(node(parent).getPath()));
        Enumeration e = ((DefaultMutableTreeNode) frame.palette.getModel().getRoot()).preorderEnumeration();
        while (e.hasMoreElements()) {
            DefaultMutableTreeNode leaf = (DefaultMutableTreeNode) e.nextElement();
            if (leaf.isLeaf() && leaf.toString().equals(type)) {
                DefaultMutableTreeNode added = frame.addComponent(leaf);
                // The returned text is the generated component name that set and later add calls
                // use.
                return added == null ? null : added.toString();
            }
        }
        // An unknown palette type throws here rather than returning null.
        throw new IllegalArgumentException(type);
    }

    void set(String name, String property, String value) {
        PropertySheet sheet = (PropertySheet) frame.nameToSheet.get(name);
        for (int i = 0; i < sheet.table.getRowCount(); i++)
            if (sheet.table.getValueAt(i, 0).equals(property)) {
                // Writes through the sheet's own setValueAt rather than its JTable.
                sheet.setValueAt(value, i, 1);
                return;
            }
        throw new IllegalArgumentException(property);
    }

    static boolean compiles(String file) {
        // Compiles with the test class path so generated code sees the program's classes; a result
        // of zero means success.
        return ToolProvider.getSystemJavaCompiler().run(null, null, null,
            "-cp", System.getProperty("java.class.path"), file) == 0;
    }
}
