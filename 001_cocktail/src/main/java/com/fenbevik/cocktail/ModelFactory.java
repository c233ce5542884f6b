/*
 * Builds a Swing panel with a three-button toolbar above a desktop pane that shows one internal
 * frame at a time. New opens an untitled CreateXmlBase, Open loads a chosen file into a
 * CreateXmlBase, and Edit loads a chosen file into an AppDataFrame. Each handler first disposes
 * whichever of the two frames exists, and it swallows the exception thrown while a field is still
 * null. Both file choosers start in the static project directory and use an AFileFilter built with
 * "dml".
 */
package com.fenbevik.cocktail;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JToolBar;
import javax.swing.border.BevelBorder;

public class ModelFactory extends JPanel{
    /**
     * Frame placed by Edit, or null before the first Edit. The field keeps pointing at the frame
     * after it is disposed.
     */
    AppDataFrame openForEdit;
    /**
     * Frame placed by New or Open, or null before either is used. It is disposed again by any
     * later button click.
     */
    CreateXmlBase createNewXmlBase;
    JDesktopPane deskTop ;
    JFrame parent ;
    /**
     * Starts as the working directory plus a trailing slash. It is static, so setProjectDir on any
     * instance changes it for all of them.
     */
    static String projectDir = System.getProperty("user.dir")+"/";
    public ModelFactory(JFrame parent){
        deskTop = new JDesktopPane();
        openForEdit = null ;
        createNewXmlBase = null ;
        this.parent = null ;
        this.parent  = parent;
        // BorderLayout puts the toolbar on the north edge and lets the desktop fill the center.
        this.setLayout(new BorderLayout());
        setMainMenuComponents();
    }

    public static String getProjectDir() {
        return projectDir;
    }

    /**
     * Writes the static field, and the choosers read it at click time, so the change applies to
     * the next Open or Edit.
     */
    public void setProjectDir(String projectDir) {
        ModelFactory.projectDir = projectDir;
    }

    /**
     * Standalone start: a 640 by 480 frame at the screen origin holding one ModelFactory. The
     * frame keeps JFrame's default close operation, which only hides it.
     */
    public static void main(String args[]){
        JFrame frame = new JFrame("ModelFactory");
        ModelFactory mFactory = new ModelFactory(frame);
        frame.setSize(640,480);
        frame.getContentPane().add(mFactory);
        frame.setLocation(0,0);
        frame.setVisible(true);
    }

    public void setMainMenuComponents(){
        JToolBar mainToolBar =  new JToolBar();
        // Icon paths are relative to the working directory. A missing image gives an empty icon
        // rather than an exception, so the button still appears.
        JButton newButton=new JButton(new ImageIcon("image/New.gif"));
        newButton.setToolTipText("Create new XML Structure");
        JButton openButton=new JButton(new ImageIcon("image/open.gif"));
        openButton.setToolTipText("Open XML Structure");
        JButton editButton=new JButton(new ImageIcon("image/edit.gif"));
        editButton.setToolTipText(" Data Manipulation ");
        mainToolBar.setBorder(new BevelBorder(BevelBorder.RAISED));
        mainToolBar.add(newButton);
        mainToolBar.add(openButton);
        mainToolBar.add(editButton);
        // The toolbar and desktop are added here, after the layout is set, so they land in their
        // border regions.
        this.add(mainToolBar,BorderLayout.NORTH);
        this.add(deskTop,BorderLayout.CENTER);

        // Discards any open frame and shows a fresh CreateXmlBase named Untitled, 600 by 300, 50
        // pixels below the desktop top.
        newButton.addActionListener(new ActionListener(){   //NewXmlBase
            public void actionPerformed(ActionEvent e) {
                try{
                    try{
                        // On the first click the field is null, and the NullPointerException is
                        // caught so the handler carries on.
                        openForEdit.dispose();
                    }
                    catch(Exception es){}
                    try{
                        createNewXmlBase.dispose();
                    }
                    catch(Exception es){ }
                    try{
                        try{
                        // A failed constructor is only printed; the later calls then throw and are
                        // silently caught.
                        createNewXmlBase = new CreateXmlBase("Untitled");
                        }
                        catch (Exception es){
                            System.out.println("create NewxmlBase " + es);
                        }
                        createNewXmlBase.setResizable(true);
                        createNewXmlBase.setClosable(true);
                        // The frame only appears after being added to the desktop pane, and its
                        // size and place match those of frames from Open.
                        deskTop.add(createNewXmlBase);
                        createNewXmlBase.setSize(600,300);
                        createNewXmlBase.setLocation(0,50);
                        createNewXmlBase.setVisible(true);
                    }catch(Exception es){ }
                }catch(Exception e1){}
            }
        });
        openButton.addActionListener(new ActionListener(){  //openXmlBase
            public void actionPerformed(ActionEvent e) {
                String fileName = new String();
                JFileChooser j = new JFileChooser();
                j.setBorder(new BevelBorder(BevelBorder.RAISED));
                // The chooser opens in projectDir as it stands at the moment of the click.
                j.setCurrentDirectory(new File(projectDir));
                j.setFileFilter( new AFileFilter("dml"));
                // Cancelling does nothing.
                if (j.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
                    File file = j.getSelectedFile();
                    fileName = file.getPath();
                    try{
                        // Old frames are disposed only after a file is approved and before the new
                        // one is built. If the constructor then throws, the desktop is left empty
                        // and the dialog below reports the error.
                        openForEdit.dispose();
                    }
                    catch(Exception es){ }
                    try{
                        createNewXmlBase.dispose();
                    }
                    catch(Exception es){ }
                    try{
                        // Unlike New, the chosen file's path is passed in and every failure is
                        // reported to the user.
                        createNewXmlBase = new CreateXmlBase(fileName);
                        createNewXmlBase.setResizable(true);
                        createNewXmlBase.setClosable(true);
                        deskTop.add(createNewXmlBase);
                        createNewXmlBase.setSize(600,300);
                        createNewXmlBase.setLocation(0,50);
                        createNewXmlBase.setVisible(true);
                    }catch(Exception es){
                        JOptionPane.showMessageDialog(parent, es.toString(), "Open", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });

        // Loads a chosen file into an AppDataFrame for data editing, after disposing both frames.
        editButton.addActionListener(new ActionListener(){
            public void actionPerformed(ActionEvent e) {
                String fileName = new String();
                JFileChooser j = new JFileChooser();
                j.setCurrentDirectory(new File(projectDir));
                j.setBorder(new BevelBorder(BevelBorder.RAISED));
                j.setFileFilter(new AFileFilter("dml"));
                if (j.showOpenDialog(parent) == JFileChooser.APPROVE_OPTION) {
                    File file = j.getSelectedFile();
                    fileName = file.getPath();
                    try{
                        try{
                            openForEdit.dispose();
                        }
                        catch(Exception ex){}
                        try{
                            createNewXmlBase.dispose();
                        }
                        catch(Exception ex){ }
                        // Any exception here is shown; the old frames are already disposed.
                        openForEdit = new AppDataFrame(fileName);
                        openForEdit.setResizable(true);
                        openForEdit.setClosable(true);
                        deskTop.add(openForEdit);
                        // Sized 635 by 475 at the desktop origin, larger than the New and Open
                        // frames.
                        openForEdit.setSize(635,475);
                        openForEdit.setLocation(0,0);
                        openForEdit.setVisible(true);
                    }
                    catch(Exception es){
                        JOptionPane.showMessageDialog(parent, es.toString(), "Edit", JOptionPane.ERROR_MESSAGE);
                    }
                }
            }
        });
    }
}
