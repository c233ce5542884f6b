/*
 * Opens a window with a desktop pane that shows either a table or a form built from a definition
 * file. For type "OneToMany", compared without case, it loads an AppDoc, takes its first
 * DataFrameBean and shows that bean's table panel in an internal frame. Any other type builds a
 * property tree and a component tree from the file and opens a FormDesigner, which is given
 * dataObject. Closing the window ends the JVM.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Vector;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.tree.DefaultMutableTreeNode;

public class DataFrameView {
    String dmlFile, type;
    DataFrameBean dataFrameBean;
    Vector dataFrameVector;
    JTable table;
    JPanel panel;
    public DataFrameView(String dmlFile, String type, Object dataObject) {

        internalFrame.setSize(300, 200);
        if (type.equalsIgnoreCase("OneToMany")) {
            try {
                AppDoc appDoc = new AppDoc(dmlFile);
                dataFrameVector = appDoc.getDataModel();
                // An empty data model makes get(0) throw, which the catch below only prints.
                dataFrameBean = (DataFrameBean)dataFrameVector.get(0);
                // A file-backed table takes its rows from the model's .dat file.
                if (!"Query".equals(dataFrameBean.getHeaderDataSource()))
                    appDoc.loadXmlData();
                panel = dataFrameBean.getTablePanel();
                internalFrame.getContentPane().add(panel, BorderLayout.CENTER);
                internalFrame.show();
                desktop.add(internalFrame);
            } catch (Exception e) {
                System.out.println(new StringBuffer("Error in AppDoc").append(e).toString());

            }
        } else {
            try {
                proNode = new XmlSchema1(dmlFile).getPropertyRoot();
                node = new com.fenbevik.util.XmlParser(dmlFile).getRoot();
                FormDesigner fd = new FormDesigner(node, proNode, frame, dataObject);
                fd.setVisible(true);
                desktop.add(fd);
            } catch (Exception e) {
                System.out.println(new StringBuffer("Error ").append(e).toString());
            }

        }
        frame.getContentPane().add(desktop);
        frame.setBounds(0, 0, 400, 400);
        frame.setVisible(true);
        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

    }
    /**
     * Field initializers run before the constructor body, which is why the constructor can use
     * these frames although they are declared below it.
     */
    JInternalFrame internalFrame = new JInternalFrame("View", true, false, true, true);
    JFrame frame = new JFrame();
    JDesktopPane desktop = new JDesktopPane();
    DefaultMutableTreeNode proNode, node;

    /**
     * args[0] is the definition file and args[1] the type; "OneToMany" picks the table view.
     */
    public static void main(String args[]) {
        // The handler is the generated program's listener; from the command line there is none.
        new DataFrameView(args[0], args[1], null); }
}
