/*
 * Forwards every read and write to a wrapped TableModel and re-fires that model's change events to
 * its own listeners. Row and column counts are 0 until setModel is called. The other methods need
 * a model to be set first.
 */
package com.fenbevik.cocktail;

import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

 public class TableMap extends DefaultTableModel
     implements TableModelListener
 {
     protected TableModel model;

     public Class getColumnClass(int column)
     {
         return model.getColumnClass(column);
     }

     public int getColumnCount()
     {
         return ((model == null) ?
                  0 : model.getColumnCount());
     }

     public String getColumnName(int column)
     {
         return model.getColumnName(column);
     }

     public TableModel getModel()
     {
         return model;
     }

     public int getRowCount()
     {
         return ((model == null) ?
                  0 : model.getRowCount());
     }

     public Object getValueAt(int row, int column)
     {
         return model.getValueAt(row, column);
     }

     public boolean isCellEditable(int row, int column)
     {
         return model.isCellEditable(row, column);
     }

     public void setModel(TableModel m)
     {
         model = m;
         // Registration makes the wrapped model's changes reach tableChanged. A model set earlier
         // is not unregistered and keeps notifying this table.
         model.addTableModelListener(this);
     }

     public void setValueAt(Object aValue, int row, int column)
     {
         model.setValueAt(aValue, row, column);
     }

     public void tableChanged(TableModelEvent e)
     {
         // The event passes through unchanged, so its row indexes are those of the wrapped model.
         fireTableChanged(e);
     }
 }
