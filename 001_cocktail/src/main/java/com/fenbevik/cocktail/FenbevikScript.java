/*
 * Provides a script editor panel for writing event-handler code. Two combo boxes choose an object
 * name and an event type, and each valid choice appends a Java handler class skeleton to a text
 * area while recording the pair in a map of event name to object names. Callers set the event
 * names, then the object names: setObjectNames builds the object popup and rebuilds the whole
 * panel, so the text area and combos exist only after it runs. Right-clicking the text area shows
 * the object list, and double-clicking an entry in either popup list inserts it at the caret.
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ListSelectionModel;

public class FenbevikScript extends JPanel {

    /**
     * Built from objNames by scriptWriter; choosing the entry ObjectList is rejected as a prompt
     * rather than taken as an object.
     */
    private JComboBox objectList  = null;
    private JComboBox eventList   = null;
    /**
     * Holds the generated script; it is null until scriptWriter runs, so getText, setText and the
     * list handlers need setObjectNames to have been called.
     */
    private JTextArea fenbevikScript = null;
    private JPanel    panel       = null;
    /**
     * Object names shown both in the object combo and in the object popup list; set by
     * setObjectNames.
     */
    private Vector    objNames    = null;

    /**
     * Event types offered in the event combo; the first entry, EventList, is a prompt the handler
     * rejects. setEventNames replaces it, and takes effect only if it runs before the next
     * scriptWriter.
     */
    private String[]  eveNames    = {"EventList",    "Action",     "Mouse",  "Focus",  "Item", "ListSelection",
                                     "Adjustment",   "Change",     "Key",    "TreeSelection" };

    /**
     * Entries of the method popup, which a double-click inserts into the script at the caret.
     */
    private String[]  methNames   = {"read", "Write", "Print", "Edit"};

    /**
     * Maps an event name, as selected, to a Vector of the object names a skeleton was generated
     * for, in generation order.
     */
    private HashMap registry      = null;

    /**
     * Popup over the text area listing objNames; createObjectMenu replaces it each time the object
     * names change.
     */
    private JPopupMenu popupMenu  = null;
    private JPopupMenu methodMenu = null;

    private JList popupList       = null;
    private JList methodList      = null;

    /**
     * Only the registry and the method popup are built here; the editor itself waits for
     * setObjectNames.
     */
    public FenbevikScript() {
         registry = new HashMap();
         createMethodMenu();
    }

    /**
     * A fixed 100 by 150 popup holding a scrolling single-selection list; a double-click on an
     * entry inserts it at the script caret.
     */
    public void createMethodMenu() {
                       methodMenu = new JPopupMenu();
         methodMenu.setPopupSize(new Dimension (100, 150));

                         methodList = new JList(methNames);
         methodList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         methodList.addMouseListener(new PopupSelectionHandler(this));
        methodMenu.add(new JScrollPane(methodList));

     }

    /**
     * Same construction as createMethodMenu, but over objNames.
     */
    public void createObjectMenu() {
                        popupMenu = new JPopupMenu();
        popupMenu.setPopupSize(new Dimension (100, 150));

                           popupList = new JList(objNames);
        popupList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        popupList.addMouseListener(new PopupSelectionHandler(this));
        popupMenu.add(new JScrollPane(popupList));

    }

    /**
     * Prints one line per event/object pair, the key, two spaces, then the object, e.g. Action
     * itemCode; keys come in HashMap order, which is unspecified.
     */
    public void display() {
        Iterator           ky = registry.keySet().iterator();
        while (ky.hasNext()) {
               Object key = ky.next();
               int size = ((Vector)registry.get(key)).size();
               for (int i=0; i<size;i++)
                   System.out.println(key + "  "+ ((Vector)registry.get(key)).elementAt(i));
        }

    }
    /**
     * Returns the map itself, so callers see later additions.
     */
    public HashMap getRegistry() {
         return registry;
    }

    /**
     * Throws before setObjectNames has run, because the text area does not exist yet.
     */
    public String getText() {
         return fenbevikScript.getText();
    }

    /**
     * Demo entry point. The event names are set before setObjectNames runs scriptWriter, because
     * the event combo takes eveNames when it is built.
     */
    public static void main(String s[]) {
        JFrame frame = new JFrame("FenbevikScript");
        frame.setBounds(100, 100, 400, 500);
        String[]  eventNames  = {"EventList",    "Action",     "Mouse",  "Focus",  "Item", "ListSelection",
                                     "Adjustment",   "Change",      "TreeSelection" };
        String objectNames[] = { "ObjectList", "itemCode", "itemDescription", "itemPrice"};
        FenbevikScript appScript = new FenbevikScript();
        appScript.setEventNames(eventNames);
        // The list's first entry, ObjectList, becomes the object combo's prompt.
        appScript.setObjectNames(new Vector(java.util.Arrays.asList(objectNames)));
        // The registry is still empty here, so this prints nothing.
        appScript.display();
        frame.getContentPane().add(appScript);
        frame.show();
    }

    /**
     * Needs scriptWriter to have built objectList; it repaints the combo and its editor component,
     * then refreshes and repaints this panel.
     */
    public void paintCombo() {
         objectList.repaint();
         objectList.getEditor().getEditorComponent().repaint();
         updateUI();
         repaint();
    }

    /**
     * Rebuilds the panel from scratch: removeAll drops the previous combos and text area, so
     * script text typed earlier is lost, and the new combos read the current objNames and
     * eveNames.
     */
    public void scriptWriter() {
        removeAll();
        panel      = new JPanel();
        panel.setLayout(new BoxLayout (panel, BoxLayout.X_AXIS));
                  objectList  = new JComboBox(objNames);
                   eventList  = new JComboBox(eveNames);
        eventList.setBackground(Color.gray);
        objectList.setBackground(Color.gray);

        // The same handler on both combos means changing either one tries to generate a skeleton
        // for the current pair. Listeners are added after the combos are built, so their initial
        // selection generates nothing.
        eventList.addActionListener(new ComboEventHandler());
        objectList.addActionListener(new ComboEventHandler());
        panel.add(objectList);
        panel.add(eventList);
        setLayout(new BorderLayout());
        add("North",panel);
        fenbevikScript = new JTextArea();
        // A right-click in the text area opens the object popup at the pointer.
        fenbevikScript.addMouseListener(new PopupHandler(this));
        fenbevikScript.addKeyListener(new KeyHandler(this));
              fenbevikScript.setTabSize(4);

        fenbevikScript.setBackground(Color.white);
               add("Center",new JScrollPane(fenbevikScript));
        }

    /**
     * The event combo is built from eveNames in scriptWriter, so a change shows only after that
     * runs again.
     */
    public void setEventNames(String[] data) {
        eveNames = data;
    }

    /**
     * Order matters: the object popup must exist before scriptWriter attaches the right-click
     * handler that shows it.
     */
    public void setObjectNames(Vector data) {
        objNames = data;
        createObjectMenu();
        scriptWriter();
    }

    /**
     * Appends subKey to the Vector under mainKey, creating an empty one first. Repeated pairs are
     * stored again, e.g. two calls with Action and itemCode leave two itemCode entries under
     * Action.
     */
    public void setRegistry(String mainKey, String subKey) {
       if ( registry.containsKey(mainKey)) {
                   ((Vector)registry.get(mainKey)).addElement(subKey);
         }else  {
                   registry.put(mainKey, new Vector());
                   ((Vector)registry.get(mainKey)).addElement(subKey);
        }
    }

    /**
     * Replaces the whole script, and like getText needs setObjectNames to have run.
     */
    public void setText(String text) {
         this.fenbevikScript.setText(text);
         this.fenbevikScript.setTabSize(4);
         this.fenbevikScript.repaint();
    }

    // Appends a handler class skeleton for the selected object and event to the script area
    public class ComboEventHandler implements ActionListener {
       /**
        * Checks come in order, so when both combos show their prompts only the object message
        * appears. Each prompt, or a handler name already in the text, shows a message and appends
        * nothing.
        */
       public void actionPerformed(ActionEvent e) {
               // Selections are trimmed and compared case-insensitively, so Action and action pick
               // the same skeleton.
               String selectEvent  = eventList.getSelectedItem().toString().trim();
               String selectObject = objectList.getSelectedItem().toString().trim();
               String scriptArea   = fenbevikScript.getText();
               String code         = "";
          if (selectObject.equalsIgnoreCase("ObjectList")) {
               JOptionPane.showMessageDialog(getParent(),
              "You must select an object",
              "Error",
            JOptionPane.INFORMATION_MESSAGE);
            return;
          } else if(selectEvent.equalsIgnoreCase("EventList")) {
             JOptionPane.showMessageDialog(getParent(),
             "You must select an Event Name",
             "Error",
             JOptionPane.INFORMATION_MESSAGE);
            return;
          } else if(scriptArea.indexOf(selectObject+selectEvent+"Handler") != -1 ) {
             JOptionPane.showMessageDialog(getParent(),
             selectEvent + " event for " + selectObject +" is already Present  ",
             "Error",
             JOptionPane.INFORMATION_MESSAGE);
            return;
           }else {
                   if (selectEvent.equalsIgnoreCase("Action")) {
                       // The class is named object plus event plus Handler, and its parameter is a
                       // short tag plus the object, e.g. apitemCode for itemCode.
                       code = "public class " + selectObject + selectEvent + "Handler implements ActionListener {\n" +
                        "    public void actionPerformed(ActionEvent ap" + selectObject + ") {\n"+
                        "     " + "// Add your code here for action event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "}\n\n";
               // Records the pair under the event name as selected; every known-event branch
               // repeats this step, which is the same work setRegistry does.
               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }
          } else if (selectEvent.equalsIgnoreCase("Mouse")) {
                       // All five MouseListener methods are emitted, since a class implementing
                       // the interface needs each one.
                       code = "public class " + selectObject + selectEvent + "Handler implements MouseListener {\n" +
                        "    public void mouseClicked(MouseEvent mc" + selectObject + ") {\n"+
                        "     " + "// Add your code here for Mouse CLicked event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "    public void mousePressed(MouseEvent mc" + selectObject + ") {\n"+
                        "     " + "// Add your code here for Mouse CLicked event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "    public void mouseReleased(MouseEvent mc" + selectObject + ") {\n"+
                        "     " + "// Add your code here for Mouse CLicked event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "    public void mouseEntered(MouseEvent mc" + selectObject + ") {\n"+
                        "     " + "// Add your code here for Mouse CLicked event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "    public void mouseExited(MouseEvent mc" + selectObject + ") {\n"+
                        "     " + "// Add your code here for Mouse CLicked event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "}\n\n";

               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }
          } else if (selectEvent.equalsIgnoreCase("Focus")) {
                       // Emits both FocusListener methods, focusGained and focusLost.
                       code = "public class " + selectObject + selectEvent + "Handler implements FocusListener {\n" +
                        "    public void focusGained(FocusEvent fg" + selectObject + ") {\n"+
                        "     " + "// Add your code here for FocusGained event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "    public void focusLost(FocusEvent fl" + selectObject + ") {\n"+
                        "     " + "// Add your code here for FocusLost event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "}\n\n";
               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }
          } else if (selectEvent.equalsIgnoreCase("Item")) {
                       code = "public class " + selectObject + selectEvent + "Handler implements ItemListener {\n" +
                        "    public void itemStateChanged(ItemEvent tsc" + selectObject + ") {\n"+
                        "     " + "// Add your code here for Item  event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "}\n\n";
               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }
           } else if (selectEvent.equalsIgnoreCase("ListSelection")) {
                       // ListSelection and TreeSelection skeletons both define valueChanged, each
                       // taking its own event type.
                       code = "public class " + selectObject + selectEvent + "Handler implements ListSelectionListener {\n" +
                        "    public void valueChanged(ListSelectionEvent lse" + selectObject + ") {\n"+
                        "     " + "// Add your code here for action event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "}\n\n";
               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }
          } else if (selectEvent.equalsIgnoreCase("Adjustment")) {
                       code = "public class " + selectObject + selectEvent + "Handler implements AdjustmentListener {\n" +
                        "    public void adjustmentValueChanged(AdjustmentEvent ae" + selectObject + ") {\n"+
                        "     " + "// Add your code here for action event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "}\n\n";
               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }

          } else if (selectEvent.equalsIgnoreCase("Change")) {
                       code = "public class " + selectObject + selectEvent + "Handler implements ChangeListener {\n" +
                        "    public void stateChanged(ChangeEvent sc" + selectObject + ") {\n"+
                        "     " + "// Add your code here for action event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "}\n\n";
               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }
          } else if (selectEvent.equalsIgnoreCase("TreeSelection")) {
                       code = "public class " + selectObject + selectEvent + "Handler implements TreeSelectionListener {\n" +
                        "    public void valueChanged(TreeSelectionEvent tsc" + selectObject + ") {\n"+
                        "     " + "// Add your code here for action event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "}\n\n";
               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }
          } else if (selectEvent.equalsIgnoreCase("DFEventHandler")) {
                       // Reached only when setEventNames supplied a DFEventHandler entry. The
                       // class implements both ActionListener and FocusListener and is named
                       // object plus DFEventHandler, with no event name in between.
                       code = "public class " + selectObject + "DFEventHandler implements ActionListener,FocusListener {\n" +
                        "       public void actionPerformed(ActionEvent ae" + selectObject + ") {\n"+
                        "          //add your code Here to handle ActionEvent of DBMS Component " + "\n"+
                        "          System.out.println(\"Action Performed\"); " + "\n"+
                        "       }\n"+
                        "       public void focusLost(FocusEvent fe" + selectObject + ") {\n"+
                        "          //add your code Here to handle Focus Lost event of DBMS Component " + "\n"+
                        "          System.out.println(\"Focus Gained \"); " + "\n"+
                        "       }\n"+
                        "       public void focusGained(FocusEvent fe" + selectObject + ") {\n"+
                        "          //add your code Here to handle focusLost  " + "\n"+
                        "          System.out.println(\"Focus Lost \"); " + "\n"+
                        "       }\n"+
                        "}\n";

               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }
          } else if (selectEvent.equalsIgnoreCase("Key")) {
                       // Key is in the default event names but not in the list main passes, so the
                       // demo never offers it.
                       code = "public class " + selectObject + selectEvent + "Handler implements KeyListener {\n" +
                        "    public void keyPressed(KeyEvent ke" + selectObject + ") {\n"+
                        "     " + "// Add your code here for action event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "    public void keyReleased(KeyEvent ke" + selectObject + ") {\n"+
                        "     " + "// Add your code here for action event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "    public void keyTyped(KeyEvent ke" + selectObject + ") {\n"+
                        "     " + "// Add your code here for action event" + "\n"+
                        "         \n"+
                        "    }\n"+
                        "       \n"+
                        "}\n\n";
               if ( registry.containsKey(selectEvent)) {
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }else  {
                   registry.put(selectEvent, new Vector());
                   ((Vector)registry.get(selectEvent)).addElement(selectObject);
               }
          } else {
             // Any other event name shows an unknown-event message and leaves both the script and
             // the registry unchanged.
             JOptionPane.showMessageDialog(getParent(),
             selectEvent + "  "+"Event Unknown ",
             "Error",
              JOptionPane.INFORMATION_MESSAGE);
            return;
          }
        }
       // Runs only after a known event has set code, and appends the skeleton at the end of the
       // text rather than at the caret.
       fenbevikScript.append(code);

    }
   }

     /**
      * Shows the object popup where the text area was clicked. The modifiers must equal
      * BUTTON3_MASK exactly, so a right-click with Shift or Ctrl held does nothing.
      */
     public static class PopupHandler extends MouseAdapter {
           private final FenbevikScript owner;

           public PopupHandler(FenbevikScript owner) {
               this.owner = owner;
           }

           public void mouseClicked(MouseEvent event) {
              if (event.getModifiers() == InputEvent.BUTTON3_MASK) {
                   owner.popupMenu.show(event.getComponent(), event.getX(), event.getY());
               }
           }
    }

     /**
      * Serves both the object list and the method list: on a double-click it inserts the selected
      * entry, trimmed, at the script's caret position.
      */
     public static class PopupSelectionHandler extends MouseAdapter {
           private final FenbevikScript owner;

           public PopupSelectionHandler(FenbevikScript owner) {
               this.owner = owner;
           }
               public void mouseClicked(MouseEvent event) {
              if (event.getClickCount() > 1) {
              String selected = ((JList)event.getSource()).getSelectedValue().toString().trim();
              owner.fenbevikScript.insert(selected, owner.fenbevikScript.getCaretPosition());
               }
           }
    }

     /**
      * Shows the method popup on a plain right-click, using the same exact-modifier test as
      * PopupHandler.
      */
     public static class PopupMethodSelectionHandler extends MouseAdapter {
           private final FenbevikScript owner;

           public PopupMethodSelectionHandler(FenbevikScript owner) {
               this.owner = owner;
           }
               public void mouseClicked(MouseEvent event) {
               if (event.getModifiers() == InputEvent.BUTTON3_MASK) {
                   owner.methodMenu.show(event.getComponent(), event.getX(), event.getY());
               }

           }
    }
    /**
     * Attached to the script area by scriptWriter, so each rebuilt text area gets its own
     * instance.
     */
    public static class KeyHandler extends KeyAdapter{
         private final FenbevikScript owner;
         public KeyHandler(FenbevikScript owner) {
         this.owner = owner;
         }
            public void keyPressed(KeyEvent e) {
            int keyCode = e.getKeyCode();
       }

       public void keyReleased(KeyEvent e) {
          int keyCode = e.getKeyCode();
       }
   }
}
