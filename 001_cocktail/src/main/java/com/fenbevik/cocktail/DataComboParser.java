/*
 * Reads a tag-only markup file and builds a Swing tree whose nodes are named after the tags, while
 * collecting in xmlVector a Hashtable for each opening tag other than "data". An opening tag
 * pushes its Hashtable and descends into a new child node; a closing tag pops the Hashtable,
 * checks that the names match, and climbs back to the parent saved in ref1. Tags take no
 * attributes, since the word after a tag name must be '>'. Any syntax error prints a message and
 * ends the JVM with System.exit(0). Parsing runs inside the constructor, so both getters are ready
 * as soon as it returns.
 */
package com.fenbevik.cocktail;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

public class DataComboParser
{
	int 			token;
	FileReader 		fileReader;
	BufferedReader 	bufferedReader;
	StreamTokenizer instream;
	Stack          	stack;
	Hashtable      	xmlHash,tempHash;
	Vector         	xmlVector;

	DefaultMutableTreeNode previous;
	DefaultMutableTreeNode current;
	DefaultMutableTreeNode property;

	/**
	 * Holds the saved parent nodes of the open tag path, indexed by sib, so nesting deeper than
	 * 100 levels cannot be stored. Each parser keeps its own sib.
	 */
	public  DefaultMutableTreeNode [] ref1 = new DefaultMutableTreeNode [100];
	/**
	 * sib indexes the last saved parent in ref1 and is -1 while none is saved.
	 */
	public int sib=-1;

	public DataComboParser(String s) throws Exception
	{
		xmlVector = new Vector();
		previous=new DefaultMutableTreeNode(); 

		try
		{
			fileReader = new FileReader(s);
		}
		catch (Exception e)
		{
			System.out.println(new StringBuffer("Error : File ").append(s).append(" not Found").toString());
			System.exit(0);
		}

		bufferedReader = new BufferedReader(fileReader);
		instream = new StreamTokenizer(bufferedReader);
		// '/' is made ordinary so "</" yields its own token, '#' starts a comment to the end of
		// the line, and '_' is kept inside tag names.
		instream.ordinaryChar('/');
		instream.commentChar('#');
		instream.wordChars('_','_');
		stack = new Stack();

		parse();
	}

	public DefaultMutableTreeNode getRootNode()
	{
		return previous;
	}

	public Vector getXmlVector()
	{
		return xmlVector;
	}

	public static void main(String args[]) throws Exception
	{
		new DataComboParser(args[0]);
	}

	public void parse() throws Exception
	{
		boolean done = false;
		do
		{
			token = instream.nextToken();

			if((char) token  ==  '<')
			{
				xmlHash = new Hashtable();
				token = instream.nextToken();

				if ((char) token == '/')
				{
					// A closing tag with no open tag is rejected.
					if(stack.size() == 0)
					{
						System.out.println("Error in:InCorrect /");
						System.exit(0);
					}

					token = instream.nextToken();

					tempHash = (Hashtable) stack.pop();

					// The popped tag's name must equal the word after "</".
					if(tempHash.get("Swing").toString().equals(instream.sval))
					{
					  	try{
							// Trace: root opens (sib stays -1), child opens (ref1[0] = root, sib
							// 0), child closes (previous = root, sib -1), root closes (sib set to
							// 0).
							if(sib != -1)
							{
								previous= ref1[sib--]; 
								
							}
							else if(sib == -1)
							{
								sib=0;
							}
						}catch(Exception r){
				        	System.out.println(new StringBuffer("Error in siblings").append(sib).toString());
						}

						token = instream.nextToken();
						// 62 is the character code of '>'.
						if(token != 62)
						{
							System.out.println(new StringBuffer("Error in line ").append(instream.lineno()).append(" :incorrect notation").toString());
							System.exit(0);
						}
					}

					else
					{
						System.out.println(new StringBuffer("Error in line ").append(instream.lineno()).append(" :incorrect notation").toString());
						System.exit(0);
					}
				}
				else if(token == instream.TT_WORD)
				{
					xmlHash.put("Swing",instream.sval);

					token = instream.nextToken();

					if((char) token == '>')
					{
					    if(stack.size() == 0)
					    {	
							// With nothing open, the tag becomes the root; a later top-level tag
							// would replace it as the root.
							previous = new DefaultMutableTreeNode(xmlHash.get("Swing").toString());
						}	
						else
						{
							ref1[++sib]=previous;
							current = new DefaultMutableTreeNode(xmlHash.get("Swing").toString());
							previous.add(current);
							previous = current;
					    }	

						stack.push(xmlHash);
						// Tags named "data" still enter the tree but are left out of xmlVector.
						if(!(((String)xmlHash.get("Swing")).equals("data")))
						{
							xmlVector.addElement(xmlHash);
						}	
					}	
					else
					{
						System.out.println(new StringBuffer("Error in line ").append(instream.lineno()).append("  :incorrect Notation").toString());
						System.exit(0);
					}	
				}	
				else
				{	
					System.out.println(new StringBuffer("Error in line ").append(instream.lineno()).append(" :incorrect notation").toString());
					System.exit(0);
				}
			}
			else if(token != instream.TT_EOF)
			{
				System.out.println(new StringBuffer("Error in Line ").append(instream.lineno()).append("  :Please put < Symbol").toString());
				System.exit(0);
			}	
			if(token == instream.TT_EOF)
			{
				done = true;
			}

		}while(!done);

		// Unclosed tags at end of input are only reported and do not end the JVM.
		if(stack.size() > 0 )
			System.out.println(new StringBuffer("Error in line ").append(instream.lineno()).append("  :incorrect Notation").toString());
	}
}
