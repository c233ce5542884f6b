/*
 * Parses an XML-like file with a StreamTokenizer while the constructor runs. It keeps open tags on
 * a stack and builds a DefaultMutableTreeNode tree of the element nesting. It also appends each
 * tag's attribute map to a Vector in document order. The first error is printed with file and line
 * and ends the parse, after which getRoot and returnRoot give a single "Error" node. Header,
 * Detail, Footer, ComputedColumn, InputSpec, Table and Param get no tree node, so their children
 * attach to the enclosing node.
 */
package com.fenbevik.util;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.StreamTokenizer;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

public class XmlParser{
	int token;
	FileReader fr;
	BufferedReader br;
	StreamTokenizer instream;
	Stack stack;
	String rhs;
	String lhs;
	/**
	 * Each map holds the tag name under key "Xml" plus one entry per attribute; the same map
	 * object is pushed on the stack and added to xmlVector.
	 */
	Hashtable xmlHash;
	Hashtable tempHash;
	Vector xmlVector;
	JTree tree;
	boolean eof=false;
	boolean errorIdentifier=false;
	String xmlFile,node;
	/**
	 * parent is the node that receives the next element's node; it moves down on each opening tag
	 * and back up through getParent on each closing tag.
	 */
	DefaultMutableTreeNode parent,child;
	
	/**
	 * A file that cannot be opened is reported and sets the error flag, so getRoot later returns
	 * an "Error" node rather than throwing.
	 */
	public XmlParser(String file)throws Exception{
		xmlFile = file;
		xmlVector=new Vector();
		try{
			fr=new FileReader(file);
		}
		catch(Exception e){
			System.out.println("Can't find File "+file);
			errorIdentifier=true;	
		}
		if(!errorIdentifier){
			stack = new Stack();
			br=new BufferedReader(fr);
			instream = new StreamTokenizer(br);
			// StreamTokenizer treats '/' as a comment start by default; making it ordinary returns
			// it as a token for closing tags. The '_' calls keep underscore as a word character,
			// so Tag_Name reads as one word, and '#' starts a comment that runs to the end of the
			// line.
			instream.ordinaryChar('/');
			instream.ordinaryChar('_');
			instream.commentChar('#');
			instream.wordChars('_','_');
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
	/**
	 * Prints only the first error, and sets eof along with the error flag so the parse loop stops.
	 */
	public void errorCall(int lineNo,String errorMsg){
		if(!errorIdentifier)
			System.out.println(xmlFile+":"+lineNo+": "+errorMsg);
		errorIdentifier=true;
		eof=true;
	}
	public DefaultMutableTreeNode getRoot(){
		if(errorIdentifier)
			parent=new DefaultMutableTreeNode("Error");
		return parent;
	}				
	public Vector getXmlVector(){
		return xmlVector;
	}
	public static void main(String arg[])throws Exception{	
		new XmlParser(arg[0]);
	}
	
	public void parse()throws Exception{
		
			do{
				token=instream.nextToken();
				if(((char)token=='<')&&(!errorIdentifier)){
					xmlHash = new Hashtable();
					token = instream.nextToken();
					if((char)token=='/'){
						if(stack.size()==0){
							errorCall(instream.lineno(),"incorrect /");
							break;
						}
						token = instream.nextToken();
						tempHash = (Hashtable)stack.pop();
						node = (tempHash.get("Xml")).toString();
						// The closing name must match the most recently opened tag, so
						// "<A><B></A>" fails here.
						if(node.equals(instream.sval)){
							try{
								if(stack.size() > 0){
									// Wrapper tags never moved parent when they opened, so closing
									// them must not move it back. Closing the root leaves the
									// stack empty and keeps parent on the root.
									if(!(node.equals("Header")||node.equals("Detail")||
											node.equals("Footer")||node.equals("ComputedColumn")
											||node.equals("InputSpec")||node.equals("Table")
											||node.equals("Param")	))
									parent = (DefaultMutableTreeNode)parent.getParent();
							
								}
							}
							catch(Exception e){
								System.out.println("Error in siblings");
							}
							token = instream.nextToken();
							if(token!='>')
								errorCall(instream.lineno(),"incorrect notation");					
						}
						else{
							errorCall(instream.lineno(),"incorrect notation");
						}
					}
					else if(token==instream.TT_WORD){
						xmlHash.put("Xml" , instream.sval);
						token = instream.nextToken();
						if((char)token=='>'){	
							node=(String)xmlHash.get("Xml");
							// With nothing open, this tag becomes the root.
							if(stack.size()==0){
								parent = new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
							}
							else if(node.equals("DataFrame")||node.equals("Group")||
									node.equals("ColumnName")){
								// A DataFrame, Group or ColumnName tag with no attributes, such as
								// <Group>, has no Name entry, so nameOf ends the parse with an
								// error.
								child = new DefaultMutableTreeNode(nameOf(xmlHash));
								parent.add(child);
								parent=child;
							}
							else if(!(node.equals("Header")||node.equals("Detail")||
									node.equals("Footer")||node.equals("ComputedColumn")
									||node.equals("InputSpec")||node.equals("Table")
									||node.equals("Param")	)){
								child = new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
								parent.add(child);
								parent = child;
							}
							stack.push(xmlHash);
							xmlVector.addElement(xmlHash);
						}
						// stop on an error so a tag cut off by the end of file cannot loop forever
						while(((char)token!='>')&&(!errorIdentifier)){
							// Each pass reads one name=value pair; a number where a name belongs
							// is an error.
							if(token!=instream.TT_NUMBER)
								lhs=instream.sval;
							else
								errorCall(instream.lineno(),"incorrect LHS");
							token=instream.nextToken();
							if((char)token=='='){
								token = instream.nextToken();
								// The tokenizer returns numeric values as doubles, so width=5 is
								// stored as "5.0".
								if(token==instream.TT_NUMBER)
									rhs = (Double.valueOf(instream.nval)).toString();
								else
									rhs=instream.sval;
								try{
									// Hashtable.put throws on a null key or value, and sval is
									// null for single ordinary-character tokens such as ','. Such
									// input is reported here.
									xmlHash.put(lhs,rhs);
								}
								catch(Exception e){
									errorCall(instream.lineno(),"incorrect Regular Expression");
								}	
								token=instream.nextToken();										
								if((char)token=='>'){
									node=(String)xmlHash.get("Xml");
									if(stack.size()==0){
										parent = new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
									}
									else if(node.equals("DataFrame")||node.equals("Group")||
											node.equals("ColumnName")){
										child = new DefaultMutableTreeNode(nameOf(xmlHash));
										parent.add(child);
										parent=child;
									}
									else if(!(node.equals("Header")||node.equals("Detail")||
											node.equals("Footer")||node.equals("ComputedColumn")
											||node.equals("InputSpec")||node.equals("Table")
											||node.equals("Param")	)){
										child = new DefaultMutableTreeNode((xmlHash.get("Xml")).toString());
										parent.add(child);
										parent = child;
									}
									stack.push(xmlHash);
									xmlVector.addElement(xmlHash);
								}							
							}
							else
								errorCall(instream.lineno(),"incorrect notation");
						}
					}
					else{
						errorCall(instream.lineno(),"incorrect notation");
					}		
				}
				else if(token!=instream.TT_EOF){
					errorCall(instream.lineno(),"Please put < Symbol");
				}	
				if(token==instream.TT_EOF){
					eof=true;
				}				
			}while((!eof)&&(!errorIdentifier));
			// Tags still open at end of file are an error; the JTree is built only for a balanced
			// document.
			if(stack.size()>0)
				errorCall(instream.lineno(),"incorrect notation");
			else{
				tree = new JTree(parent);
			}	
			
	}
	
	public DefaultMutableTreeNode returnRoot(){
		if(errorIdentifier)
			parent=new DefaultMutableTreeNode("Error");
		return parent;
	}	
}
