package com.fenbevik.cocktail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.Vector;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/**
 * Test helper: answers every option-pane dialog the program shows, as a user would, and keeps
 * their messages. An input dialog gets answer, or its preselected choice when answer is null.
 */
class Dialogs {
    static final Vector<String> shown = new Vector<>();
    static volatile Object answer;
    private static Thread closer;

    static synchronized void start() {
        if (closer != null)
            return;
        closer = new Thread(() -> {
            while (true) {
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing()) {
                        JOptionPane pane = find(((JDialog) w).getContentPane());
                        if (pane != null && pane.getWantsInput())
                            pane.setInputValue(answer != null ? answer : pane.getInitialSelectionValue());
                        shown.add(pane == null ? "" : String.valueOf(pane.getMessage()));
                        w.dispose();
                    }
                try { Thread.sleep(50); } catch (InterruptedException e) { return; }
            }
        });
        closer.setDaemon(true);
        closer.start();
    }

    /** Waits until count dialogs have been shown, at most three seconds. */
    static void await(int count) throws InterruptedException {
        for (int i = 0; i < 60 && shown.size() < count; i++)
            Thread.sleep(50);
    }

    static JOptionPane find(Container c) {
        for (Component child : c.getComponents()) {
            if (child instanceof JOptionPane) return (JOptionPane) child;
            if (child instanceof Container) {
                JOptionPane p = find((Container) child);
                if (p != null) return p;
            }
        }
        return null;
    }
}
