/*
 * Turns the tag file into two views at once: a tree of DefaultMutableTreeNode for the structural
 * tags and a vector holding every element's attribute table in document order. The constructor
 * sets up a StreamTokenizer and runs parse, which reads tokens one at a time and keeps open
 * elements on a stack of attribute tables. The parent field moves down as a tree node is added and
 * back up as its tag closes. Some grouping tags are recorded in the vector but get no tree node,
 * and DataFrame, Group and ColumnName nodes are labelled by their Name attribute rather than by
 * their tag.
 */
package com.fenbevik.cocktail;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Reads a tag file into a JTree node hierarchy and a list of per-element attribute tables. Only
 * tags and name = value attributes are accepted. Any syntax error prints a message and throws it.
 */
public class XmlParser
{
    /**
     * Last token read; it is shared between the branches of parse, so each branch reads the next
     * token itself.
     */
    int token;

    FileReader fr;

    BufferedReader br;

    StreamTokenizer instream;

    /**
     * Attribute tables of the elements still open, innermost on top; each closing tag is matched
     * against the top.
     */
    Stack stack;

    String rhs;

    String lhs;

    /**
     * xmlHash is the element being read; tempHash is the one just popped by a closing tag.
     */
    Hashtable xmlHash, tempHash;

    Vector xmlVector;

    JTree tree;

    String xmlFile;

    String node;

    /**
     * parent is the current tree position, not a fixed root. It moves down on each new node and
     * back up on each close, so after a balanced file it ends on the root.
     */
    DefaultMutableTreeNode parent, child;

    /**
     * Parsing runs inside the constructor. An unreadable file throws.
     */
    public XmlParser(String xmlFile) throws Exception
    {
        this.xmlFile = xmlFile;
        xmlVector = new Vector();
        try
        {
            fr = new FileReader(xmlFile);
        }
        catch (Exception e)
        {
            System.out.println("Can't find File " + xmlFile);
            throw new Exception("Can't find File " + xmlFile);
        }
        stack = new Stack();
        br = new BufferedReader(fr);
        instream = new StreamTokenizer(br);
        // '/' starts a comment by default in StreamTokenizer; making it ordinary lets it come back
        // as the closing-tag slash.
        instream.ordinaryChar('/');
        instream.ordinaryChar('_');
        // Text from '#' to the end of the line is skipped.
        instream.commentChar('#');
        // '_' becomes a word character, so a name such as a_b stays one word.
        instream.wordChars('_', '_');
        parse();
    }

    /**
     * Never returns normally, because it throws the message.
     */
    /**
     * The Name attribute that labels a DataFrame, Group or ColumnName node; its absence is an
     * error.
     */
    String nameOf(Hashtable hash) throws Exception
    {
        if (!hash.containsKey("Name"))
            errorCall(instream.lineno(), "missing Name");
        return (String) hash.get("Name");
    }

    public void errorCall(int num, String str) throws Exception
    {
        System.out.println(xmlFile+":"+num + ": " + str);
        throw new Exception(xmlFile+":"+num + ": " + str);
    }

    public DefaultMutableTreeNode getRoot()
    {
        return parent;
    }

    public Vector getXmlVector()
    {
        return xmlVector;
    }

    public static void main(String[] args) throws Exception
    {
        new XmlParser(args[0]);        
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
                if ((char) token == '/') // closing tag
                {
                    if (stack.size() == 0)
                    {
                        System.out.println("Error in:InCorrect /");
                        throw new Exception("Error in:InCorrect /");
                    }
                    token = instream.nextToken();
                    // The popped table's tag name is compared with the word after the slash; a
                    // different name is a nesting error.
                    tempHash = (Hashtable) stack.pop();
                    node = tempHash.get("Xml").toString();
                    if (node.equals(instream.sval))
                    {
                        try
                        {
                            // Moves up only if something is still open, so closing the root keeps
                            // parent on the root, and only if the closed tag made a node. The
                            // grouping tags listed here never moved parent down, so they must not
                            // move it up.
                            if ((stack.size() > 0)  && 
                                ( !node.equals("Header") ) && 
                                !node.equals("Detail") && 
                                !node.equals("Footer") && 
                                !node.equals("ComputedColumn") && 
                                !node.equals("InputSpec") && 
                                !node.equals("Table") &&
                                !node.equals("Param"   ))
                                parent = (DefaultMutableTreeNode) parent.getParent();
                        }
                        catch (Exception e)
                        {
                            System.out.println("Error in siblings");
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
                    // The tag name is kept in the attribute table under Xml, next to the real
                    // attributes.
                    xmlHash.put("Xml", instream.sval);
                    token = instream.nextToken();
                    // No attributes: the element is placed at once. A DataFrame, Group or
                    // ColumnName reaching here has no Name, so nameOf rejects it.
                    if ((char) token == '>')
                    {
                        node = (String) xmlHash.get("Xml");
                        if (stack.size() == 0)
                        {
                            // The first element becomes the root node.
                            parent = new DefaultMutableTreeNode(xmlHash.get(
                                    "Xml").toString());
                        }
                        else if (node.equals("DataFrame") || node.equals("Group")
                                || node.equals("ColumnName"))
                        {
                            child = new DefaultMutableTreeNode(nameOf(xmlHash));
                            parent.add(child);
                            parent = child;
                        }
                        else if (
                            (!node.equals("Header")) && 
                            !node.equals("Detail") &&   
                            !node.equals("Footer") && 
                            !node.equals("ComputedColumn") && 
                            !node.equals("InputSpec") && 
                            !node.equals("Table") && 
                            !node.equals("Param"   ) )
                        {   
                            child = new DefaultMutableTreeNode(xmlHash.get("Xml")
                                    .toString());
                            parent.add(child);
                            parent = child;
                        }
                        
                        // Every element is pushed and recorded, including grouping tags that got
                        // no node.
                        stack.push(xmlHash);
                        xmlVector.addElement(xmlHash);
                    }
                    // Reads name = value pairs until '>'; when '>' came straight after the name
                    // this loop is skipped.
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
                                // Numbers come back as doubles, so an attribute written 3 is
                                // stored as 3.0.
                                rhs = new Double(instream.nval).toString();
                            }
                            else
                            // ---------------------Handling rhs
                            {
                                // Words and quoted strings both land in sval; for a quoted value
                                // the quotes are dropped.
                                rhs = instream.sval;
                            }
                            try
                            {
                                // Hashtable rejects a null name or value, and that is reported as
                                // a parse error.
                                xmlHash.put(lhs, rhs);
                            }
                            catch (Exception e)
                            {
                                errorCall(instream.lineno(),"incorrect Regular Expression");
                            }
                            token = instream.nextToken();
                            // The tag is complete only when '>' follows a value; any other token
                            // is taken as the next attribute name on the next pass.
                            if ((char) token == '>')
                            {
                                node = (String) xmlHash.get("Xml");
                                if (stack.size() == 0)
                                {
                                    parent = new DefaultMutableTreeNode(xmlHash
                                            .get("Xml").toString());
                                }
                                else if (node.equals("DataFrame") || node.equals("Group")
                                        || node.equals("ColumnName"))
                                {
                                    child = new DefaultMutableTreeNode(nameOf(xmlHash));
                                    parent.add(child);
                                    parent = child;
                                }
                                else if (!node.equals("Header") &&
                                         !node.equals("Detail") && 
                                         !node.equals("Footer") && 
                                         !node.equals("ComputedColumn") && 
                                         !node.equals("InputSpec") && 
                                         !node.equals("Table") &&
                                         !node.equals("Param" ) )
                                {
                                    child = new DefaultMutableTreeNode(xmlHash
                                            .get("Xml").toString());
                                    parent.add(child);
                                    parent = child;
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
                errorCall(instream.lineno(), "Please put < Symbol");
            }
            if (token == instream.TT_EOF)
            {
                done = 1;
            }
        } while (done == 0);
        // Elements left open at the end of the file are an error.
        if (stack.size() > 0)
        {
            errorCall(instream.lineno(), "incorrect notation");
        }
    }

    /**
     * Returns the same node as getRoot.
     */
    public DefaultMutableTreeNode returnRoot()
    {
        return parent;
    }
}
