/*
 * Checks that a DataFrameView built from a model file shows the model's rows in its table and, in
 * form mode, lays out one label and one editor per column at the sizes the model declares. Each
 * test writes its own two-column model and data file into a fresh temporary directory through
 * cityModel. The form test reads the created components from the static FormDesigner.compId map,
 * by keys such as LcityCode for a label and EcityCode for an editor.
 */
package com.fenbevik.cocktail;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataFrameViewTest {
    @TempDir Path dir;

    /** A model as ConvertToDml writes it, one Group and two columns, and its data. */
    String cityModel() throws Exception {
        // The template's four slots take the column name, its text, its UI type and any extra
        // attributes, so Code gets an EditBox with Width 2 and Size 10 and Kind gets a JComboBox
        // with Width 8.
        String column = "<ColumnName Name = \"%s\" Text = \"%s\" ColumnType = \"Detail\" UI = \"%s\" DataType = \"STRING\" %s>\n</ColumnName>\n";
        // Two data rows, MAA/port and BLR/inland, so row 1, column 0 of the shown table must read
        // BLR.
        Files.writeString(dir.resolve("city.dat"), "<DataModel AppDoc=\"city\">\n<Data Name=\"city\" DataStructure=\"Vector\">\n"
            + "<Row value=\"0\">\n<Code value=\"MAA\"> </Code>\n<Kind value=\"port\"> </Kind>\n</Row>\n"
            + "<Row value=\"1\">\n<Code value=\"BLR\"> </Code>\n<Kind value=\"inland\"> </Kind>\n</Row>\n</Data>\n</DataModel>\n");
        // Files.writeString returns the path it wrote, so the method returns the model's file name
        // for the DataFrameView constructor.
        return Files.writeString(dir.resolve("city.dml"), "<AppDoc Name = \"city\" UI = JFrame Title = \"city\">\n"
            + "<ConnectionObject DSN = \"null\">\n</ConnectionObject>\n<AccessRights>\n</AccessRights>\n"
            + "<CommandObjects>\n</CommandObjects>\n<DataFrame Name = \"city\" UI = \"JInternalFrame\">\n"
            + "<Header DataSource =\"Xml\" Source=\"null\" Text=\"\" ColCount=\"0\" RowCount=\"0\">\n</Header>\n"
            + "<Detail>\n<Group Name = \"group\">\n"
            + String.format(column, "Code", "Code", "EditBox", "Width = \"2\" Size = \"10\"")
            + String.format(column, "Kind", "Kind", "JComboBox", "Width = \"8\"")
            + "</Group>\n</Detail>\n<Footer>\n</Footer>\n<InputSpec>\n<Table Name=\"city\">\n</Table>\n</InputSpec>\n"
            + "</DataFrame>\n</AppDoc>\n").toString();
    }

    @Test
    void oneToManyInAnyCaseShowsTheDataRows() throws Exception {
        // The mode is given in lower case, so this checks that the one-to-many mode is still
        // chosen.
        DataFrameView view = new DataFrameView(cityModel(), "onetomany", null);
        assertEquals(2, view.dataFrameBean.getTable().getRowCount());
        assertEquals("BLR", view.dataFrameBean.getTable().getValueAt(1, 0));
    }

    @Test
    void formShowsALabelAndAnEditorPerColumnAtTheirSizes() throws Exception {
        DataFrameView view = new DataFrameView(cityModel(), "Form", null);
        JInternalFrame form = view.desktop.getAllFrames()[0];
        assertTrue(form instanceof FormDesigner && form.isVisible());
        JLabel code = (JLabel) FormDesigner.compId.get("LcityCode");
        JTextField codeEditor = (JTextField) FormDesigner.compId.get("EcityCode");
        JComboBox kindEditor = (JComboBox) FormDesigner.compId.get("EcityKind");
        assertEquals("Code", code.getText());
        int fontSize = codeEditor.getFont().getSize();
        // The expected widths show Size taking precedence over Width: Code declares Width 2 and
        // Size 10 and must be 10 font sizes wide, while Kind declares only Width 8 and must be 8
        // font sizes wide.
        assertEquals(10 * fontSize, codeEditor.getWidth());
        assertEquals(8 * kindEditor.getFont().getSize(), kindEditor.getWidth());
    }
}
