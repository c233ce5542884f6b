/*
 * Drives the designer end to end through a Designer helper, whose add(parent, type) returns the
 * new node's name or null when the drop is refused, and through Dialogs, whose shown list collects
 * dialog messages. The tests cover saving and code generation up to compiling, refused drops
 * followed by a removal, the splash label, the status-bar launch labels, and event handlers that
 * are generated, compiled and broken on purpose.
 */
package com.fenbevik.cocktail;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JWindow;
import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CockFrameTest {
    @TempDir Path dir;

    @Test
    void designedFormIsSavedAndGeneratesCodeThatCompiles() throws Exception {
        Designer d = new Designer("LoginForm", dir.toFile());
        String frame = d.add("View", "JFrame");
        String panel = d.add(frame, "JPanel");
        String label = d.add(panel, "JLabel");
        d.add(panel, "JButton");
        d.add(panel, "JTextField");
        d.set(label, "Text", "User name");
        d.set(label, "FontName", "Serif");
        d.set(label, "FontStyle", "Font.BOLD");
        d.set(label, "FontSize", "14");
        String saved = d.frame.save();
        // save returns the directory plus the class name and ".xml", so the project directory is
        // the temp directory plus a slash.
        assertEquals(dir + "/LoginForm.xml", saved);
        Path xml = Path.of(saved);
        // Adds a GridBagLayout Layout attribute to the panel's element in the saved XML, so the
        // generated code has to place the panel's children with gridbag constraints, as checked
        // below.
        Files.writeString(xml, Files.readString(xml).replace("Name = \"" + panel + "\"", "Name = \"" + panel + "\" Layout = \"GridBagLayout()\""));

        // AutoCode1.main is given the path without ".xml" and opens a viewer frame titled after
        // the Java file, found here among the visible frames.
        AutoCode1.main(new String[] {dir + "/LoginForm"});
        JFrame viewer = null;
        for (Frame f : Frame.getFrames())
            if (f.isVisible() && "LoginForm.java ...".equals(f.getTitle()))
                viewer = (JFrame) f;
        assertEquals(JFrame.EXIT_ON_CLOSE, viewer.getDefaultCloseOperation());
        viewer.dispose();
        // The source is written to the working directory, not the temp directory.
        String source = Files.readString(Path.of("LoginForm.java"));
        assertTrue(source.contains("public class LoginForm extends JFrame"), source);
        assertTrue(source.contains(label + ".setText(\"User name\");"), source);
        // button1 is the name addComponent gives the first JButton: the J is stripped, the first
        // letter lowered and 1 appended.
        assertTrue(source.contains(panel + "gridbag.setConstraints(button1," + panel + "constraints); \n\t\t" + panel + ".add(button1)"), source);
        assertTrue(source.contains(label + ".setFont(new Font(\"Serif\",Font.BOLD,14))"), source);
        assertTrue(Designer.compiles("LoginForm.java"));
    }

    @Test
    void boxAsTheFormGeneratesCodeThatCompiles() throws Exception {
        Designer d = new Designer("BoxForm", dir.toFile());
        d.add(d.add("View", "Box"), "JButton");
        assertTrue(d.frame.generate());
        assertTrue(Designer.compiles("BoxForm.java"), Files.readString(Path.of("BoxForm.java")));
    }

    @Test
    void refusedDropsShowTheRuleAndLeaveTheTree() throws Exception {
        Designer d = new Designer("LoginForm", dir.toFile());
        String frame = d.add("View", "JFrame");
        String label = d.add(frame, "JLabel");
        // Four refused drops: a component under a JLabel, a panel directly at CockTailObject, a
        // primitive under View, and a password field under another one.
        assertNull(d.add(label, "JButton"));
        assertNull(d.add("CockTailObject", "JPanel"));
        assertNull(d.add("View", "int"));
        String field = d.add(frame, "JPasswordField");
        assertNull(d.add(field, "JPasswordField"));
        Dialogs.await(4);
        assertEquals(4, Dialogs.shown.size(), Dialogs.shown.toString());
        // The first refusal names both types; the next two messages come from ErrorHandler's table
        // at indices 1 and 4.
        assertEquals("Can't add JButton under JLabel Component", Dialogs.shown.get(0));
        assertEquals(ErrorHandler.errorMsgs[1], Dialogs.shown.get(1));
        assertEquals(ErrorHandler.errorMsgs[4], Dialogs.shown.get(2));
        assertEquals(0, d.node(label).getChildCount());
        // View still has only the frame, so none of the refused drops reached the tree.
        assertEquals(1, d.node("View").getChildCount());

        d.frame.designTree.tree.setSelectionPath(new javax.swing.tree.TreePath(d.node(label).getPath()));
        d.frame.removeSelected();
        assertNull(d.node(label));
        assertFalse(d.frame.nameToType.containsKey(label));
        assertFalse(d.frame.nameToSheet.containsKey(label));
    }

    @Test
    void splashShowsTheCopyrightLine() throws Exception {
        Thread splash = new Thread(() -> Splash.showSplash(1000));
        splash.start();
        String shown = null;
        // Polls up to 40 times, 20 ms apart, for a visible JWindow with a labelled JLabel, since
        // showSplash blocks its own thread while the window is up.
        for (int i = 0; i < 40 && shown == null; i++, Thread.sleep(20))
            for (Window w : Window.getWindows())
                if (w instanceof JWindow && w.isVisible())
                    for (Component c : ((JWindow) w).getContentPane().getComponents())
                        if (c instanceof JLabel && ((JLabel) c).getText() != null)
                            shown = ((JLabel) c).getText();
        splash.join();
        assertEquals("Copyright 1999, Sample Works", shown);
    }

    @Test
    void launchLabelsClickTheirMenuItems() {
        CockFrame frame = new CockFrame();
        int[] clicks = new int[4];
        for (int i = 0; i < 4; i++) {
            int item = i;
            JMenuItem menuItem = frame.getJMenuBar().getMenu(1).getItem(i);
            menuItem.addActionListener(e -> clicks[item]++);
        }
        // Each launch label is clicked through the status bar's listener; every Tools item must
        // fire exactly once.
        for (NewLabel label : frame.statusBar.systemTrayLabels)
            frame.statusBar.cl.mouseClicked(new java.awt.event.MouseEvent(label,
                java.awt.event.MouseEvent.MOUSE_CLICKED, 0, 0, 1, 1, 1, false));
        assertArrayEquals(new int[] {1, 1, 1, 1}, clicks);
        // Without a design, Tree, Event and Code only set status text, so the one internal frame
        // is the ModelFactory frame.
        JInternalFrame modelFactory = frame.desktop.getAllFrames()[0];
        assertEquals("ModelFactory", modelFactory.getTitle());
    }

    @Test
    void eventHandlerIsGeneratedCompiledAndRun() throws Exception {
        Designer d = new Designer("EventForm", dir.toFile());
        String frame = d.add("View", "JFrame");
        String button = d.add(frame, "JButton");
        d.frame.showEvents();
        // The script panel's first child holds two combo boxes: index 1 picks the event type and
        // index 0 the component, which registers the button under "Action".
        javax.swing.JPanel combos = (javax.swing.JPanel) d.frame.script.getComponent(0);
        ((javax.swing.JComboBox) combos.getComponent(1)).setSelectedItem("Action");
        ((javax.swing.JComboBox) combos.getComponent(0)).setSelectedItem(button);
        assertEquals(java.util.List.of(button), d.frame.script.getRegistry().get("Action"));

        assertTrue(d.frame.generate());
        String source = Files.readString(Path.of("EventForm.java"));
        assertTrue(source.contains(button + ".addActionListener(new " + button + "ActionHandler())"), source);
        assertTrue(source.contains("class " + button + "ActionHandler implements ActionListener"), source);
        assertTrue(d.frame.compile());

        // Replacing the handler placeholder with broken code still generates, because generation
        // does not check syntax; only compile fails.
        d.frame.script.setText(d.frame.script.getText().replace("// Add your code here", "broken("));
        assertTrue(d.frame.generate());
        int shown = Dialogs.shown.size();
        assertFalse(d.frame.compile());
        // The status bar shows its text with a leading space.
        assertEquals(" Compile of EventForm.java failed", d.frame.statusBar.label.getText());
        Dialogs.await(shown + 1);
        assertEquals(shown + 1, Dialogs.shown.size());
    }
}
