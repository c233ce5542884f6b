/*
 * Builds designs and option code from the orders example, compiles what they generate with the
 * system Java compiler, and checks the result. The first test drives a Designer to bind each kind
 * of model to a Swing component, generates ModelsForm.java, compiles it into the temporary
 * directory, loads it through a class loader on that directory and reads the components back by
 * reflection. The second test gathers the code blocks of several OptionClass conversions into one
 * source file and only asserts that it compiles; it sets the static ModelFactory.projectDir, whose
 * value outlives the test.
 */
package com.fenbevik.cocktail;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.tools.ToolProvider;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModelCodeTest {
    @TempDir Path dir;

    @Test
    void modelsOfADesignGenerateCodeThatCompilesAndReadsTheData() throws Exception {
        Examples.orders(dir);
        Designer d = new Designer("ModelsForm", dir.toFile());
        String count = d.add("Model", "int");
        d.set(count, "Value", "5");
        String vector = d.add("Model", "Vector");
        d.set(vector, "ModelComponent", "orders.dml");
        d.set(vector, "Method", "Direct Initialization");
        String hashtable = d.add("Model", "Hashtable");
        d.set(hashtable, "ModelComponent", "orders.dml");
        d.set(hashtable, "Method", "Separate Method");
        String tableModel = d.add("Model", "TableModel");
        d.set(tableModel, "ModelComponent", "orders.dml");
        String treeModel = d.add("Model", "TreeModel");
        d.set(treeModel, "ModelComponent", "orders.dml");
        String listModel = d.add("Model", "ListModel");
        d.set(listModel, "ModelComponent", "orders.dml");

        // add returns the new node's name, so the nested call puts the JPanel inside a new JFrame.
        String panel = d.add(d.add("View", "JFrame"), "JPanel");
        d.set(d.add(panel, "JTable"), "TableModel", tableModel);
        d.set(d.add(panel, "JTree"), "TreeModel", treeModel);
        d.set(d.add(panel, "JList"), "Collection", vector);
        d.set(d.add(panel, "JComboBox"), "ComboModel", listModel);
        // This second JTree, bound to the Hashtable, is read back below as tree2, so the test
        // expects fields to be numbered per component type in the order they are added.
        d.set(d.add(panel, "JTree"), "Collection", hashtable);

        assertTrue(d.frame.generate());
        // The source is read from the working directory, not from dir, and compile leaves names
        // starting with Models relative so that the same file is compiled.
        String source = Files.readString(Path.of("ModelsForm.java"));
        assertTrue(compile(dir, "ModelsForm.java"), source);
        // The loader's parent is the test's own loader, so the generated class resolves the
        // project classes on the test class path; try-with-resources closes the loader afterwards.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toUri().toURL()}, getClass().getClassLoader())) {
            JFrame form = (JFrame) loader.loadClass("ModelsForm").getConstructor().newInstance();
            JTable table = (JTable) field(form, "table1");
            assertEquals(2, table.getRowCount());
            // Writing a cell and reading it back checks that the generated table model keeps
            // edits: row 0 column 0 becomes Z9 while column 1 still holds 5.
            table.setValueAt("Z9", 0, 0);
            assertEquals(List.of("Z9", "5"), List.of(table.getValueAt(0, 0), table.getValueAt(0, 1)));
            assertEquals(2, ((JList) field(form, "list1")).getModel().getSize());
            assertEquals(2, ((JComboBox) field(form, "comboBox1")).getItemCount());
            JTree hashtableTree = (JTree) field(form, "tree2");
            assertEquals(2, hashtableTree.getModel().getChildCount(hashtableTree.getModel().getRoot()));
            JTree modelTree = (JTree) field(form, "tree1");
            assertEquals("A1", modelTree.getModel().getRoot());
            assertEquals("5", modelTree.getModel().getChild("A1", 0));
            form.dispose();
        }
    }

    @Test
    void optionClassWritesCodeThatCompilesForEachMethod() throws Exception {
        Examples.orders(dir);
        // Sets the static project directory, with a trailing slash, for the conversions below; the
        // value stays set after this test.
        ModelFactory.projectDir = dir + "/";
        DefaultMutableTreeNode root = new DefaultMutableTreeNode("CockTailObject");
        root.add(new DefaultMutableTreeNode("Attributes"));
        root.add(new DefaultMutableTreeNode("Methods"));
        // AutoCode1 is given a bare tree with only Attributes and Methods nodes, and only its
        // import lines are used, as the head of the file.
        StringBuilder code = new StringBuilder(new AutoCode1(root).importLines);
        OptionClass inLine = new OptionClass();
        inLine.optionConvertion("orders.dml", 1, "inLine");
        // Each block is wrapped in the shape it must fit: this one goes inside a method body, the
        // blocks for 4 and 8 stand at top level, and the one for 2 goes inside a class body.
        code.append("class InLine { void load() {").append(inLine.getCodeBlock()).append("\n} }\n");
        OptionClass separateClass = new OptionClass();
        separateClass.optionConvertion("orders.dml", 4, "orders");
        code.append(separateClass.getCodeBlock()).append("\n");
        OptionClass hashtableTable = new OptionClass();
        hashtableTable.optionConvertion("orders.dml", 8, "hashtable", "Hashtable");
        code.append(hashtableTable.getCodeBlock()).append("\n");
        OptionClass direct = new OptionClass();
        // Converting twice on one instance checks that the doubled code block still compiles
        // inside Direct.
        for (int i = 0; i < 2; i++)
            direct.optionConvertion("orders.dml", 2, "direct", "String");
        code.append("class Direct {").append(direct.getCodeBlock()).append("\n}\n");
        // This conversion's code block is not used; the compile call below expects fileClass.java
        // to exist in dir.
        new OptionClass().optionConvertion("orders.dml", 5, "file");
        Files.writeString(dir.resolve("Methods.java"), code);
        assertTrue(compile(dir, "Methods.java", "fileClass.java"), code.toString());
    }

    /**
     * Runs javac with the test class path and dir as output directory and returns true on exit
     * status 0; diagnostics go to standard error. For example, Methods.java becomes
     * dir/Methods.java, while ModelsForm.java stays relative to the working directory.
     */
    static boolean compile(Path dir, String... files) {
        // Four fixed slots hold -cp, the class path, -d and dir, so file i goes into slot i + 4.
        String[] args = new String[files.length + 4];
        args[0] = "-cp";
        args[1] = System.getProperty("java.class.path");
        args[2] = "-d";
        args[3] = dir.toString();
        for (int i = 0; i < files.length; i++)
            args[i + 4] = files[i].startsWith("Models") ? files[i] : dir.resolve(files[i]).toString();
        return ToolProvider.getSystemJavaCompiler().run(null, null, null, args) == 0;
    }

    /**
     * Reads a field, private or not, declared on the form's own class; getDeclaredField does not
     * find inherited fields.
     */
    static Object field(Object form, String name) throws Exception {
        Field field = form.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(form);
    }
}
