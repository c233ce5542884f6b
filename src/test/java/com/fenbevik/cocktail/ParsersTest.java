/*
 * Checks the design parsers and viewers against small XML files written to a temporary directory.
 * The dump helper renders a tree as text so whole trees can be compared, and printed captures what
 * a call writes to System.out so tests can assert on messages that are printed rather than thrown.
 * The tests cover the XmlProperty viewer, repeated parses, the schema DataTable prints, building a
 * tree from rows, and how stray tags, cut files, nameless frames and missing files are reported.
 */
package com.fenbevik.cocktail;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.BevelBorder;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.io.TempDir;

class ParsersTest {
    @TempDir Path dir;

    /**
     * A minimal design: a CockTailObject named Demo holding one class with a view and a JFrame
     * titled Login, nested four deep.
     */
    static final String DESIGN = "<CockTailObject Name=\"Demo\">\n<LoginForm Type=\"Class\">\n<View UI=\"View\">\n"
        + "<frame1 UI=\"JFrame\" Title=\"Login\">\n</frame1>\n</View>\n</LoginForm>\n</CockTailObject>\n";

    /**
     * Writes each node as its text followed by its children in brackets, depth first; a leaf x
     * gives x() and a node A holding that leaf gives A(x()).
     */
    static String dump(DefaultMutableTreeNode node) {
        StringBuilder text = new StringBuilder(node + "(");
        for (Object child : Collections.list(node.children()))
            text.append(dump((DefaultMutableTreeNode) child));
        return text.append(")").toString();
    }

    @Test
    void xmlPropertyShowsTheRootsAttributesAndEndsWhenClosed() throws Exception {
        String file = Files.writeString(dir.resolve("Demo.xml"), DESIGN).toString();
        XmlProperty.main(new String[] {file});
        XmlProperty viewer = null;
        // main shows its window rather than returning it, so the visible XmlProperty is looked up
        // among all open frames.
        for (Frame f : Frame.getFrames())
            if (f instanceof XmlProperty && f.isVisible())
                viewer = (XmlProperty) f;
        assertEquals(JFrame.EXIT_ON_CLOSE, viewer.getDefaultCloseOperation());
        // Disposing the viewer keeps its window from outliving the test.
        viewer.dispose();
        DefaultMutableTreeNode root = new XmlProperty(file).getRoot();
        assertEquals("CockTailObject", root.toString());
        // The root's first child holds the root element's attributes as leaves of the form name =
        // value.
        assertEquals("Attributes(Name = Demo())", dump((DefaultMutableTreeNode) root.getFirstChild()));
    }

    @Test
    void parsersGiveTheSameTreeAndElementsOnASecondParse() throws Exception {
        String file = Files.writeString(dir.resolve("Demo.xml"), DESIGN).toString();
        // Two passes with fresh parsers catch any state left from the first parse that would
        // change the second tree or element list.
        for (int i = 0; i < 2; i++) {
            XmlSchema schema = new XmlSchema(file);
            schema.parse1();
            XmlSchema2 schema2 = new XmlSchema2(file);
            schema2.parse1();
            trschema1 tr = new trschema1(file);
            tr.parse1();
            Com.Fenbevik.Util.XmlSchema util = new Com.Fenbevik.Util.XmlSchema(file);
            util.parse1();
            for (DefaultMutableTreeNode root : List.of(schema.returnRoot(), schema2.returnRoot(), tr.returnRoot(), util.returnRoot()))
                assertEquals("CockTailObject", root.toString(), dump(root));
            // Each element Vector holds one Hashtable per element, in document order, with the tag
            // name under the key Swing.
            for (Vector elements : List.of(schema2.returnVector(), tr.returnVector()))
                assertEquals(List.of("CockTailObject", "LoginForm", "View", "frame1"),
                    elements.stream().map(h -> ((Hashtable) h).get("Swing")).toList());
        }
    }

    @Test
    void dataTablePrintsTheSchemaOfTheNodesParent() throws Throwable {
        Files.writeString(dir.resolve("orders.xml"),
            "<orders Parent=\"customer\" Idioms=\"IsA\" Cardinality=\"OneToMany\">\n<item Parent=\"orders\">\n</item>\n</orders>\n");
        // The parent of item is orders, so the schema expected in the output is the one in
        // orders.xml under this project directory.
        ModelFactory.projectDir = dir + "/";
        DefaultMutableTreeNode orders = new DefaultMutableTreeNode("orders");
        DefaultMutableTreeNode item = new DefaultMutableTreeNode("item");
        orders.add(item);
        item.add(new DefaultMutableTreeNode("code"));
        Hashtable hash = new Hashtable();
        hash.put("a", "customer");
        // The table is disposed at once; only what its constructor prints is checked.
        String printed = printed(() -> new DataTable(hash, 1, item).dispose());
        assertTrue(printed.contains("Parent : customer\nIdioms : IsA\nCardinality : OneToMany"), printed);
    }

    /** What run prints on System.out. */
    static String printed(Executable run) throws Throwable {
        // The original stream is restored in finally, so a run that throws does not leave
        // System.out redirected for later tests.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush pushes each println into the buffer, and toString decodes the bytes with the
        // platform charset.
        System.setOut(new PrintStream(printed, true));
        try {
            run.execute();
        } finally {
            System.setOut(out);
        }
        return printed.toString();
    }

    @Test
    void treeHasANodePerRow() {
        Vector rows = new Vector(List.of(new Vector(List.of("A", "x")), new Vector(List.of("B", "x"))));
        // Each row becomes a chain of nodes under a root whose text is empty: rows [A, x] and [B,
        // x] give A(x()) and B(x()), with x kept under each.
        assertEquals("(A(x())B(x()))", dump(StructureTransformer.getAsTree(rows)));
    }

    @Test
    void strayClosingTagIsReportedNotThrown() throws Throwable {
        String file = Files.writeString(dir.resolve("stray.xml"), "</A>\n").toString();
        // A closing tag with no opening one yields a root named Error from both util parsers.
        assertEquals("Error", new com.fenbevik.util.XmlParser(file).getRoot().toString());
        assertEquals("Error", new com.fenbevik.util.XmlSchema1(file).getPropertyRoot().toString());
        String printed = printed(() -> {
            new DataFrame(file);
            new MultiDataFrame(file);
            new StreamDataFrame(file);
        });
        // split with limit -1 keeps trailing empty parts, so the part count minus one equals the
        // number of matches even when a message ends the output; three frames must give three.
        assertEquals(3, printed.split("Incorrect /", -1).length - 1, printed);
    }

    @Test
    void brokenFilesAreReportedWithoutHangingOrEndingTheProgram() throws Throwable {
        String cut = Files.writeString(dir.resolve("cut.dat"), "<Data Name=\"Orders\"").toString();
        // The cut file ends inside an open tag; the preemptive timeout runs both readers on
        // another thread and fails after ten seconds if either keeps looping.
        assertTimeoutPreemptively(Duration.ofSeconds(10), () -> {
            new MultiDataFrame(cut);
            new StreamDataFrame(cut);
        });
        for (String frame : List.of("<DataFrame>", "<DataFrame Text=\"Orders\">")) {
            String nameless = Files.writeString(dir.resolve("nameless.dml"), "<AppDoc>\n" + frame + "\n</DataFrame>\n</AppDoc>\n").toString();
            assertEquals("Error", new com.fenbevik.util.XmlParser(nameless).getRoot().toString());
            assertEquals("Error", new com.fenbevik.util.XmlSchema1(nameless).getPropertyRoot().toString());
            // The cocktail parsers throw with the line number, each in its own format, while
            // AppDoc prints the same message as XmlParser instead of throwing.
            assertEquals("Error in line 2 :missing Name", assertThrows(Exception.class, () -> new XmlSchema1(nameless)).getMessage());
            assertEquals(nameless + ":2: missing Name", assertThrows(Exception.class, () -> new XmlParser(nameless)).getMessage());
            assertTrue(printed(() -> new AppDoc(nameless)).contains(nameless + ":2: missing Name"));
        }
        String missing = dir + "/missing.xml";
        assertEquals("Error : File " + missing + " not Found", assertThrows(Exception.class, () -> new XmlSchema1(missing)).getMessage());
        // Only that some exception is thrown is checked here, not its message.
        assertThrows(Exception.class, () -> new Com.Fenbevik.Util.XmlSchema(missing));
    }

    @Test
    void fenbevikComponentRowsSetBackChangeIt() {
        JPanel panel = new JPanel();
        com.fenbevik.util.LabelPropertyFactory label = new com.fenbevik.util.LabelPropertyFactory("Hi");
        panel.add(label);
        // getPropertySet gives rows of name and value; writing every row but Name back must leave
        // the label with a bevel border and its text Hi.
        for (Object[] row : label.getPropertySet(label, "label1"))
            if (!row[0].equals("Name"))
                label.setProperty((String) row[0], (String) row[1]);
        assertTrue(label.getBorder() instanceof BevelBorder);
        assertEquals("Hi", label.getText());
    }
}
