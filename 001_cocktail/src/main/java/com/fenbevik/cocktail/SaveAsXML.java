/*
 * Writes every node of a tree, in preorder, to a file named after the root's trimmed text plus
 * .sml. Each node gets an opening and a closing tag on two consecutive lines, with no nesting. A
 * root App with child Panel writes <App >, </App>, <Panel >, </Panel>.
 */
package com.fenbevik.cocktail;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;

public class SaveAsXML{
	DefaultMutableTreeNode parent;
	DefaultMutableTreeNode rootNode;
	DefaultMutableTreeNode child;
	PrintWriter printWriter;                 
	Enumeration preOrderEnu;

	public SaveAsXML(DefaultMutableTreeNode rootNode){
		try{
			printWriter=new PrintWriter(new FileWriter(rootNode.toString().trim()+".sml"));
		}catch(Exception e){
		}
		this.rootNode=rootNode;
		saveAsXML();
		printWriter.close();
		}

	public void saveAsXML()
	{
		preOrderEnu= rootNode.preorderEnumeration();
		while (preOrderEnu.hasMoreElements()) {
			parent=(DefaultMutableTreeNode)preOrderEnu.nextElement();
			String parentNodeName=parent.toString().trim();
			printWriter.println("<"+parentNodeName+" >");
			printWriter.println("</"+parentNodeName+">");
		}
	}
}
