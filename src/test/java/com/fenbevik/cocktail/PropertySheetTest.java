/*
 * Drives the Designer to build forms and checks the property rows it shows and the source it
 * generates. generate is the shared last step: it runs the frame's generator, reads the source
 * from the working directory and requires that it compiles, giving the source as the failure
 * message. One test sets layout and component rows and looks for the matching lines in the source
 * and the saved XML; the other checks which models a sheet's value editor offers.
 */
package com.fenbevik.cocktail;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PropertySheetTest {
    @TempDir Path dir;

    String generate(Designer d, String className) throws Exception {
        assertTrue(d.frame.generate());
        String source = Files.readString(Path.of(className + ".java"));
        assertTrue(Designer.compiles(className + ".java"), source);
        return source;
    }

    @Test
    void layoutRowsPlaceTheChildren() throws Exception {
        Designer d = new Designer("PlacedForm", dir.toFile());
        // add returns each new node's name, and the asserts below expect that name as the variable
        // in the generated source.
        String frame = d.add("View", "JFrame");
        d.add(frame, "BorderLayout");
        String north = d.add(frame, "JButton");
        String south = d.add(frame, "JButton");
        d.set(north, "Placement_BorderLayout", "North");
        d.set(south, "Placement_BorderLayout", "South");
        String panel = d.add(frame, "JPanel");
        String left = d.add(panel, "JLabel");
        // The GridBagLayout is added between the two labels, so gridx rows from before and after
        // the layout node both have to reach the panel's constraints object.
        d.add(panel, "GridBagLayout");
        String right = d.add(panel, "JLabel");
        d.set(left, "gridx", "0");
        d.set(right, "gridx", "1");
        String area = d.add(panel, "JTextArea");
        d.set(area, "LineWrap", "true");
        // The password field and progress bar are only required to compile.
        d.add(panel, "JPasswordField");
        d.add(panel, "JProgressBar");
        String message = d.add(frame, "JOptionPane");
        String untitled = d.add(frame, "JOptionPane");
        // With an empty Title the dialog call passes null as title, while the other dialog uses
        // its own name for both message and title.
        d.set(untitled, "Title", "");

        String source = generate(d, "PlacedForm");
        assertTrue(source.contains(".add(" + north + ", \"North\" )"), source);
        assertTrue(source.contains(".add(" + south + ", \"South\" )"), source);
        assertTrue(source.contains(panel + "constraints.gridx= 0;"), source);
        assertTrue(source.contains(panel + "constraints.gridx= 1;"), source);
        assertTrue(source.contains(area + ".setLineWrap(true);"), source);
        assertTrue(source.contains("JOptionPane.showMessageDialog(null,\"" + message + "\",\"" + message
            + "\",JOptionPane.INFORMATION_MESSAGE); "), source);
        assertTrue(source.contains("JOptionPane.showMessageDialog(null,\"" + untitled + "\",null,JOptionPane.INFORMATION_MESSAGE); "), source);
        // The saved XML in dir gives the label its own name as its default text.
        assertTrue(Files.readString(dir.resolve("PlacedForm.xml")).contains("Text = \"" + left + "\""));
    }

    @Test
    void modelRowsOfferTheDesignsModelsAndTheProjectsModels() throws Exception {
        Files.writeString(dir.resolve("orders.dml"), Examples.ORDERS_DML);
        Designer d = new Designer("ModelForm", dir.toFile());
        String list = d.add("Model", "ListModel");
        String vector = d.add("Model", "Vector");
        String combo = d.add(d.add("View", "JFrame"), "JComboBox");
        PropertySheet sheet = (PropertySheet) d.frame.nameToSheet.get(list);
        // The column 1 editor is read after isCellEditable is asked for the cell, and it must
        // offer the design's own ListModel and then the project's orders.dml.
        assertTrue(sheet.tablemodel.isCellEditable(1, 1));
        JComboBox offered = (JComboBox) ((DefaultCellEditor) sheet.table.getColumnModel().getColumn(1).getCellEditor()).getComponent();
        assertEquals(new Vector<>(java.util.List.of(list, "orders.dml")), items(offered));

        PropertySheet comboSheet = (PropertySheet) d.frame.nameToSheet.get(combo);
        int row = 0;
        // The scan has no bound, so the Collection row must exist.
        while (!comboSheet.table.getValueAt(row, 0).equals("Collection"))
            row++;
        // The result is not checked; as with the list sheet, the call comes before the editor is
        // read.
        comboSheet.tablemodel.isCellEditable(row, 1);
        offered = (JComboBox) ((DefaultCellEditor) comboSheet.table.getColumnModel().getColumn(1).getCellEditor()).getComponent();
        // For Collection only the Vector is offered, not the ListModel or orders.dml.
        assertEquals(new Vector<>(java.util.List.of(vector)), items(offered));
    }

    /**
     * Copies the items into a Vector so they compare equal to an expected Vector by content and
     * order.
     */
    static Vector<Object> items(JComboBox combo) {
        Vector<Object> items = new Vector<>();
        for (int i = 0; i < combo.getItemCount(); i++)
            items.add(combo.getItemAt(i));
        return items;
    }
}
