/*
 * Shows a text file in an editable text area inside a scroll pane filling the panel. setFile reads
 * the file into a fresh document, so each call replaces the text shown before.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class JavaPreviewPane extends JPanel {
  JScrollPane  scrollPane;
  JTextComponent editor;
  String       currentDir;
  private String fName = "";

  public JavaPreviewPane() {
    // Built from the working directory plus a fixed relative folder.
    currentDir=System.getProperty("user.dir")+
                    System.getProperty("file.separator")+"Com\\Fenbevik\\SchemaDesigner\\dataobjects\\";

    setLayout(new BorderLayout());
    editor = new JTextArea();
     editor.setEditable(true);
     scrollPane = new JScrollPane(editor);
     add("Center",scrollPane);
  }

  public void setFile(String s) {
    fName = s;

    File f = new File(fName);
    // A missing file leaves the current text unchanged.
    if (f.exists())
    {

      Document tmpDoc = new PlainDocument();
      editor.setDocument(tmpDoc);

      // Reads up to 4096 characters at a time with the platform default charset, appending each
      // chunk at the end; on an error the message goes to standard error and the text read so far
      // stays.
      try (Reader r = new FileReader(f)) {
        char[] cbuf = new char[4096];
        int nch;
        Document doc = editor.getDocument();
        while ((nch = r.read(cbuf, 0, cbuf.length)) != -1) {
          doc.insertString(doc.getLength(), new String(cbuf, 0, nch), null);
        }
      } catch (IOException e) {
        System.err.println(e.toString());
      } catch (BadLocationException e) {
        System.err.println(e.getMessage());
      }
    }
  }
}
