/*
 * Checks AppFrame's column editors on a trip model with three columns. One uses a ListCombo fed by
 * another model, one a TreeCombo fed by an XML tree file, and one a DataSubFrame picker that
 * returns a column of a third model. The helpers write .dat row files and .dml model files into a
 * temporary directory, either by hand or through ConvertToDml. The tests read the editors from
 * each column's DefaultCellEditor, then save and reload the data to see picked values kept.
 */
package com.fenbevik.cocktail;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTable;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ColumnEditorTest {
    @TempDir Path dir;

    /**
     * Wraps the rows in DataModel and Data elements named after the file and stores them as
     * name.dat.
     */
    void data(String name, String rows) throws Exception {
        Files.writeString(dir.resolve(name + ".dat"), "<DataModel AppDoc=\"" + name + "\">\n<Data Name=\"" + name
            + "\" DataStructure=\"Vector\">\n" + rows + "</Data>\n</DataModel>\n");
    }

    /**
     * Writes name.dml by hand with its Header Source pointing at the .dat file and its counts left
     * at zero, and returns the .dml path; firstRow becomes the data rows.
     */
    String model(String name, String columns, String firstRow) throws Exception {
        data(name, firstRow);
        return Files.writeString(dir.resolve(name + ".dml"), "<AppDoc>\n<DataFrame Name=\"" + name + "\">\n"
            + "<Header Source=\"" + dir.resolve(name + ".dat") + "\" Text=\"" + name
            + "\" RowCount=\"0\" ColCount=\"0\" DataSource=\"Xml\">\n</Header>\n<Detail>\n" + columns
            + "</Detail>\n<InputSpec>\n<Table Name=\"" + name + "\">\n</Table>\n</InputSpec>\n</DataFrame>\n</AppDoc>\n").toString();
    }

    /**
     * Every column is 60 wide, of type Data and STRING; more carries the editor's own attributes,
     * such as DataSource or ReturnCol.
     */
    static String column(String name, String text, String ui, String more) {
        return "<ColumnName Name=\"" + name + "\" Text=\"" + text + "\" Width=\"60\" UI=\"" + ui
            + "\" ColumnType=\"Data\" DataType=\"STRING\" " + more + ">\n</ColumnName>\n";
    }

    /** A model as ModelFactory saves it, with its rows as AppFrame saves them. */
    String defined(String name, String rows, String... columns) throws Exception {
        // Each column becomes a structure row of name, STRING, yes and an empty last value, which
        // is the form convertToDml is given here.
        Object[][] structure = new Object[columns.length][];
        for (int i = 0; i < columns.length; i++)
            structure[i] = new Object[] {columns[i], "STRING", "yes", ""};
        new ConvertToDml().convertToDml(dir.resolve(name).toString(), structure);
        data(name, rows);
        return dir.resolve(name + ".dml").toString();
    }

    /**
     * Sets up city with rows MAA and BLR, codes with C1/one and C2/two, a region tree india >
     * south > chennai plus north, and one trip row of MAA, south and an empty Code.
     */
    String trip() throws Exception {
        String city = defined("city",
            "<Row value=\"0\">\n<City value=\"MAA\"> </City>\n</Row>\n<Row value=\"1\">\n<City value=\"BLR\"> </City>\n</Row>\n", "City");
        String codes = defined("codes", "<Row value=\"0\">\n<Code value=\"C1\"> </Code>\n<Label value=\"one\"> </Label>\n</Row>\n"
            + "<Row value=\"1\">\n<Code value=\"C2\"> </Code>\n<Label value=\"two\"> </Label>\n</Row>\n", "Code", "Label");
        Path tree = Files.writeString(dir.resolve("region.xml"), "<india>\n<south>\n<chennai>\n</chennai>\n</south>\n<north>\n</north>\n</india>\n");
        return model("trip", column("City", "City", "ListCombo", "DataSource=\"" + city + "\"")
            + column("Region", "Region", "TreeCombo", "Source=\"" + tree + "\"")
            + column("Code", "Code of trip", "DataSubFrame", "DataSource=\"" + codes + "\" ReturnCol=\"Code\""),
            "<Row value=\"0\">\n<City value=\"MAA\"> </City>\n<Region value=\"south\"> </Region>\n<Code value=\"\"> </Code>\n</Row>\n");
    }

    /**
     * Assumes the column's editor is a DefaultCellEditor and returns the component it edits with.
     */
    static Component editor(JTable table, int column) {
        return ((DefaultCellEditor) table.getColumnModel().getColumn(column).getCellEditor()).getComponent();
    }

    static List<Object> items(Component combo) {
        return PropertySheetTest.items((JComboBox) combo);
    }

    @Test
    void listComboOffersTheFirstColumnOfTheOtherModel() throws Exception {
        // The city model's single column gives the choices in row order.
        JTable table = new AppFrame(trip()).appDataFrame.table;
        assertEquals(List.of("MAA", "BLR"), items(editor(table, 0)));
    }

    @Test
    void treeComboOffersTheTreesNodesEachTimeItIsSetUp() throws Exception {
        String trip = trip();
        // The first AppFrame is built and dropped; the second must still list all four tree nodes
        // in preorder, compared as text whatever type the items have.
        new AppFrame(trip);
        JTable again = new AppFrame(trip).appDataFrame.table;
        assertEquals(List.of("india", "south", "chennai", "north"), items(editor(again, 1)).stream().map(String::valueOf).toList());
    }

    @Test
    void pickedValuesFillTheCellsAndAreSavedAndReadBack() throws Exception {
        String trip = trip();
        AppDataFrame frame = new AppFrame(trip).appDataFrame;
        JTable table = frame.table;
        // Selects row 0 of the Code column and double-clicks its editor, which should open a
        // sub-frame on the codes model.
        table.changeSelection(0, 2, false, false);
        Component field = editor(table, 2);
        for (MouseListener l : field.getMouseListeners())
            l.mouseClicked(new MouseEvent(field, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 2, false));
        JTable sub = null;
        // The sub-frame is told apart from the trip table by a table whose second column is Label.
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && find(f) != null && "Label".equals(find(f).getColumnName(1)))
                sub = find(f);
        assertNotNull(sub);
        assertEquals(2, sub.getRowCount());
        // Selecting the second code row and clicking once should bring its Code, C2, back into the
        // trip cell.
        sub.changeSelection(1, 0, false, false);
        for (MouseListener l : sub.getMouseListeners())
            l.mouseClicked(new MouseEvent(sub, MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        assertEquals("C2", table.getValueAt(0, 2));

        // Picking chennai in the region combo writes it straight into the cell.
        table.editCellAt(0, 1);
        ((JComboBox) editor(table, 1)).setSelectedItem("chennai");
        assertEquals("chennai", table.getValueAt(0, 1));
        Dialogs.start();
        Dialogs.answer = null;
        // The third button saves; a fresh AppFrame then reads back the single row with all three
        // picked values.
        frame.but2[2].doClick();
        assertEquals(List.of(List.of("MAA", "chennai", "C2")), new AppFrame(trip).appDataFrame.dataFrameBean.getData());
    }

    /**
     * Depth-first search for the first JTable; a matching child is searched twice, once to test
     * and once to return.
     */
    static JTable find(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JTable) return (JTable) child;
            if (child instanceof Container && find((Container) child) != null) return find((Container) child);
        }
        return null;
    }
}
