/*
 * Parses the same tag format and shows the result in a window. Each element becomes a tree node
 * named by its tag, and an element with attributes gets an extra Attributes child listing them as
 * name = value lines. Parsing runs inside the constructor, so a successful construction already
 * displays the frame and prints every element's table to standard output. parentP walks down the
 * tree as tags open and back up as they close, while a stack of attribute tables checks that each
 * closing tag matches its opener.
 */
package com.fenbevik.cocktail;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class XmlProperty extends JFrame
{
    /**
     * Last token read; each branch of parse advances it itself.
     */
    int token;

    FileReader fr;

    BufferedReader br;

    StreamTokenizer instream;

    /**
     * Tables of the elements still open, innermost on top.
     */
    private Stack stack;

    private String rhs;

    private String lhs;

    private Hashtable xmlHash, tempHash;

    /**
     * Every element's table in document order; each holds the tag name under Xml plus its
     * attributes.
     */
    private Vector xmlVector = new Vector();

    private JTree tree;

    DefaultMutableTreeNode parent, child;
    /**
     * parentP is the current tree position: it moves down on each new element and up on each
     * close, and ends on the root after a balanced file. property is the Attributes node being
     * filled.
     */
    DefaultMutableTreeNode parentP, childP, property;
    String node;

    public XmlProperty(String inputDoc) throws Exception
    {
        try
        {
            fr = new FileReader(inputDoc);
        }
        catch (Exception e)
        {
            System.out.println("Error : File " + inputDoc + " not Found");
            throw new Exception("Error : File " + inputDoc + " not Found");
        }
        br = new BufferedReader(fr);
        instream = new StreamTokenizer(br);
        // '/' must be ordinary so it arrives as the closing-tag slash rather than starting a
        // comment. '_' is made a word character so names keep it, and '#' starts a comment to the
        // end of the line.
        instream.ordinaryChar('/');
        instream.ordinaryChar('_');
        instream.commentChar('#');
        instream.wordChars('_', '_');
        stack = new Stack();
        parse();
    }

    public void errorCall(int num, String str) throws Exception
    {
        System.out.println("Error in line " + num + " :" + str);
        throw new Exception("Error in line " + num + " :" + str);
    }

    /**
     * Both getters return the same node; after a balanced parse it is the root.
     */
    public DefaultMutableTreeNode getPropertyRoot()
    {
        return parentP;
    }

    public DefaultMutableTreeNode getRoot()
    {
        return parentP;
    }

    public Vector getXmlVector()
    {
        return xmlVector;
    }

    public static void main(String[] args) throws Exception
    {
        // The frame is already visible once the constructor returns; this only makes closing it
        // end the program.
        XmlProperty test = new XmlProperty(args[0]);
        test.setDefaultCloseOperation(EXIT_ON_CLOSE);
    }

    public void parse() throws Exception
    {
        int done = 0;
        do
        {
            token = instream.nextToken();
            if ((char) token == '<')
            {
                xmlHash = new Hashtable();
                token = instream.nextToken();
                if ((char) token == '/')
                {
                    if (stack.size() == 0)
                    {
                        errorCall(instream.lineno(), "incorrect /");
                    }
                    token = instream.nextToken();
                    tempHash = (Hashtable) stack.pop();
                    node = (String) tempHash.get("Xml");
                    if (node.equals(instream.sval))
                    {
                        try
                        {
                            // Closing the root leaves parentP on the root instead of moving it to
                            // the root's null parent.
                            if (stack.size() > 0)
                            {
                                parentP = (DefaultMutableTreeNode) parentP
                                        .getParent();
                            }
                        }
                        catch (Exception e)
                        {
                            System.out.println(e);
                        }
                        token = instream.nextToken();
                        // 62 is '>'; the closing tag must end right after its name.
                        if (token != 62)
                        {
                            errorCall(instream.lineno(), "incorrect notation");
                        }
                    }
                    else
                    {
                        errorCall(instream.lineno(), "incorrect notation");
                    }
                }
                else if (token == instream.TT_WORD)
                {
                    xmlHash.put("Xml", instream.sval);
                    token = instream.nextToken();
                    // An element with no attributes gets a plain node and no Attributes child.
                    if ((char) token == '>')
                    {
                        if (stack.size() == 0)
                        {
                            parentP = new DefaultMutableTreeNode((String) xmlHash
                                    .get("Xml"));
                        }
                        else
                        {
                            childP = new DefaultMutableTreeNode((String) xmlHash
                                    .get("Xml"));
                            parentP.add(childP);
                            parentP = childP;
                        }
                        stack.push(xmlHash);
                        xmlVector.addElement(xmlHash);
                    }
                    while ((char) token != '>')
                    {
                        if (token == instream.TT_NUMBER)
                        {
                            errorCall(instream.lineno(), "incorrect LHS");
                        }
                        else
                        // -------------------handling lhs
                        {
                            lhs = instream.sval;
                        }
                        token = instream.nextToken();
                        if ((char) token == '=')
                        {
                            token = instream.nextToken();
                            if (token == instream.TT_NUMBER)
                            {
                                // Numbers are stored as double text, so 3 becomes 3.0.
                                rhs = new Double(instream.nval).toString();
                            }
                            else
                            // ---------------------Handling rhs
                            {
                                rhs = instream.sval;
                            }
                            try
                            {
                                // Hashtable rejects a null name or value, and that is reported as
                                // an error.
                                xmlHash.put(lhs, rhs);
                            }
                            catch (Exception e)
                            {
                                errorCall(instream.lineno(),
                                        "incorrect Regular Exprasion");
                            }
                            token = instream.nextToken();
                            if ((char) token == '>')
                            {
                                // Built only once '>' follows a value, so it lists all of the
                                // element's attributes. Hashtable enumeration does not keep
                                // insertion order, so the lines may come in any order.
                                property = new DefaultMutableTreeNode(
                                        "Attributes");
                                for (Enumeration e1 = xmlHash.keys(); e1
                                        .hasMoreElements();)
                                {
                                    String elm = (String) e1.nextElement();
                                    // The tag name stored under Xml is left out of the list.
                                    if (!elm.equals("Xml"))
                                    {
                                        String ss = elm
                                                + " = "
                                                + xmlHash.get(elm).toString();
                                        property
                                                .add(new DefaultMutableTreeNode(
                                                        ss));
                                    }
                                }
                                // A root with attributes gets its Attributes node too.
                                if (stack.size() == 0)
                                {
                                    parentP = new DefaultMutableTreeNode(
                                            (String) xmlHash.get("Xml"));
                                    parentP.add(property);
                                }
                                else
                                {
                                    childP = new DefaultMutableTreeNode(
                                            (String) xmlHash.get("Xml"));
                                    childP.add(property);
                                    parentP.add(childP);
                                    parentP = childP;
                                }

                                stack.push(xmlHash);
                                xmlVector.addElement(xmlHash);
                            }
                        }
                        else
                        {
                            errorCall(instream.lineno(), "incorrect notation");
                        }
                    }

                }
                else
                {
                    errorCall(instream.lineno(), "incorrect notation");
                }
            }
            else if (token != instream.TT_EOF)
            {
                errorCall(instream.lineno(), "Please put < Symbol ");
            }
            if (token == instream.TT_EOF)
            {
                done = 1;
            }
        } while (done == 0);
        // Unclosed elements are an error, and no window is shown.
        if (stack.size() > 0)
        {
            errorCall(instream.lineno(), "incorrect notation");
        }
        else
        {
            // A 400 by 400 window at (100, 100), with the tree filling the centre.
            JTree tree = new JTree(parentP);
            getContentPane().add(tree, "Center");
            setBounds(100, 100, 400, 400);
            setVisible(true);
            // Each element table is printed, Xml name included.
            for (int i = 0; i < xmlVector.size(); i++)
            {
                System.out.println(xmlVector.get(i));
            }
        }
    }
}
