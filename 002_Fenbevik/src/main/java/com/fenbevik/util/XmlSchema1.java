/*
 * Parses the same XML-like file format as XmlParser, but builds two parallel trees while the
 * constructor runs. In the tree returned by getPropertyRoot and returnRoot, DataFrame, Group and
 * ColumnName nodes are labeled by their Name. Each tag with attributes also gets an "Attributes"
 * child there. The tree returned by getRoot carries tag names only. Every element gets a node in
 * both trees, and each parent is saved on an array-based stack on open and restored on close.
 */
package com.fenbevik.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class XmlSchema1{
	int token;
	FileReader fr;
	BufferedReader br;
	StreamTokenizer instream;
	private Stack stack;
	private String rhs;
	private String lhs;
	private Hashtable xmlHash;
	private Hashtable tempHash;
	private Vector xmlVector;
	private JTree tree;
	/**
	 * sib and sib1 index the top entries of ref1 and ref11; -1 means no parent is saved.
	 */
	private int sib=-1;
	private int sib1=-1;		
	DefaultMutableTreeNode previous,current,property;
	DefaultMutableTreeNode[] ref1;
	DefaultMutableTreeNode previous1,current1;
	DefaultMutableTreeNode[] ref11;
	String node;
	
	boolean eof=false;
	boolean errorIdentifier=false;
	

	
	public XmlSchema1(String file)throws Exception{
		// Each array saves one parent per open level below the root. Nesting more than 25 levels
		// below the root overflows it and throws ArrayIndexOutOfBoundsException out of the
		// constructor. The two empty start nodes are what the getters return if no tag is read.
		ref1=new DefaultMutableTreeNode[25];
		ref11=new DefaultMutableTreeNode[25];
		xmlVector=new Vector();
		previous=new DefaultMutableTreeNode();
		previous1=new DefaultMutableTreeNode();
		try{
			fr=new FileReader(file);
		}
		catch(Exception e){
			System.out.println("Can't Read File "+file);
			errorIdentifier=true;	
		}
		if(!errorIdentifier){
			br=new BufferedReader(fr);
			instream = new StreamTokenizer(br);
			// '/' becomes a token for closing tags, '_' stays a word character, and '#' comments
			// run to the end of the line.
			instream.ordinaryChar('/');
			instream.ordinaryChar('_');
			instream.commentChar('#');
			instream.wordChars('_','_');
			stack=new Stack();
			parse();
		}
	}
	/**
	 * The Name attribute that labels a DataFrame, Group or ColumnName node; its absence is an error.
	 */
	String nameOf(Hashtable hash){
		if(!hash.containsKey("Name"))
			errorCall(instream.lineno(),"missing Name");
		return String.valueOf(hash.get("Name"));
	}
	public void errorCall(int lineNo,String errorMsg){
		if(!errorIdentifier)
			System.out.println("Error in line "+lineNo+" :"+errorMsg);
		errorIdentifier=true;
		eof=true;
	}
	/**
	 * Root of the tree with Name labels and Attributes children; returnRoot returns the same tree.
	 */
	public DefaultMutableTreeNode getPropertyRoot(){
		if(errorIdentifier)
			previous=new DefaultMutableTreeNode("Error");
		return previous;
	}	
	/**
	 * Root of the tree labeled only by tag names.
	 */
	public DefaultMutableTreeNode getRoot(){
		if(errorIdentifier)
			previous1=new DefaultMutableTreeNode("Error");
		return previous1;
	}	
	public Vector getXmlVector(){
		return xmlVector;
	}
	public static void main(String arg[])throws Exception{	
		new XmlSchema1(arg[0]);
	}
	
	public void parse()throws Exception{
		
			do{
				token=instream.nextToken();
				if(((char)token=='<')&&(!errorIdentifier)){
					xmlHash=new Hashtable();
					token=instream.nextToken();
					if((char)token=='/'){
						if(stack.size()==0){
							errorCall(instream.lineno(),"incorrect /");
							break;
						}
						token = instream.nextToken();
						tempHash=(Hashtable)stack.pop();
						if((tempHash.get("Xml")).toString().equals(instream.sval)){
							try{
								// Closing a tag restores the parent saved when it opened. For
								// <R><A></A></R>, opening A saves R at ref1[0] and sets sib to 0.
								// Closing A restores R and sets sib to -1. Closing R, with sib at
								// -1, only sets sib to 0 and leaves previous on R.
								if (sib!=-1)
									previous=ref1[sib--];
								else if(sib==-1)
									sib=0;
							}
							catch(Exception e){
								System.out.println("Error in siblings"+sib);
							}
							try{
								// Same restore for the tag-name tree, kept in step with sib.
								if (sib1!=-1)
									previous1=ref11[sib1--];
								else if(sib1==-1)
									sib1=0;
							}
							catch(Exception e){
								System.out.println("Error in siblings"+sib);
							}
							token=instream.nextToken();
							if (token!='>')
								errorCall(instream.lineno(),"incorrect notation");
						}
						else{
							errorCall(instream.lineno(),"incorrect notation");
						}
					}
					else if(token==instream.TT_WORD){
						xmlHash.put("Xml",instream.sval);
						token=instream.nextToken();
						if((char)token=='>'){
							node=(String)xmlHash.get("Xml");
							if(stack.size()==0){
								previous=new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
								previous1=new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
							}
							else{
								// Saves both current parents before descending, so the matching
								// closing tag can return to them.
								ref1[++sib]=previous;
								ref11[++sib1]=previous1;	
								if(node.equals("DataFrame")||node.equals("Group")||node.equals("ColumnName"))
									current=new DefaultMutableTreeNode(nameOf(xmlHash));
								else
									current=new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
								// The second tree always uses the tag name, even for DataFrame,
								// Group and ColumnName.
								current1=new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
								previous.add(current);
								previous1.add(current1);
								previous=current;
								previous1=current1;
							}
							stack.push(xmlHash);
							xmlVector.addElement(xmlHash);
						}							
					
						// stop on an error so a tag cut off by the end of file cannot loop forever
						while(((char)token!='>')&&(!errorIdentifier)){
							// Each pass reads one name=value pair; a numeric name is an error.
							if(token!=instream.TT_NUMBER)
								lhs=instream.sval;
							else
								errorCall(instream.lineno(),"incorrect LHS");
							token=instream.nextToken();
							if((char)token=='='){
								token=instream.nextToken();
								// Numeric values arrive as doubles, so size=3 is stored as "3.0".
								if(token==instream.TT_NUMBER)
									rhs = (Double.valueOf(instream.nval)).toString();
								else
									rhs=instream.sval;
								try{
									// Hashtable.put throws on null, which happens when a name or
									// value token is a single ordinary character.
									xmlHash.put(lhs,rhs);
								}
								catch(Exception e){
									errorCall(instream.lineno(),"incorrect Regular Exprasion");
								}	
								token=instream.nextToken();										
								if((char)token=='>'){
									// Lists every attribute except "Xml" as "key = value". The
									// order follows Hashtable key enumeration, not the file, and
									// only the first tree gets this node.
									property=new DefaultMutableTreeNode("Attributes");
									for(Enumeration e =xmlHash.keys();e.hasMoreElements();){
										String key = (String)e.nextElement();
										if(!key.equals("Xml")){
										String entry= key+" = "+(xmlHash.get(key)).toString();
										property.add(new DefaultMutableTreeNode(entry));
										}
									}	
									node=(String)xmlHash.get("Xml");
									if(stack.size()==0){
										previous = new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
										previous1=new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
										// At the root, the Attributes node hangs directly on the
										// root node.
										previous.add(property);
									}
									else{
										ref1[++sib]=previous;
										ref11[++sib1]=previous1;	
										if(node.equals("DataFrame")||node.equals("Group")||node.equals("ColumnName"))
											current=new DefaultMutableTreeNode(nameOf(xmlHash));
										else
											current=new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
										current1=new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
										current.add(property);
										previous.add(current);
										previous1.add(current1);
										previous=current;
										previous1=current1;
									}
									stack.push(xmlHash);
									xmlVector.addElement(xmlHash);
								}							
							}
							else{
								errorCall(instream.lineno(),"incorrect notation");	
							}
						}		
					}
					else{
						errorCall(instream.lineno(),"incorrect notation");
					}		
				}
				else if(token!=instream.TT_EOF){
					errorCall(instream.lineno(),"Please put < Symbol ");
				}		
				if(token==instream.TT_EOF){
					eof=true;
				}
			}while((!eof)&&(!errorIdentifier));
			// Tags still open at end of file are reported as an error.
			if(stack.size()>0)
				errorCall(instream.lineno(),"incorrect notation");
	}
		
	public DefaultMutableTreeNode returnRoot(){
		if(errorIdentifier)
			previous=new DefaultMutableTreeNode("Error");
		return previous;
	}	
}
