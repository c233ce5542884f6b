/*
 * Validates a proposed drop in the component tree by running the rule checks below in a fixed
 * order. Checks that depend on the target's type look it up in the supplied table, and the rest
 * use only names or counts. Every check that fails stores its message index in the shared static
 * errorNo before returning false. checkErrors then uses that index to pick the text from errorMsgs
 * for a warning dialog, so a check must always set errorNo before it returns false.
 */
package com.fenbevik.cocktail;

import java.util.Hashtable;

import javax.swing.JOptionPane;
import javax.swing.tree.DefaultMutableTreeNode;

/**
* ErrorHandler checks whether the current add operation is allowed by the
* CockTail rules. ErrorHandler contains a single entry method checkErrors,
* which takes the objects involved in the current action and checks them
* against each rule in turn.
*
* If no rule is violated it returns true, otherwise it opens a message dialog
* describing the violated rule and returns false.
*/

class ErrorHandler {
	/**
	 * Warning texts indexed by errorNo, from 0 for no CockTailObject up to 16 for unavailable
	 * features. isPossibleToAdd overwrites entry 10 with a text naming the dragged node and the
	 * target type. Because the array is static, that replacement stays in place for later calls.
	 */
	static String[] errorMsgs = {
		"Create a new or open CockTailObject and then add",
		"Can't add Directly Under CockTailObject",
		"Can't Drag this Component",
		"Can't add under ModelComponent",
		"Can't add \n ModelComponents to View \n ViewComponents to Model",
		"Only one child allowed to View Component",
		"Can't add under Layout",
		"Can't add Layout to this Component ",
		"JInternalFrame need a JDeskTopPane ",
		"Only RadioButtons can be added under ButtonGroup",
		"No child allowed to this Component",
		"Menu can be added only under MenuBar or Menu",
		"MenuItem can be added only under Menu or PopupMenu",
		"MenuSeparator can't be added here",
		"Only one Component under JScrollPane",
		"Only two Components under JSplitPane",
		"This feature is not avialable in Beta version"
	};
	/**
	 * Index into errorMsgs of the rule that failed most recently. It is written only on failure,
	 * so after a passing check it still holds whatever an earlier failure left.
	 */
	static int errorNo = 0;
	
	/**
	* Check current action,
	* @param cockTailName Name of the current CockTailObject, empty if none is set
	* @param dragNode DefaultMutableTreeNode we want to add
	* @param dropNodeName Node Name we want to drop to
	* @param componentTypes maps component names to their types, used to look up
	*         the type of the drop node
	* @param childCount how many childs under "node we want to drop under"
	*
	* @return true if current action is valid for CockTail Rules
	*/
	public static boolean checkErrors(String cockTailName, DefaultMutableTreeNode dragNode,
										String dropNodeName, Hashtable componentTypes, int childCount){
											
		// Because && short-circuits, evaluation stops at the first failing check, so errorNo names
		// exactly that rule. Reordering these calls changes which message appears when several
		// rules fail: a non-leaf node dropped on the CockTailObject root reports index 1, not 2.
		if((isCockTailObjectSet(cockTailName))
			&& (isDropNodeUnderRootNode(dropNodeName))
			&& (isDragNodeIsLeaf(dragNode))
			&& (isChildNotUnderModelComponent(dropNodeName, componentTypes))
			&& (isModelViewCrossPlacement(dragNode, dropNodeName))
			&& (isViewNotHasMoreThanOne(dropNodeName, childCount))
			&& (isNotParentLayout(dropNodeName, componentTypes))
			&& (isNotChildLayoutParentContainer(dragNode, dropNodeName, componentTypes))
			&& (isNotInternalFrameNotUnderDesktopPane(dragNode, dropNodeName, componentTypes))
			&& (isNotButtonGroup(dragNode, dropNodeName, componentTypes))
			&& (isPossibleToAdd(dragNode, dropNodeName, componentTypes))
			&& (isMenuUnderMenuBar(dragNode, dropNodeName, componentTypes))
			&& (isMenuItemUnderMenu(dragNode, dropNodeName, componentTypes))
			&& (isMenuSeparatorUnderMenu(dragNode, dropNodeName, componentTypes))
			&& (isParentScrollPaneComponentIsLessTwo(dropNodeName, componentTypes, childCount))
			&& (isParentSplitPaneComponentIsLessTwo(dropNodeName, componentTypes, childCount))
			&& (isFeatureAvialable(dragNode)))
				return true;
		else {
			// Reached only after a check has returned false and set errorNo, so the text shown
			// belongs to the failing rule. The null parent makes Swing use a default frame.
			JOptionPane.showMessageDialog (null, errorMsgs[errorNo],
										"CockTail Error Messages",
										JOptionPane.WARNING_MESSAGE);
			return false;
		}
	}
	
	public static boolean isChildNotUnderModelComponent(String dropNodeName, Hashtable componentTypes){
		// A name missing from componentTypes gives null, which String.valueOf turns into the text
		// "null". That matches none of the listed types, so an unknown drop target passes this
		// rule and every other rule keyed on the target type.
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		// Targets typed as a primitive, String, collection or UI data model accept no children.
		if (	parentType.equals("int")
				|| parentType.equals("short")
				|| parentType.equals("long")
				|| parentType.equals("float")
				|| parentType.equals("double")
				|| parentType.equals("byte")
				|| parentType.equals("char")
				|| parentType.equals("boolean")
				|| parentType.equals("String")
				|| parentType.equals("Array")
				|| parentType.equals("Vector")
				|| parentType.equals("Hashtable")
				|| parentType.equals("ListModel")
				|| parentType.equals("TreeModel")
				|| parentType.equals("TableModel") ) {
			errorNo = 3;
			return false;
		} else 	return true;
	}

	public static boolean isCockTailObjectSet(String cockTailName) {
		// An empty name is treated as meaning no CockTailObject has been created or opened.
		if (cockTailName.equals("")) {
			errorNo = 0;
			return false;
		} else 	return true;
	}

	public static boolean isDragNodeIsLeaf(DefaultMutableTreeNode dragNode) {
		// Only leaf nodes can be dragged, so a node that has children is rejected with message 2.
		if (!dragNode.isLeaf()) {
			errorNo = 2;
			return false;
		} else 	return true;
	}

	public static boolean isDropNodeUnderRootNode(String dropNodeName) {
		// The root is recognised only by its display name, so any target named CockTailObject
		// refuses drops.
		if (dropNodeName.equals("CockTailObject")) {
			errorNo = 1;
			return false;
		} else 	return true;
	}

	public static boolean isFeatureAvialable(DefaultMutableTreeNode dragNode) {
		// Decided by the name of the dragged node's parent: nodes under Database or XML are
		// reported as unavailable.
		String parentName = dragNode.getParent().toString();
		if (	parentName.equals("Database")
				|| parentName.equals("XML") ) {
			errorNo = 16;
			return false;
		} else 	return true;
	}

	public static boolean isMenuItemUnderMenu(DefaultMutableTreeNode dragNode, String dropNodeName, Hashtable componentTypes) {
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		String nodeName = dragNode.toString();

		// Only JMenuItem and JCheckBoxMenuItem are constrained here; any other dragged node passes
		// this rule whatever the target is.
		if (	nodeName.equals("JMenuItem")
				|| nodeName.equals("JCheckBoxMenuItem")) {

			if (	parentType.equals("JMenu")
					|| parentType.equals("JPopupMenu")) {
				return true;
			} else {
				errorNo = 12;
				return false;
			}
		}
		return true;
	}

	public static boolean isMenuSeparatorUnderMenu(DefaultMutableTreeNode dragNode, String dropNodeName, Hashtable componentTypes) {
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		String nodeName = dragNode.toString();

		// Unlike menu items, a MenuSeparator may also be placed under a JToolBar.
		if (nodeName.equals("MenuSeparator")) {

			if (	parentType.equals("JMenu")
					|| parentType.equals("JPopupMenu")
					|| parentType.equals("JToolBar")) {
				return true;
			} else {
				errorNo = 13;
				return false;
			}
		}
		return true;
	}

	public static boolean isMenuUnderMenuBar(DefaultMutableTreeNode dragNode, String dropNodeName, Hashtable componentTypes) {
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		String nodeName = dragNode.toString();

		// Besides a JMenuBar, a JMenu may be nested under another JMenu or a JPopupMenu.
		if (nodeName.equals("JMenu")) {

			if (	parentType.equals("JMenuBar")
					|| parentType.equals("JMenu")
					|| parentType.equals("JPopupMenu")) {
				return true;
			} else {
				errorNo = 11;
				return false;
			}
		}
		return true;
	}

	public static boolean isModelViewCrossPlacement(DefaultMutableTreeNode dragNode, String dropNodeName){
		// The rule holds in both directions. Nodes whose parent is Primitives, Collections or
		// UIDataModel must be dropped on the node named Model, and a node from any other parent
		// dropped on Model also fails with message 4.
		String parentName = dragNode.getParent().toString();
		if ((	parentName.equals("Primitives")
				|| parentName.equals("Collections")
				|| parentName.equals("UIDataModel"))) {
			if (dropNodeName.equals("Model")) {
				return true;
			} else {
				errorNo = 4;
				return false;
			}
		} else if (dropNodeName.equals("Model")){
			errorNo = 4;
			return false;
		} else {
			return true;
		}
	}

	public static boolean isNotButtonGroup(DefaultMutableTreeNode dragNode, String dropNodeName, Hashtable componentTypes) {
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		String nodeName = dragNode.toString();

		// Keyed on the target being a ButtonGroup, so radio buttons stay free to go elsewhere
		// while a ButtonGroup accepts only JRadioButton or JRadioButtonMenuItem.
		if (parentType.equals("ButtonGroup")) {
			if (	nodeName.equals("JRadioButton")
					|| nodeName.equals("JRadioButtonMenuItem")) {
				return true;
			} else {
				errorNo = 9;
				return false;
			}
		}
		return true;
	}

	public static boolean isNotChildLayoutParentContainer(DefaultMutableTreeNode dragNode, String dropNodeName, Hashtable componentTypes) {
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		String parentName = dragNode.getParent().toString();
		// A layout is recognised by its source parent being named Layout, and only JFrame, JPanel
		// and JInternalFrame targets accept it.
		if (parentName.equals("Layout")) {
			if (	parentType.equals("JFrame")
					|| parentType.equals("JPanel")
					|| parentType.equals("JInternalFrame")) {
				return true;
			} else {
				errorNo = 7;
				return false;
			}
		} else {
			return true;
		}
	}

	public static boolean isNotInternalFrameNotUnderDesktopPane(DefaultMutableTreeNode dragNode, String dropNodeName, Hashtable componentTypes) {
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		String nodeName = dragNode.toString();
		// A JInternalFrame is accepted only when the target's type is exactly JDesktopPane.
		if (nodeName.equals("JInternalFrame")) {
			if (parentType.equals("JDesktopPane")) {
				return true;
			} else {
				errorNo = 8;
				return false;
			}
		} else {
			return true;
		}
	}

	public static boolean isNotParentLayout(String dropNodeName, Hashtable componentTypes){
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		// Substring match, so any type containing Layout, such as FlowLayout or BorderLayout,
		// refuses children.
		if (parentType.indexOf("Layout") != -1) {
			errorNo = 6;
			return false;
		} else 	return true;
	}

	public static boolean isParentScrollPaneComponentIsLessTwo(String dropNodeName, Hashtable componentTypes, int childCount) {
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		if (parentType.equals("JScrollPane")) {
			// childCount is the number of children already under the target. The first drop (count
			// 0) passes and a second (count 1) fails, which caps a JScrollPane at one child.
			if (childCount >= 1) {
				errorNo = 14;
				return false;
			} else {
				return true;
			}
		} else 	return true;
	}

	public static boolean isParentSplitPaneComponentIsLessTwo(String dropNodeName, Hashtable componentTypes, int childCount) {
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		if (parentType.equals("JSplitPane")) {
			// Counts 0 and 1 are accepted and 2 is rejected, so a JSplitPane holds at most two
			// children.
			if (childCount >= 2) {
				errorNo = 15;
				return false;
			} else {
				return true;
			}
		} else 	return true;
	}

	public static boolean isPossibleToAdd(DefaultMutableTreeNode dragNode, String dropNodeName, Hashtable componentTypes) {
		String parentType = String.valueOf((String) componentTypes.get(dropNodeName));
		String nodeName = dragNode.toString();

		// Simple buttons, labels, text fields and Box spacer types accept no children.
		if (	parentType.equals("JButton")
				|| parentType.equals("JToggleButton")
				|| parentType.equals("JLabel")
				|| parentType.equals("JCheckBox")
				|| parentType.equals("JRadioButton")
				|| parentType.equals("JTextField")
				|| parentType.equals("JPasswordField")
				|| parentType.equals("HorizontalGlue")
				|| parentType.equals("VerticalGlue")
				|| parentType.equals("HorizontalStrut")
				|| parentType.equals("VerticalStrut")
				|| parentType.equals("RigidArea")
				|| parentType.equals("BoxFiller") ) {
			errorNo = 10;
			// Builds the message from the actual names before checkErrors reads entry 10. For
			// example, dragging JLabel onto a JButton target gives "Can't add JLabel under JButton
			// Component".
			errorMsgs[10] = new StringBuffer("Can't add ").append(nodeName)
								.append(" under ").append(parentType)
								.append(" Component").toString();
			return false;
		}
		return true;
	}

	public static boolean isViewNotHasMoreThanOne(String dropNodeName, int childCount){
		// Decided by name rather than type: the node named View may hold a single child, so a drop
		// fails once childCount reaches 1.
		if ((dropNodeName.equals("View")) && childCount >= 1) {
			errorNo = 5;
			return false;
		} else return true;
	}

} // end ErrorHandler class
