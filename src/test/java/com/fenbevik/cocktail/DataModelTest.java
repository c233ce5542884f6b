/*
 * Exercises the data-model classes without a database: CreateXmlBase defines fields and saves them
 * as .dml, AppDataFrame and AppFrame open a model and edit its rows, DataFrame reads .dat files,
 * and StructureTransformer turns rows into a Hashtable. Dialog answers are set through Dialogs
 * before each click that opens a dialog.
 */
package com.fenbevik.cocktail;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DataModelTest {
    @TempDir Path dir;

    @BeforeEach
    void answerDialogs() {
        // Every save and read in these tests lands in the temp directory; a null answer acts as a
        // cancelled dialog.
        ModelFactory.projectDir = dir + "/";
        Dialogs.start();
        Dialogs.answer = null;
    }

    @Test
    void modelIsDefinedSavedTwiceAndOpenedAgain() throws Exception {
        CreateXmlBase base = new CreateXmlBase("Untitled");
        base.dataModel.setValueAt("ID", 0, 0);
        base.dataModel.setValueAt("INT", 0, 1);
        base.dataModel.setValueAt("no", 0, 2);
        base.dataModel.setValueAt("0", 0, 3);
        base.dmlAdd.doClick();
        base.dataModel.setValueAt("NAME", 1, 0);
        base.dataModel.setValueAt("STRING", 1, 1);
        base.dataModel.setValueAt("yes", 1, 2);
        base.dmlAdd.doClick();
        // A row added with dmlAdd starts with an empty default value.
        assertEquals("", base.dataModel.getValueAt(1, 3), "Add copies no default");

        // With the null answer the save is cancelled and no file named after null is written.
        base.dmlSave.doClick();
        assertFalse(Files.exists(dir.resolve("null.dml")), "Cancel writes nothing");
        Dialogs.answer = "missing/person";
        int shown = Dialogs.shown.size();
        // A name inside a missing directory can't be written; two dialogs appear and the title
        // stays Untitled.
        base.dmlSaveAs.doClick();
        Dialogs.await(shown + 2);
        assertEquals("Untitled", base.getTitle(), "A file that can't be written is no save");
        assertEquals(shown + 2, Dialogs.shown.size(), Dialogs.shown.toString());
        Dialogs.answer = "person";
        // After one successful save, a second save must write the file again even though it was
        // deleted in between.
        base.dmlSave.doClick();
        Files.delete(dir.resolve("person.dml"));
        base.dmlSave.doClick();
        String dml = Files.readString(dir.resolve("person.dml"));
        assertFalse(dml.contains("Name = \"\""), dml);
        assertTrue(dml.contains("<Table Name=\"person\">"), dml);

        // Reopening reads the two field rows back in the order they were defined; a file that
        // doesn't exist throws.
        CreateXmlBase opened = new CreateXmlBase(dir + "/person.dml");
        assertEquals(2, opened.dataModel.getRowCount());
        assertEquals(List.of("ID", "INT", "no", "0"), opened.rowData.get(0));
        assertEquals("NAME", opened.dataModel.getValueAt(1, 0));
        assertThrows(Exception.class, () -> new CreateXmlBase(dir + "/missing.dml"));
        AppDataFrame edit = new AppDataFrame(dir + "/person.dml");
        // The two fields defined above become the two columns of the data table.
        assertEquals(2, edit.table.getColumnCount());
        assertEquals("person", edit.dataFrameBean.getTableName());
    }

    @Test
    void dataIsEnteredSavedAndReadBack() throws Exception {
        AppFrame app = new AppFrame(Examples.orders(dir));
        AppDataFrame frame = app.appDataFrame;
        assertTrue(frame.isVisible());
        assertEquals(2, frame.table.getRowCount());
        assertEquals("B2", frame.table.getValueAt(1, 0));

        // Going by the selections asserted: button 2 selects the first row, 0 the next, 1 the
        // previous and 3 the last.
        frame.but1[2].doClick();
        assertEquals(0, frame.table.getSelectedRow());
        frame.but1[0].doClick();
        assertEquals(1, frame.table.getSelectedRow());
        frame.but1[1].doClick();
        assertEquals(0, frame.table.getSelectedRow());

        frame.but2[0].doClick();
        assertEquals(3, frame.table.getRowCount());
        frame.dataFrameBean.DEBUG = false;
        // A quote and a backslash in a cell must survive the save and the read-back.
        frame.table.setValueAt("C\"3\\", 2, 0);
        frame.table.setValueAt("9", 2, 1);
        frame.but1[3].doClick();
        assertEquals(2, frame.table.getSelectedRow());
        // Selects the first row and deletes it, leaving B2 and the new row, which button 2 of the
        // second bar then saves.
        frame.but1[2].doClick();
        frame.but2[1].doClick();
        assertEquals(2, frame.table.getRowCount());
        frame.but2[2].doClick();

        DataFrame saved = new DataFrame(dir + "/orders.dat");
        assertEquals("Orders", saved.getTableName());
        assertEquals(List.of(List.of("B2", "7"), List.of("C\"3\\", "9")), saved.getRowData());
    }

    @Test
    void emptyTableReadsBackWithoutRows() throws Exception {
        Path dat = Files.writeString(dir.resolve("empty.dat"),
            "<DataModel AppDoc=\"empty\">\n<Data Name=\"Orders\" DataStructure=\"Vector\">\n</Data>\n</DataModel>\n");
        assertEquals(0, new DataFrame(dat.toString()).getRowData().size());
    }

    @Test
    void hashtableModelKeepsTheRows() {
        Vector rows = new Vector(List.of(new Vector(List.of("A1", "5"))));
        // The first column becomes the key and the rest of the row the value; the input row stays
        // unchanged.
        assertEquals(List.of("5"), StructureTransformer.getAsHashtable(rows).get("A1"));
        assertEquals(List.of("A1", "5"), rows.get(0));
    }
}
