/*
 * Runs the database jobs against an embedded database created once in the temp directory:
 * JdbcToDml turns a table into a .dml model, AppFrame and AppDoc open it, DataFrameBean writes
 * rows back with SQL, and both DataBaseToXmlData classes turn rows into .dat text. people() reads
 * MEMBER back to check what the bean wrote.
 */
package com.fenbevik.cocktail;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The database jobs, through the ODBC stand-in onto an embedded Derby database "shop". */
class DatabaseTest {
    @TempDir static Path dir;

    @BeforeAll
    static void makeShop() throws Exception {
        // Derby creates the database under this directory, so each run starts with a new shop.
        System.setProperty("derby.system.home", dir.toString());
        // The driver class is loaded before any connection is requested.
        Class.forName("sun.jdbc.odbc.JdbcOdbcDriver");
        sql("jdbc:derby:shop;create=true", "create table PERSON(ID INTEGER, NAME VARCHAR(20))",
            "insert into PERSON values (1, 'Ann'), (2, 'Bob')");
        Dialogs.start();
    }

    static void sql(String url, String... updates) throws Exception {
        try (Connection c = DriverManager.getConnection(url); Statement s = c.createStatement()) {
            for (String update : updates)
                s.executeUpdate(update);
        }
    }

    static List<String> people() throws Exception {
        List<String> rows = new ArrayList<>();
        try (Connection c = DriverManager.getConnection("jdbc:derby:shop"); Statement s = c.createStatement();
             ResultSet r = s.executeQuery("select ID, NAME, CITY from MEMBER order by ID")) {
            while (r.next())
                rows.add(r.getInt(1) + " " + r.getString(2) + " " + r.getString(3));
        }
        return rows;
    }

    /** Runs JdbcToDml (default package) as its command does and moves the model into dir. */
    static Path jdbcToDml(String table) throws Exception {
        // JdbcToDml is in the default package, which a named package can't import, so main is
        // called by reflection.
        Class.forName("JdbcToDml").getMethod("main", String[].class).invoke(null, (Object) new String[] {table, "shop"});
        Path written = Path.of(table + ".dml");
        // JdbcToDml writes into the working directory; the model is moved into the temp directory,
        // or null is returned when nothing was written.
        return Files.exists(written) ? Files.move(written, dir.resolve(table + ".dml"), java.nio.file.StandardCopyOption.REPLACE_EXISTING) : null;
    }

    @Test
    void tableBecomesAModelWhoseFrameShowsTheRows() throws Exception {
        int shown = Dialogs.shown.size();
        AppFrame app = new AppFrame(jdbcToDml("PERSON").toString());
        assertEquals(shown, Dialogs.shown.size(), Dialogs.shown.toString());
        assertEquals(2, app.appDataFrame.table.getRowCount());
        assertEquals("Bob", app.appDataFrame.table.getValueAt(1, 1));
    }

    @Test
    void beanInsertsUpdatesAndDeletesRows() throws Exception {
        sql("jdbc:derby:shop", "create table MEMBER(ID INTEGER, NAME VARCHAR(20), CITY LONG VARCHAR)",
            "insert into MEMBER(ID, NAME) values (1, 'Ann'), (2, 'Bob')"); // CITY is NULL
        Path model = dir.resolve("KEYED.dml");
        String dml = Files.readString(jdbcToDml("MEMBER"));
        // A Param whose Value is "*" marks ID as the key column the bean's update and delete use.
        Files.writeString(model, dml.replace("</Table>",
            "</Table>\n<Param Name = \"ID\" Operator = \"=\" Value=\"*\" Logical=\"\">\n</Param>"));
        DataFrameBean bean = (DataFrameBean) new AppDoc(model.toString()).getDataModel().get(0);
        assertEquals(2, bean.getRowCount());

        bean.insertRow();
        bean.setValueAt("3", 2, 0);
        bean.setValueAt("Cy", 2, 1);
        bean.setValueAt("Madras", 2, 2);
        bean.getTable().setRowSelectionInterval(2, 2);
        // Inserts the selected new row, renames Ann through the key ID, then deletes Bob, the
        // selected second row.
        bean.sqlInsert();
        bean.setValueAt("Ann2", 0, 1);
        bean.getTable().setRowSelectionInterval(0, 0);
        bean.sqlUpdate();
        bean.getTable().setRowSelectionInterval(1, 1);
        bean.sqlDelete();
        assertEquals(List.of("1 Ann2 null", "3 Cy Madras"), people());
        assertEquals(2, bean.getRowCount());

        // Two key Params joined by AND make the update match on both ID and NAME.
        Path twoKeys = Files.writeString(dir.resolve("TWOKEYS.dml"), dml.replace("</Table>", "</Table>\n"
            + "<Param Name = \"ID\" Operator = \"=\" Value=\"*\" Logical=\"AND\">\n</Param>\n"
            + "<Param Name = \"NAME\" Operator = \"=\" Value=\"*\" Logical=\"\">\n</Param>"));
        DataFrameBean keyed = (DataFrameBean) new AppDoc(twoKeys.toString()).getDataModel().get(0);
        // Row 1 is now Cy, since Bob was deleted above.
        keyed.setValueAt("Chennai", 1, 2);
        keyed.getTable().setRowSelectionInterval(1, 1);
        keyed.sqlUpdate();
        assertEquals(List.of("1 Ann2 null", "3 Cy Chennai"), people());
    }

    @Test
    void rowsBecomeDataInBothParts() throws Throwable {
        // The class in this package and the one in the util package must give the same rows.
        Path dat = Files.writeString(dir.resolve("person.dat"), new DataBaseToXmlData("PERSON", "shop").getStringData());
        assertEquals(List.of(List.of("1", "Ann"), List.of("2", "Bob")), new DataFrame(dat.toString()).getRowData());
        Path twin = Files.writeString(dir.resolve("twin.dat"),
            new com.fenbevik.util.DataBaseToXmlData("PERSON", "shop").getStringData());
        assertEquals(List.of(List.of("1", "Ann"), List.of("2", "Bob")), new DataFrame(twin.toString()).getRowData());
        String printed = ParsersTest.printed(() -> {
            DataBaseToXmlData.main(new String[] {"PERSON", "shop"});
            com.fenbevik.util.DataBaseToXmlData.main(new String[] {"PERSON", "shop"});
        });
        // Each main prints one Data element for PERSON, so the output holds exactly two.
        assertEquals(2, printed.split("<Data Name=\"PERSON\"", -1).length - 1, printed);
        // With a query, the third argument names the Data element, and quotes in values survive
        // the trip.
        Path quoted = Files.writeString(dir.resolve("quoted.dat"), new DataBaseToXmlData(
            "select NAME || ' \"B\"' as NICK from PERSON where ID = 2", "shop", "nicks").getStringData());
        assertEquals(List.of(List.of("Bob \"B\"")), new DataFrame(quoted.toString()).getRowData());
        String query = new DataBaseToXmlData("select NAME from PERSON where ID = 2", "shop", "names").getStringData();
        assertTrue(query.contains("<Data Name=\"names\"") && query.contains("value = \"Bob\""), query);
    }

    @Test
    void missingTableIsReported() throws Exception {
        // A missing table writes no model, and a mistyped database name creates neither a database
        // directory nor a model file.
        assertNull(jdbcToDml("NOPE"));
        Class.forName("JdbcToDml").getMethod("main", String[].class).invoke(null, (Object) new String[] {"PERSON", "shpo"});
        assertFalse(Files.exists(dir.resolve("shpo")) || Files.exists(Path.of("PERSON.dml")));
        Path mistyped = Files.writeString(dir.resolve("MISTYPED.dml"), Files.readString(jdbcToDml("PERSON")).replace(":shop", ":shpo"));
        // A model pointing at the mistyped database fails with an SQLException when opened.
        assertThrows(java.sql.SQLException.class, () -> new AppDoc(mistyped.toString()));
        int shown = Dialogs.shown.size();
        // A model naming a missing table opens, but its failed select is shown in one dialog.
        new AppDoc(Files.writeString(dir.resolve("GONE.dml"),
            Files.readString(jdbcToDml("PERSON")).replace("<Table Name=\"PERSON\">", "<Table Name=\"GONE\">")).toString());
        assertEquals(shown + 1, Dialogs.shown.size(), "a failed select is shown");
        // For a missing table the data text is empty.
        assertEquals("", new DataBaseToXmlData("NOPE", "shop").getStringData());
    }
}
