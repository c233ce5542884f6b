/*
 * Reads a tag file with a StreamTokenizer, builds a DefaultMutableTreeNode hierarchy from its
 * nested elements, and wraps the root in a JTree. The constructor opens the file and configures
 * the tokenizer, and parse1 must run next. parse1 pushes each start tag's attribute table onto st
 * and checks every end tag against the "Swing" entry of the table it pops. Node nesting is tracked
 * separately: previous is the node that new children attach to, and ref1 with index sib saves the
 * parents to return to. returnTree stays null unless parse1 ends with every tag closed.
 */
package Com.Fenbevik.Util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/*
	Parses '.xml' files and builds a swing tree from their elements.
*/

public class XmlSchema
{

	int token;
	FileReader fileReader;
	BufferedReader bufferedReader;
	StreamTokenizer instream;
	char for_slash='/';
	Enumeration keyEnum,valueEnum;
	Stack st;
	String  lhs,rhs,swingElement;
	Hashtable attributes,tempHash;
	Vector vector;
	JTree tree;
	DefaultMutableTreeNode source,property,current,previous;	
	
	/**
	 * Saved parent nodes, one per open level below the root and at most 25; sib indexes the top
	 * one and is -1 when none is saved.
	 */
	public DefaultMutableTreeNode ref1[] = new DefaultMutableTreeNode[25];
	public int sib =-1;	
	
	public XmlSchema(String source) throws Exception
	{
		/* Opens the '.xml' file and sets up the tokenizer. */
		
		this.source = new DefaultMutableTreeNode ( "Source" );
		vector=new Vector();
		previous = new DefaultMutableTreeNode ();
		
		
		// A missing or unreadable file is printed and rethrown as a plain Exception, so no object
		// is created.
		try
		{
			fileReader = new FileReader(source);
		}
		catch (Exception e)
		{
			System.out.println ( "Error : File "+source+" not Found" );
			throw new Exception("Error : File "+source+" not Found");
		}
		
		
		
		bufferedReader = new BufferedReader(fileReader);
		instream = new StreamTokenizer(bufferedReader);
		
		// StreamTokenizer treats '/' as a comment start by default; making it ordinary lets the
		// slash of an end tag arrive as its own token.
		instream.ordinaryChar ( '/'  );	// Declared '/' as ordinary
		// Clearing '_' and then declaring it a word character lets a name such as first_name
		// arrive as one word.
		instream.ordinaryChar ( '_'  );	//Declared '_'as ordinary ... wordChars
		// Text from '#' to the end of the line is skipped.
		instream.commentChar ( '#' );	// Declared '#' as Comment Character
		instream.wordChars ( '_','_' );
		
		st = new Stack();
		
		
	}
	
	/**
	 * args[0] is the path of the file to parse; the tree is built but not printed.
	 */
	public static void main(String args[]) throws Exception
	{
		
		XmlSchema pi = new XmlSchema(args[0]);
		pi.parse1();
		
		
		}

	public void parse1() throws Exception	
	{
		boolean end=false;
		
		do
		{
		    token = instream.nextToken();
		    
			
			// Each tag must begin with '<'; any other token except end of file is rejected below.
			if((char)token =='<' )
			{
                	attributes = new Hashtable();
					token=instream.nextToken();
						
					//checking	'/'
					
					if((char)token == '/')
					{	
						if(st.size()==0)
						{
							System.out.println ( "Error in:InCorrect /"  );
							throw new Exception("Error in:InCorrect /");
						}
						
						token = instream.nextToken();
						
						//checks for the End Tag against the top of the stack
						
						tempHash=(Hashtable) st.pop();
										
						// The end tag's name must equal the Swing entry of the most recently
						// opened tag, so tags must close in the reverse order of opening.
						if((tempHash.get("Swing").toString()).equals(instream.sval))
						{
							try
							{
								// Trace for <A><B></B></A>: A becomes previous. When B opens, A is
								// saved in ref1[0] with sib 0. At </B>, previous is restored to A
								// and sib drops to -1. At </A>, sib is only set to 0, which leaves
								// A in previous.
								if(sib!=-1)
								previous = ref1[sib--];
								else if(sib==-1)
								sib = 0;	
							}
							catch(Exception e)
							{System.out.println("Error in siblings"+sib);	}
							
											
							token = instream.nextToken();
					
							if(token!='>')
							{
								System.out.println( "Error in line "+instream.lineno ()+" :incorrect notation" );
								throw new Exception("Error in line "+instream.lineno ()+" :incorrect notation");
							}
			
					
						}
						else
						{
							System.out.println( "Error in line "+instream.lineno ()+" :incorrect notation" );
							throw new Exception("Error in line "+instream.lineno ()+" :incorrect notation");
						}
						
					}
					
					else if(token==instream.TT_WORD)
					{
						
                        // The tag name is stored under the key Swing in the same table as the
                        // attributes, so an attribute named Swing would replace it.
                        swingElement=instream.sval;
	                    attributes.put ( "Swing" , swingElement );
                    	
						token = instream.nextToken();
					
							//CurrentElement
						    
					
						if((char)token=='>')
						{
							// A root tag with no attributes becomes previous on its own and is not
							// attached to source.
							if(st.size()==0)
                                {
                                	previous = new DefaultMutableTreeNode(attributes.get("Swing").toString());
                                }
								
							else
								{
									++sib;
									
									ref1[sib] = previous;
									current = new DefaultMutableTreeNode ( attributes.get("Swing").toString());
									previous.add ( current );
									previous = current;
								}
								
								st.push(attributes);
						}
					// Runs only when attributes follow the name; each pass reads one name = value
					// pair until '>' is reached.
					while((char)token !='>')
					{				
					
							if (token!=instream.TT_NUMBER)
							{
								lhs=instream.sval;
								
							}
							else
							{
								System.out.println( "Error in "+instream.lineno ()+" :incurrect LHS" );
								throw new Exception("Error in "+instream.lineno ()+" :incurrect LHS");
							}
							token=instream.nextToken();
							
							if((char)token=='=')
							{ 
								token=instream.nextToken();
								
								// Numbers come back as doubles, so value = 10 is stored as "10.0";
								// quoted strings and bare words come from sval.
								if(token==instream.TT_NUMBER)
								rhs = new Double(instream.nval).toString();
								
								else
								rhs=instream.sval;
									
									
									try
									{
										attributes.put(lhs, rhs);
										
									}
									catch(Exception e)
									{
										System.out.println( "Error in line "+instream.lineno ()+"  :incorrect Regular Exprasion" );
										throw new Exception("Error in line "+instream.lineno ()+"  :incorrect Regular Exprasion");
										}
										token=instream.nextToken();
										
										// The node is built and the table pushed only on '>',
										// which is also the token that ends the while loop.
										if((char)token=='>')
										{
											
											// Lists each pair as "key = value" and skips the Swing
											// entry.
											property=new DefaultMutableTreeNode("Attributes");
											
											Enumeration keys=attributes.keys();
											
											while(keys.hasMoreElements())
											{
											String tp = (String)keys.nextElement();
											
											if(!tp.equals("Swing"))
											{
											tp = tp+" = "+attributes.get(tp).toString();
											
											property.add(new DefaultMutableTreeNode(tp));
											}
											}
											
											
											// A root tag that has attributes is also attached
											// under the Source node.
											if(st.size()==0)
                                            {
                                            previous = new DefaultMutableTreeNode(attributes.get("Swing").toString());
                                            source.add(previous);	
                                            }
                                            else
											{	++sib;
												
												ref1[sib] = previous;
												current = new DefaultMutableTreeNode ( attributes.get("Swing").toString());
												previous.add ( current );
												previous = current;
											}
											st.push(attributes);
										}
								}
								else
								{
									System.out.println( "Error in line "+instream.lineno ()+"  :incorrect Notation" );
									throw new Exception("Error in line "+instream.lineno ()+"  :incorrect Notation");
								}
							}
						}
					else
					{
						System.out.println( "Error in line "+instream.lineno ()+" :incorrect notation" );
						throw new Exception("Error in line "+instream.lineno ()+" :incorrect notation");
					}
				}
			else if(token!=instream.TT_EOF)
			{
				System.out.println( "Error in Line "+instream.lineno ()+"  :Please put < Symbol" );
				throw new Exception("Error in Line "+instream.lineno ()+"  :Please put < Symbol");
			}
			if(token==instream.TT_EOF) 
				end=true;
		}
		while(end==false);
		// Tags left open are only printed, not thrown, and tree stays null in that case.
		if(st.size()>0)
		
		{
			System.out.println( "Error in line "+instream.lineno ()+"  :incorrect Notation" );
			
		}
			else
			{
				for(int i=0;i<vector.size();i++)
				{
				
				}
				// After every tag has closed, previous holds the root again, as the trace above
				// shows.
				tree=new JTree(previous);
			
			}
		
		
		
		
	}
	
	
	/**
	 * Before parse1 runs, this is the empty node made in the constructor.
	 */
	public DefaultMutableTreeNode returnRoot()
	{
		return(previous);
	}
	
	public JTree returnTree()
	{
		return(tree);
	}
}
