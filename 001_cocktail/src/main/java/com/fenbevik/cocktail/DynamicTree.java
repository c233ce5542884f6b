/*
 * Wraps a JTree over a DefaultTreeModel with a named root, adds nodes under the current selection
 * or a given parent, and removes the selected node. Insertions and removals go through treeModel
 * so the JTree is notified, while clear edits the root directly and then reloads the model.
 * compIdentifier maps each node's text to a name, which the nested renderer uses to pick a .gif
 * icon from the comicons folder under the working directory.
 */
package com.fenbevik.cocktail;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.io.File;
import java.util.Hashtable;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeCellRenderer;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.MutableTreeNode;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class DynamicTree {

	  public DefaultMutableTreeNode rootNode;
	  public  DefaultMutableTreeNode parentNode;
	  DefaultMutableTreeNode childNode,copyRootNode;
	  protected  DefaultTreeModel treeModel;
	  public  JTree tree;
	  private Toolkit toolkit = Toolkit.getDefaultToolkit();
	  DefaultMutableTreeNode parent1=new DefaultMutableTreeNode();
	  public Hashtable compIdentifier = null;
	  private static int size = 0;

	  /**
	   * identifier must be non-null, because the renderer looks up the text of every node in it.
	   */
	  public DynamicTree(String name, Hashtable identifier) {
	    rootNode = new DefaultMutableTreeNode(name);
		compIdentifier = identifier;
	    treeModel = new DefaultTreeModel(rootNode);
		copyRootNode = rootNode;
	    tree = new JTree(treeModel);
	    tree.setEditable(false);
	    tree.getSelectionModel().setSelectionMode
	            (TreeSelectionModel.SINGLE_TREE_SELECTION);
	    tree.setShowsRootHandles(true);
		tree.setLayout(new GridLayout(1, 0));
		tree.setOpaque(true);
		tree.setBackground(new Color(159,152,207));
		tree.setCellRenderer(new IconsCellRenderer(this,tree));
	 }

 	  /**
 	   * Appends the node as the last child of the selected node. With no selection,
 	   * getSelectionPath returns null and this throws NullPointerException.
 	   */
 	  public void addNode(DefaultMutableTreeNode cursor)
	    {
		parentNode = null;
		parentNode = (DefaultMutableTreeNode)tree.getSelectionPath().getLastPathComponent();
		treeModel.insertNodeInto(cursor, parentNode, parentNode.getChildCount());
		tree.expandPath(new TreePath(parentNode.getPath()));
		tree.scrollPathToVisible(new TreePath(cursor.getPath()));
	  }

	  /**
	   * With no selection, the node goes under the root; either way, its parent is expanded and
	   * the node is scrolled into view.
	   */
	  public DefaultMutableTreeNode addObject(Object child) {
	    parentNode = null;
	    TreePath parentPath = tree.getSelectionPath();
	    if (parentPath == null) {
	      parentNode = rootNode;
	    } else {
	      parentNode = (DefaultMutableTreeNode)parentPath.getLastPathComponent();
	    }
	    return addObject(parentNode, child, true);
	 }

	  public DefaultMutableTreeNode addObject(DefaultMutableTreeNode parent, Object child) {
	    return addObject(parent, child, false);
	 }

	  /**
	   * A null parent means the root. The node is appended last, and the childNode field also
	   * keeps a reference to it.
	   */
	  public DefaultMutableTreeNode addObject(DefaultMutableTreeNode parent, Object child, boolean shouldBeVisible) {
	    childNode = new DefaultMutableTreeNode(child);
	    if (parent == null) {
	      parent = rootNode;
	    }
	    treeModel.insertNodeInto(childNode, parent, parent.getChildCount());
	    if (shouldBeVisible)
	      {
	      tree.expandPath(new TreePath(parent.getPath()));
	      tree.scrollPathToVisible(new TreePath(childNode.getPath()));
	    	}
		return childNode;
	  }

	  public void clear()
	     {
	    // Changes the root without model events, so the reload below is what makes the JTree
	    // redraw.
	    rootNode.removeAllChildren();
	    treeModel.reload();
	  }

	  /**
	   * Beeps when nothing is selected or when the selection is the root, which has no parent and
	   * cannot be removed.
	   */
	  public void removeCurrentNode() {
	    TreePath currentSelection = tree.getSelectionPath();
	    if (currentSelection != null) {
	      DefaultMutableTreeNode currentNode = (DefaultMutableTreeNode)(currentSelection.getLastPathComponent());
	      MutableTreeNode parent = (MutableTreeNode) (currentNode.getParent());
	      if (parent != null) {
	        treeModel.removeNodeFromParent(currentNode);
	        return;
	      }
	    }
	    toolkit.beep();
	  }



	  static class IconsCellRenderer extends DefaultTreeCellRenderer
	     {
		private final DynamicTree dynamicTree;
		JTree tree = null;
		private ImageIcon image = null;
			IconsCellRenderer(DynamicTree dynamicTree, JTree tree1)
			{
			this.dynamicTree = dynamicTree;
			tree = null;
			tree = tree1;
			image=new ImageIcon("copy.gif");
			}

		public Component getTreeCellRendererComponent(JTree trees,Object value,boolean sel,boolean expanded,boolean leaf,int row,boolean hasFocus)
		 	{
			// A node text missing from compIdentifier becomes the string "null" through
			// String.valueOf, so the lookup falls to comicons/null.gif or the fallback icon.
			String componentName=(String)dynamicTree.compIdentifier.get(value.toString());
			componentName = String.valueOf(componentName);
			String imageLoc = System.getProperty("user.dir")+"/"+"comicons"+"/"+componentName.trim()+".gif";
			File f=new File(imageLoc);
				try{
					// size is static and only grows, holding the longest name seen so far, so
					// every cell width fits it. For example, a 7-character name and a 16-pixel
					// icon give 16+7*14=114 by 25.
					size = Math.max(componentName.length(),size);
					if(f.exists()) image=new ImageIcon(imageLoc);
					else image=new ImageIcon("button.gif");
					if(image!=null) {
						setClosedIcon(image);
						setOpenIcon(image);
						setLeafIcon(image);
						}
					// Matches the tree background set in the DynamicTree constructor.
					setBackgroundNonSelectionColor(new Color(159,152,207));
					setPreferredSize(new Dimension(image.getIconWidth()+(size*14),25));
				}catch(Exception e){
						System.out.println("Error in image size"+e.getMessage());
						}
			return super.getTreeCellRendererComponent(trees,value,sel,expanded,leaf,row,hasFocus);
			}
		}
	}
