/*
 * Shows a small AWT window asking for a data object name, with a text field and an Ok button.
 * Pressing Ok stores the field's text in str and hides the window; closing the window hides it too
 * without reading the field.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class get_data_object

    extends Frame implements ActionListener
{
    Button but1;
    Label lab1;
    TextField text1;
    Panel pan1, pan2;
    /**
     * Field text at the last Ok press; null until Ok is pressed.
     */
    String str;

    public get_data_object(String name)

    {
        super(name);

        // pack below resizes the frame to its preferred size, replacing this size.
        setSize(200, 200);
        but1 = new Button("Ok");
        lab1 = new Label("Enter the DataObjectName  : ");
        text1 = new TextField(20);
        pan1 = new Panel();
        pan2 = new Panel();

        setLayout(new BorderLayout());

        add(pan1, BorderLayout.SOUTH);
        pan1.setLayout(new FlowLayout());
        pan1.add(but1);
        but1.addActionListener(this);
        // Two listeners on one button: this object reads the text, and for_anonymous hides the
        // frame.
        but1.addActionListener(new for_anonymous());

        add(pan2, BorderLayout.CENTER);
        // Five rows, with blank labels spacing the prompt and the field apart.
        pan2.setLayout(new GridLayout(5, 1));

        pan2.add(new Label(""));
        pan2.add(lab1);

        pan2.add(new Label(""));
        pan2.add(text1);

        pan2.add(new Label(""));
        addWindowListener(new windowhandling(this));
        pack();

        // The constructor shows the window itself; callers need not.
        setVisible(true);

    }

    public static class windowhandling

        extends WindowAdapter
    {
        private final get_data_object outer;

        public windowhandling(get_data_object x)
        {
            outer = x;
        }

        public void windowClosing(WindowEvent e)

        {
            // Hides without disposing, so the frame and str stay usable.
            outer.hide();
        }

    }

    class for_anonymous
        implements ActionListener
    {
        public void actionPerformed(ActionEvent e)

        {
            hide();
        }

    }

    public void actionPerformed(ActionEvent ae)

    {
        str = text1.getText();

    }

}
