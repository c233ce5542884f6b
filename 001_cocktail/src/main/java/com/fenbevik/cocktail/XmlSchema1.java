/*
 * Reads a simple tag file with a StreamTokenizer and, during construction, builds two
 * DefaultMutableTreeNode trees plus a list of per-tag attribute tables. Each opening tag pushes
 * its Hashtable on stack and saves the current parent nodes in ref1 and ref11, so the matching
 * closing tag can check its name against the popped table and step back to those parents. The tree
 * under previous labels DataFrame, Group and ColumnName nodes by their Name attribute and gives
 * tags with attributes an Attributes child. The tree under previous1 holds only tag names. Every
 * syntax error goes through errorCall, which prints and throws.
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

public class XmlSchema1

{
    /**
     * Last token read from instream; parse tests it through a (char) cast against '<', '/', '='
     * and '>'.
     */
    int token;
    FileReader fr;
    BufferedReader br;
    StreamTokenizer instream;
    /**
     * Hashtables of tags opened but not yet closed, innermost on top; it must be empty at end of
     * file.
     */
    private Stack stack;
    private String rhs;
    private String lhs;
    /**
     * Table of the tag being read, with its tag name under the key Xml and its attributes as
     * strings; a fresh one is made at every '<'.
     */
    private Hashtable xmlHash;
    private Hashtable tempHash;
    /**
     * Each opening tag's table in file order, handed out by getXmlVector.
     */
    private Vector xmlVector;
    /**
     * Attribute names of the current tag in first-seen order, so the Attributes children follow
     * the file rather than Hashtable order.
     */
    private Vector keyOrder;
    private JTree tree;
    /**
     * Top indexes of ref1 and ref11, -1 meaning empty; an opening tag below the root increments
     * them before saving its parent, and a closing tag decrements them when restoring it.
     */
    private int sib =-1,sib1=-1;

    /**
     * previous is the current parent in the property tree and, after parse, its root; current is
     * the node just created under it.
     */
    DefaultMutableTreeNode previous, current, property;
    /**
     * Parents of the property tree saved by opening tags, 25 entries, so at most 25 open levels
     * below the root.
     */
    DefaultMutableTreeNode[] ref1 = new DefaultMutableTreeNode[25];
    DefaultMutableTreeNode previous1, current1;
    /**
     * Saved parents for the name-only tree, kept in step with ref1.
     */
    DefaultMutableTreeNode[] ref11 = new DefaultMutableTreeNode[25];
   /**
    * Tag name of the element just opened, tested to pick the label of its node.
    */
   String node;
    /**
     * Parses the whole file before returning. A missing file or any syntax error is printed and
     * thrown.
     */
    public XmlSchema1(String filename) throws Exception

    {
        xmlVector = new Vector();
        // Placeholders until the first root tag replaces them; an empty file leaves both as
        // unlabelled nodes without an error.
        previous = new DefaultMutableTreeNode();
        previous1 = new DefaultMutableTreeNode();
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

        // StreamTokenizer treats '/' as a comment start by default; made ordinary, it arrives as
        // its own token after '<' in a closing tag.
        instream.ordinaryChar( (int) '/'); //treat as single char
        // Clearing '_' and then adding it as a word character keeps a name such as Column_Name as
        // one word.
        instream.ordinaryChar( (int) '_'); //treat as single char
        // Text from '#' to the end of the line is skipped.
        instream.commentChar( (int) '#');
        instream.wordChars( (int) '_', (int) '_'); //treat as chars
        stack = new Stack();

        // Parsing runs inside the constructor, so the getters return finished trees once
        // construction succeeds.
        parse();
    } //c'tor

    //---------------------------------------------------------------------

    /**
     * The Name attribute that labels a DataFrame, Group or ColumnName node; its absence is an
     * error.
     */
    String nameOf(Hashtable hash) throws Exception
    {
        // errorCall throws, so the get below only runs when a Name attribute exists.
        if (!hash.containsKey("Name"))
            errorCall(instream.lineno(), "missing Name");
        return (String) hash.get("Name");
    }

    /**
     * Prints the message with the tokenizer's line and throws it, so any syntax error ends
     * construction.
     */
    public void errorCall(int linenumber, String s) throws Exception

    {
        System.out.println("Error in line " + linenumber + " :" + s);
        throw new Exception("Error in line " + linenumber + " :" + s);
    } //errorCall

    //---------------------------------------------------------------------

    public DefaultMutableTreeNode getPropertyRoot()

    {
        // Root of the tree whose DataFrame, Group and ColumnName nodes carry their Name and whose
        // tags with attributes have an Attributes child.
        return previous;
    } //getPropertyRoot

    public DefaultMutableTreeNode getRoot()

    {
        // Root of the tree labelled only with tag names, built alongside the property tree.
        return previous1;
    }

    public Vector getXmlVector()

    {
        return xmlVector;
    }

    //---------------------------------------------------------------------

    public static void main(String argv[]) throws Exception

    {
        // Parses the file named by the first argument and discards the result, so it only reports
        // errors.
        new XmlSchema1(argv[0]);
    } //main

//---------------------------------------------------------------------

    public void parse() throws Exception

    {
        boolean lexEOF = false;

        // Each pass consumes one whole tag, from '<' through '>', or reaches end of file; any
        // other token between tags is an error.
        while (true)

        {
            token = instream.nextToken();
            if ( (char) token == '<')

            {
                // Reset at every '<', including closing tags, whose fresh tables are simply
                // dropped.
                xmlHash = new Hashtable();
                keyOrder = new Vector();
                token = instream.nextToken();

                // ending braket
                if ( (char) token == '/')

                {
                  // errorCall throws, so the pop below never sees an empty stack.
                  if(stack.size() == 0) {
                      errorCall(instream.lineno(), "incorrect /");
                      }
                    token = instream.nextToken();
                     tempHash = (Hashtable) stack.pop();
                    // The closing name must equal the Xml entry of the innermost open tag; for
                    // <a><b></a> the popped table is b's, so it fails.
                    if ( (tempHash.get("Xml")).toString().equals(instream.sval)) {

                            try
                             {
                                   // Restores the parent saved by the opening tag. For
                                   // <a><b></b></a>: opening b stores a in ref1[0] with sib 0,
                                   // </b> restores a and leaves sib at -1, and </a> finds -1, sets
                                   // sib to 0 and leaves previous on the root a.
                                   if(sib != -1)
                                   {
                                      previous = ref1[sib--];                                }
                                   else if(sib == -1)
                                         {
                                            sib = 0;
                                            // next sibling
                                         }

                             }
                             catch(Exception e)
                                   {
                                           System.out.println("Error in siblings"+sib);
                                   }
                                  try
                                  {
                                    // Same step for the name-only tree, so both trees stay at the
                                    // same depth.
                                    if(sib1 != -1)
                                   {
                                      previous1 = ref11[sib1--];
                                   }
                                else if(sib1 == -1)
                                            {
                                              sib1 = 0;                                              // next sibling
                                             }
                             }
                                catch(Exception e)
                                   {
                                           System.out.println("Error in siblings"+sib);
                                  }

                        // A closing tag must end right after its name.
                        token = instream.nextToken();
                         if ( (char) token != '>')
                         errorCall(instream.lineno(), "incorrect notation");

                    }
                else errorCall(instream.lineno(), "incorrect notation");

                }
                //without attributes
                else if (token == instream.TT_WORD)

                {
                    // The closing tag is matched against this entry; an attribute also named Xml
                    // replaces it, and the closing tag must then use that value.
                    xmlHash.put("Xml", instream.sval);
                    token = instream.nextToken();
                    // A '>' right after the name means no attributes and is handled here;
                    // otherwise the loop below reads name=value pairs.
                    if ( (char) token == '>')

                    {
                        node =(String) xmlHash.get("Xml");

                   // An empty stack means a root tag: both trees start here, and any later
                   // top-level tag replaces them.
                   if (stack.size() == 0)

                        {
                            previous = new DefaultMutableTreeNode( (xmlHash.get("Xml")).toString());
                            previous1 = new DefaultMutableTreeNode( (xmlHash.get("Xml")).toString());


                        }
                        else {
                            // Saves the current parents so the matching closing tag can return to
                            // them.
                            ref1[++sib] = previous;
                            ref11[++sib1]=previous1;
                            // On this path xmlHash holds only Xml, so one of these three tags
                            // without attributes reaches errorCall through nameOf.
                            if (node.equals("DataFrame") || node.equals("Group") ||node.equals("ColumnName"))
                                current = new DefaultMutableTreeNode(nameOf(xmlHash));
                            else
                                current = new DefaultMutableTreeNode( (xmlHash.get("Xml")).toString());
                            current1 = new DefaultMutableTreeNode( (xmlHash.get("Xml")).toString());
                            previous.add(current);
                            previous1.add(current1);
                            previous = current;
                            previous1 = current1;
                     }
                      // Pushed after the nodes are linked; the closing tag pops this table to
                      // check its name.
                      stack.push(xmlHash);
                      xmlVector.addElement(xmlHash);
                                }
                    // Runs only when attributes follow the name and stops at the '>' that ends the
                    // tag.
                    while ( (char) token != '>')

                    {
                        // A number cannot be an attribute name; words and quoted strings supply
                        // their text in sval.
                        if (token != instream.TT_NUMBER)
                             lhs = instream.sval;
                          else errorCall(instream.lineno(), "incorrect LHS");
                        token = instream.nextToken();
                        if ( (char) token != '=')
                             errorCall(instream.lineno(), "incorrect notation");
                        token = instream.nextToken();
                        // The tokenizer parses numbers itself, so size=3 is stored as "3.0"
                        // through Double.toString.
                        if (token == instream.TT_NUMBER)
                            rhs = new Double(instream.nval).toString();
                         else rhs = instream.sval;

                        try
                        {
                             // put returns null only for a new name, so a repeated name keeps its
                             // first place in keyOrder but its last value.
                             if (xmlHash.put(lhs, rhs) == null)
                                 keyOrder.addElement(lhs);
                        }
                        catch (Exception e)

                        {
                             errorCall(instream.lineno(), "incorrect Regular Exprasion");
                        }

                        token = instream.nextToken();

                        // Nodes for a tag with attributes are made only here, once Name is known
                        // for the label.
                        if ( (char) token == '>')

                        {
                            // Attribute children follow file order, each labelled "name = value".
                            property = new DefaultMutableTreeNode("Attributes");
                            Enumeration of = keyOrder.elements();
                             while (of.hasMoreElements())

                            {
                                String temp = (String) of.nextElement();
                                if (!temp.equals("Xml"))

                                {
                                    String buff = temp + " = " +
                                        xmlHash.get(temp).toString();

                                    property.add(new DefaultMutableTreeNode(buff));

                                }

                            }
                            node =(String) xmlHash.get("Xml");
                            // Only the property tree's root gets the Attributes child; the
                            // name-only tree never holds attributes.
                            if (stack.size() == 0)

                            {
                                previous = new DefaultMutableTreeNode( (xmlHash.get("Xml")).toString());
                                 previous1 = new DefaultMutableTreeNode( (xmlHash.get("Xml")).toString());
                                previous.add(property);

                            }
                            else {
                                ref1[++sib] = previous;
                                ref11[++sib1]=previous1;
                                 if (node.equals("DataFrame") || node.equals("Group") ||node.equals("ColumnName"))
                                 current = new DefaultMutableTreeNode(nameOf(xmlHash));
                                    else
                                    current = new DefaultMutableTreeNode( (xmlHash.get("Xml")).toString());
                                current1 = new DefaultMutableTreeNode( (xmlHash.get("Xml")).toString());
                                // Attributes goes under the new property node before that node is
                                // linked and becomes the parent.
                                current.add(property);
                                previous.add(current);
                                previous1.add(current1);
                                previous = current;
                                previous1 = current1;

                            }

                            stack.push(xmlHash);
                                    xmlVector.addElement(xmlHash);
                        }

                    }

                }
                else errorCall(instream.lineno(),"incorrect notation");

            }

            else if (token != instream.TT_EOF)

                errorCall(instream.lineno(), "Please put < Symbol ");

            // End of file ends the loop; an end of file inside a tag fails one of the checks above
            // and throws first.
            if (token == instream.TT_EOF)

                lexEOF = true;

            if (lexEOF)

                break;

        } //while

        // Tags still open at end of file are an error, e.g. a file that ends after <a><b></b>.
        if (stack.size() > 0)
            errorCall(instream.lineno(), "incorrect notation");

    } //parse

//------------------------------------------------------------------------------
    public DefaultMutableTreeNode returnRoot()
    {
     // Same node as getPropertyRoot.
     return previous;
     }


} //class
