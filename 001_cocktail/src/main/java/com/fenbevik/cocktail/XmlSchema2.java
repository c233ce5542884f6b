/*
 * Tokenizes a tag file like XmlSchema1, with tag names stored under the key Swing, and builds one
 * DefaultMutableTreeNode tree of tag names. The constructor only opens the file and sets up the
 * tokenizer; parse1 must run before returnRoot, returnTree or returnVector give parsed results.
 * Each opening tag pushes its Hashtable on st and saves the parent node in ref1, and each closing
 * tag checks its name against the popped table and restores that parent. Errors print a message
 * and throw, except for tags left open at the end, which are only printed.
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

public class XmlSchema2

{
    /**
     * Last token read; parse1 tests it through a (char) cast against '<', '/', '=' and '>'.
     */
    int token;
    FileReader fr;
    BufferedReader br;
    StreamTokenizer instream;

    char for_slash = '/';
    Enumeration enum1, enum2;
    /**
     * Hashtables of tags opened but not yet closed, innermost on top.
     */
    Stack st;
    String rhs;
    String lhs;

    String swingElement;
    /**
     * Table of the tag being read: its name under Swing plus its attributes as strings.
     */
    Hashtable h;
    Hashtable tempHash;
    /**
     * Each opening tag's table in file order.
     */
    Vector vector;
    JTree tree;

    /**
     * source receives root tags that have attributes; previous is the current parent and ends on
     * the last root tag.
     */
    DefaultMutableTreeNode source, previous, current, property;
    /**
     * Parents saved by opening tags and restored by the matching closing tags.
     */
    public DefaultMutableTreeNode[] ref1 = new DefaultMutableTreeNode[25];
    /**
     * Each instance keeps its own. It indexes the top of ref1, which allows at most 25 open levels
     * below the root.
     */
    public int sib = -1;

    public XmlSchema2(String filename) throws Exception

    {
        // Created before parsing so parse1 can attach a root tag to it.
        source = new DefaultMutableTreeNode("Source");
        vector = new Vector();
        // Placeholder until parse1 reads the first root tag; an empty file leaves it unlabelled.
        previous = new DefaultMutableTreeNode();

        try
        {
            fr = new FileReader(filename);
        }
        catch (Exception e)
        {
            System.out.println("Error : File " + filename + " not Found");
            throw new Exception("Error : File " + filename + " not Found");
        }

        br = new BufferedReader(fr);
        instream = new StreamTokenizer(br);

        // '/' starts a comment by default; made ordinary, it arrives as the token after '<' in a
        // closing tag.
        instream.ordinaryChar( (int) '/'); //treat as single char
        // '_' stays a single-character token, so a name such as my_tag splits into three tokens
        // and fails the checks in parse1.
        instream.ordinaryChar( (int) '_'); //treat as single char
        // Text from '#' to the end of the line is skipped.
        instream.commentChar( (int) '#');
        // No parsing here; the caller runs parse1 next, as main does.
        st = new Stack();

    } //c'tor

    //---------------------------------------------------------------------

    public static void main(String argv[]) throws Exception

    {
        XmlSchema2 x = new XmlSchema2(argv[0]);

        // Only this call fills the tree and vector.
        x.parse1();

    } //main

    //---------------------------------------------------------------------

    public void parse1() throws Exception

    {
        boolean lexEOF = false;

        // Each pass consumes one tag, from '<' through '>', or reaches end of file.
        while (true)

        {
            token = instream.nextToken();

            if ( (char) token == '<')

            {
                // Reset at every '<', including closing tags, whose fresh tables are dropped.
                h = new Hashtable();
                token = instream.nextToken();
                if ( (char) token == '/')

                {
                    // Checked before popping, so a stray closing tag throws with a message instead
                    // of an EmptyStackException.
                    if (st.size() == 0)

                    {
                        System.out.println("Error in:InCorrect /");
                        throw new Exception("Error in:InCorrect /");
                    }

                    token = instream.nextToken();

                    tempHash = (Hashtable) st.pop();

                    // The closing name must equal the Swing entry of the innermost open tag; for
                    // <a><b></a> the popped table is b's, so it fails.
                    if ( (tempHash.get("Swing")).toString().equals(instream.sval))
                    {
                        try
                        {
                            // Returns to the parent saved when this tag opened; closing the root
                            // finds sib at -1 and only resets it to 0, so previous stays on the
                            // root.
                            if (sib != -1)
                            {
                                previous = ref1[sib--];
                            }
                            else if (sib == -1)
                            {
                                sib = 0;
                                // next sibling
                            }

                        }
                        catch (Exception e)
                        {
                            System.out.println("Error in siblings" + sib);
                        }

                        // A closing tag must end right after its name.
                        token = instream.nextToken();
                        if ( (char) token != '>')
                        {
                            System.out.println("Error in line " + instream.lineno() + " :" + "incorrect notation");

                            throw new Exception("Error in line " + instream.lineno() + " :" + "incorrect notation");
                        }
                    }
                    else

                    {
                        System.out.println("Error in line " + instream.lineno() + " :" + "incorrect notation");
                        throw new Exception("Error in line " + instream.lineno() + " :" + "incorrect notation");
                    }

                } //without attributes
                else if (token == instream.TT_WORD)

                {
                    swingElement = instream.sval;
                    // The closing tag is compared with this entry; an attribute also named Swing
                    // would overwrite it.
                    h.put("Swing", swingElement);
                    token = instream.nextToken();
                    // A '>' right after the name means no attributes; otherwise the loop below
                    // reads name=value pairs.
                    if ( (char) token == '>')

                    {
                        // A root tag without attributes becomes previous but is not added to
                        // source.
                        if (st.size() == 0)

                        {
                            previous = new DefaultMutableTreeNode( (h.get("Swing")).toString());

                        }
                        else {
                            // Saves the parent before descending, so the closing tag can return to
                            // it.
                            ref1[++sib] = previous;
                            current = new DefaultMutableTreeNode( (h.get("Swing")).toString());
                            previous.add(current);
                            previous = current;

                        }
                        // Pushed after linking; the closing tag pops it to check its name.
                        st.push(h);
                        vector.addElement(h);
                    }

                    // Runs only when attributes follow the name and stops at the '>' that ends the
                    // tag.
                    while ( (char) token != '>')

                    {
                        // A number cannot be an attribute name; words and quoted strings give
                        // their text in sval.
                        if (token != instream.TT_NUMBER)

                            lhs = instream.sval;
                        else

                        {
                            System.out.println("Error in " + instream.lineno() + " :" + "incurrect LHS");

                            throw new Exception("Error in " + instream.lineno() + " :" + "incurrect LHS");
                        }
                        token = instream.nextToken();
                        if ( (char) token != '=')

                        {
                            System.out.println("Error in line " + instream.lineno() + "  :" + "incorrect Notation");
                            throw new Exception("Error in line " + instream.lineno() + "  :" + "incorrect Notation");
                        }
                        token = instream.nextToken();

                        // The tokenizer parses numbers, so width=3 is stored as "3.0".
                        if (token == instream.TT_NUMBER)

                            rhs = new Double(instream.nval).toString();
                        else

                            rhs = (String) instream.sval;
                        try

                        {
                            // Hashtable rejects null keys and values; such a pair throws with an
                            // error. A repeated name keeps the last value.
                            h.put(lhs, rhs);
                        }
                        catch (Exception e)

                        {
                            System.out.println("Error in line " + instream.lineno() +
                                "" + "  :" + "incorrect Regular Exprasion");
                            throw new Exception("Error in line " + instream.lineno() + "" + " :" + "incorrect Regular Exprasion");
                        }

                        token = instream.nextToken();

                        // The tag ends here, so its node is made only now.
                        if ( (char) token == '>')

                        {
                            property = new DefaultMutableTreeNode("Attributes");
                            // Labels are "name = value" for each key except Swing, in Hashtable
                            // enumeration order rather than file order.
                            Enumeration enum2 = h.keys();
                            while (enum2.hasMoreElements())

                            {
                                String temp = (String) enum2.nextElement();
                                if (!temp.equals("Swing"))

                                {
                                    String buff = temp + " = " +
                                        h.get(temp).toString();

                                    property.add(new DefaultMutableTreeNode(buff));

                                }

                            }
                            // A root tag with attributes is also made a child of source.
                            if (st.size() == 0)

                            {
                                previous = new DefaultMutableTreeNode( (h.get("Swing")).toString());

                                source.add(previous);

                            }
                            else {
                                ref1[++sib] = previous;
                                current = new DefaultMutableTreeNode( (h.get("Swing")).toString());
                                previous.add(current);
                                previous = current;

                            }

                            st.push(h);
                            vector.addElement(h);
                        }

                    }

                }

                else

                {
                    System.out.println("Error in line " + instream.lineno() + " :" + "incorrect notation");
                    throw new Exception("Error in line " + instream.lineno() + " :" + "incorrect notation");
                }

            }

            else if (token != instream.TT_EOF)

            {
                System.out.println("Error in Line " + instream.lineno() + "" + "  :" + "Please put < Symbol");
                throw new Exception("Error in Line " + instream.lineno() + "" + "  :" + "Please put < Symbol");
            }
            // End of file ends the loop; an end of file inside a tag fails one of the checks above
            // and throws first.
            if (token == instream.TT_EOF)

                lexEOF = true;

            if (lexEOF)

                break;

        } //while

        // Unlike the other errors, this one does not throw, and tree stays null.
        if (st.size() > 0)

        {
            System.out.println("Error in line " + instream.lineno() + "" + "  :" + "incorrect Notation");
        }

        else

        {

                    for (int i = 0; i < vector.size(); i++) {
            }

            // previous has returned to the last root tag once every tag closed, so the tree covers
            // that tag and all it contains.
            tree = new JTree(previous);

        }

    } //parse1
//------------------------------------------------------------------------------
    public DefaultMutableTreeNode returnRoot()

    {
        // The root built by parse1, or the unlabelled placeholder if parse1 has not run.
        return previous;
    }

//------------------------------------------------------------------------------
    public JTree returnTree()

    {
        // null until parse1 finishes with every tag closed.
        return tree;
    }

//------------------------------------------------------------------------------
    public Vector returnVector()

    {
        // Each opening tag's table in file order.
        return vector;
    }
} //class
