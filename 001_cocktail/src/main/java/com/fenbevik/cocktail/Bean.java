/*
 * Opens a small demo window from the file named on the command line: a modal choice dialog
 * offering 1, 2 or 3 comes first, then AppDoc loads the issuemaster table into a DataFrameBean
 * panel, whose data is then replaced by two fixed rows. Any exception during setup is printed to
 * standard output.
 */
package com.fenbevik.cocktail;

import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

public class Bean extends JFrame {
   DataFrameBean dataFrameBean;

 Object[] selectionValues = { "1", "2", "3" };
   public Bean(String fileName){
        try {
         JOptionPane.showInputDialog(this, "Bean", "Bean DEMO", JOptionPane.WARNING_MESSAGE, new ImageIcon("smallDb.gif"), selectionValues, "2");
         
         AppDoc app = new AppDoc(fileName, 1);
         dataFrameBean= new DataFrameBean (app.getTableVector("issuemaster"));
         getContentPane().add(dataFrameBean.getTablePanel());
         // The two rows are [s, r] and [i, n], each a Vector inside the outer Vector.
         Vector v1 = new Vector();
         Vector v2 = new Vector();
         v1.addElement("s");
         v1.addElement("r");
         v2.addElement(v1);
         Vector v3 = new Vector();
         v3.addElement("i");
         v3.addElement("n");
         v2.addElement(v3);
         dataFrameBean.setData(v2);
         setBounds(100, 100, 100, 100);
         setVisible(true);
       }catch (Exception e){
         System.out.println(e);
      }
   }
   public static void main(String s[]) {
       // Needs one argument; with none, s[0] throws here, outside the constructor's try block.
       new Bean(s[0]);
   }
}
