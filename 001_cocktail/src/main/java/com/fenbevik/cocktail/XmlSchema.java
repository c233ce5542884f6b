/*
 * Parses the tag format into a tree in which every element becomes a node named by its tag, and an
 * element with attributes also gets an Attributes child of name = value lines. The constructor
 * only opens the file and sets up the tokenizer; parse1 does the reading and, if every tag closed,
 * wraps the root in a JTree. Parents are kept in the ref1 array indexed by sib rather than found
 * through getParent, and a stack of attribute tables checks that each closing tag matches its
 * opener. Results are read through returnRoot, returnTree and returnVector.
 */
package com.fenbevik.cocktail;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Parses the same tag format, keeping the tag name under "Swing". It reports errors itself and
 * throws. Parsing waits until parse1 is called.
 */
public class XmlSchema
{
    int token;

    FileReader fr;

    BufferedReader br;

    StreamTokenizer instream;

    char for_slash = '/';

    Enumeration enum1, enum2;

    /**
     * Tables of the elements still open, innermost on top.
     */
    Stack st;

    String rhs;

    String lhs;

    String swingElement;

    /**
     * h is the element being read; tempHash is the one popped by a closing tag.
     */
    Hashtable h, tempHash;

    /**
     * Every element's table in document order, with the tag name under Swing plus the attributes.
     */
    Vector vector;

    JTree tree;

    /**
     * Node to which a root element with attributes is added; a root without attributes is not
     * attached to it.
     */
    DefaultMutableTreeNode source;

    /**
     * previous is the current tree position: the latest element still open, or its parent after a
     * close.
     */
    DefaultMutableTreeNode previous, current, property;

    /**
     * Saved parents, one slot per nesting level below the root; with 25 slots, nesting more than
     * 25 levels under the root runs past the end.
     */
    public DefaultMutableTreeNode[] ref1 = new DefaultMutableTreeNode[25];

    /**
     * Each instance keeps its own; parse1 does not reset it.
     */
    public int sib = -1;

    public XmlSchema(String inputDoc) throws Exception
    {
        source = new DefaultMutableTreeNode("Source");
        vector = new Vector();
        // Placeholder until the first element replaces it; returnRoot gives this empty node if
        // parse1 never ran or the file held no element.
        previous = new DefaultMutableTreeNode();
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
        // '/' is ordinary so it comes back as the closing-tag slash. '_' is not made a word
        // character here, so an underscore ends a word and my_tag is read as the word my followed
        // by a '_' token.
        instream.ordinaryChar('/');
        instream.ordinaryChar('_');
        // '#' starts a comment that runs to the end of the line.
        instream.commentChar('#');
        st = new Stack();
    }

    public static void main(String[] args) throws Exception
    {
        XmlSchema test = new XmlSchema(args[0]);
        test.parse1();
    }

    public void parse1() throws Exception
    {
        int done = 0;
        do
        {
            token = instream.nextToken();
            if ((char) token == '<')
            {
                h = new Hashtable();
                token = instream.nextToken();
                if (((char) token) == '/')
                // closing tag
                {
                    if (st.size() == 0)
                    {
                        System.out.println("Error in:InCorrect /");
                        throw new Exception("Error in:InCorrect /");
                    }
                    token = instream.nextToken();
                    tempHash = (Hashtable) st.pop();

                    // The popped tag name must equal the word after the slash; otherwise it is a
                    // nesting error.
                    if ((tempHash.get("Swing")).toString().equals(instream.sval))
                    {
                        try
                        {
                            // Restores the parent saved when this element opened and frees its
                            // slot. On a first parse, sib is back at -1 only when the root closes,
                            // and then previous stays on the root. Trace <A><B></B></A>: opening B
                            // saves A in ref1[0] with sib 0, closing B restores A with sib -1, and
                            // closing A sets sib to 0.
                            if (sib != -1)
                            {
                                previous = ref1[sib--];
                            }
                            else if (sib == -1)
                            {
                                sib = 0;
                            }
                        }
                        catch (Exception e)
                        {
                            System.out.println("Error in siblings" + sib);
                        }
                        token = instream.nextToken();
                        // 62 is '>'.
                        if (token != 62)
                        {
                            System.out.println("Error in line " + instream.lineno()
                                    + " :" + "incorrect notation");
                            throw new Exception("Error in line " + instream.lineno() + " :" + "incorrect notation");
                        }
                    }
                    else
                    {
                        System.out
                                .println("Error in line " + instream.lineno()
                                        + " :" + "incorrect notation");
                        throw new Exception("Error in line " + instream.lineno() + " :" + "incorrect notation");
                    }
                }
                else if (token == instream.TT_WORD)
                {
                    // The tag name is kept under Swing in the element's table.
                    swingElement = instream.sval;
                    h.put("Swing", swingElement);
                    token = instream.nextToken();
                    if ((char) token == '>')
                    {
                        // The first element becomes the root; each later one saves the current
                        // node in ref1 before descending into a new child.
                        if (st.size() == 0)
                        {
                            previous = new DefaultMutableTreeNode(h.get("Swing")
                                    .toString());
                        }
                        else
                        {
                            ref1[++sib] = previous;
                            current = new DefaultMutableTreeNode(h.get("Swing")
                                    .toString());
                            previous.add(current);
                            previous = current;
                        }
                        st.push(h);
                        vector.addElement(h);
                    }
                    // Reads name = value pairs until '>'; skipped when '>' came straight after the
                    // name.
                    while ((char) token != '>')
                    {
                        if (token == instream.TT_NUMBER)
                        {
                            System.out
                                    .println("Error in " + instream.lineno()
                                            + " :" + "incurrect LHS");
                            throw new Exception("Error in " + instream.lineno() + " :" + "incurrect LHS");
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
                                // Hashtable rejects a null name or value; that is caught here and
                                // rethrown as a parse error.
                                h.put(lhs, rhs);
                            }
                            catch (Exception e)
                            {
                                System.out.println("Error in line "
                                        + instream.lineno()
                                        + "  :" + "incorrect Regular Exprasion");
                                throw new Exception("Error in line " + instream.lineno() + " :" + "incorrect Regular Exprasion");
                            }
                            token = instream.nextToken();
                            // The element is placed only when '>' follows a value; any other token
                            // starts the next attribute name.
                            if ((char) token == '>')
                            {
                                property = new DefaultMutableTreeNode(
                                        "Attributes");
                                // Lists every attribute except the Swing name; Hashtable order is
                                // not insertion order.
                                for (Enumeration keys = h.keys(), values = h.elements(); keys
                                        .hasMoreElements();)
                                {
                                    String elm = (String) keys.nextElement();

                                    if (!elm.equals("Swing"))
                                    {
                                        String ss = elm
                                                + " = "
                                                + h.get(elm).toString();
                                        property
                                                .add(new DefaultMutableTreeNode(
                                                        ss));
                                    }
                                }
                                // A root with attributes is also hung under source.
                                if (st.size() == 0)
                                {
                                    previous = new DefaultMutableTreeNode(h
                                            .get("Swing").toString());
                                    previous.add(property);
                                    source.add(previous);
                                }
                                else
                                {
                                    ref1[++sib] = previous;
                                    current = new DefaultMutableTreeNode(h.get(
                                            "Swing").toString());
                                    current.add(property);
                                    previous.add(current);
                                    previous = current;
                                }

                                st.push(h);
                                vector.addElement(h);
                            }
                        }
                        else
                        {
                            System.out.println("Error in line "
                                    + instream.lineno() + "  :"
                                    + "incorrect Notation");
                            throw new Exception("Error in line " + instream.lineno() + " :" + "incorrect Notation");
                        }
                    }

                }
                else
                {
                    System.out.println("Error in line " + instream.lineno()
                            + " :" + "incorrect notation");
                    throw new Exception("Error in line " + instream.lineno() + " :" + "incorrect notation");
                }
            }
            else if (token != instream.TT_EOF)
            {
                System.out.println("Error in Line " + instream.lineno()
                        + "  :" + "Please put < Symbol");
                throw new Exception("Error in Line " + instream.lineno() + " :" + "Please put < Symbol");
            }

            if (token == instream.TT_EOF)
            {
                done = 1;
            }
        } while (done == 0);

        // Unclosed elements are only reported here and do not end the JVM, but tree is not built.
        if (st.size() > 0)
        {
            System.out.println("Error in line " + instream.lineno()
                    + "  :" + "incorrect Notation");
        }
        else
        {
            for (int i = 0; i < vector.size(); i++)
            {
            }
            // Built only after a balanced file, when previous is back on the root.
            tree = new JTree(previous);
        }
    }

    /**
     * Current tree position; after a balanced parse1 it is the root.
     */
    public DefaultMutableTreeNode returnRoot()
    {
        return previous;
    }

    /**
     * Null until parse1 finishes with every tag closed.
     */
    public JTree returnTree()
    {
        return tree;
    }

    public Vector returnVector()
    {
        return vector;
    }
}
