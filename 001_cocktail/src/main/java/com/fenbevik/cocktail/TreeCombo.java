package com.fenbevik.cocktail;

import javax.swing.JComboBox;
import javax.swing.tree.TreeModel;

/**
 * A combo box whose choices are the names of the nodes of a tree, in preorder.
 */
public class TreeCombo extends JComboBox {

    public TreeCombo(TreeModel treeModel) {
        if (treeModel.getRoot() != null)
            addNodes(treeModel, treeModel.getRoot());
    }

    private void addNodes(TreeModel treeModel, Object node) {
        addItem(node.toString());
        for (int i = 0; i < treeModel.getChildCount(node); i++)
            addNodes(treeModel, treeModel.getChild(node, i));
    }
}
