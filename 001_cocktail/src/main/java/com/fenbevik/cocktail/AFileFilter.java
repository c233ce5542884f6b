/*
 * Swing file chooser filter that shows directories and files whose extension matches type, with a
 * readable description for four known types.
 */
package com.fenbevik.cocktail;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class AFileFilter extends FileFilter {

	String type;
	
	public AFileFilter(String type) {
		this.type = type;
	}
	
	public boolean accept(File f) {
		if (f.isDirectory()) {
			return true;
		}

		String s = f.getName();
		int i = s.lastIndexOf('.');

		// The bounds skip names whose only dot is first (".xml") or last. "Report.XML" yields
		// "xml", which then matches as given, so type must be lowercase.
		if (i > 0 &&  i < s.length() - 1) { 
		    String extension = s.substring(i+1).toLowerCase();
				if (extension.equals(this.type)) { 
					return true;
			} else {
					return false; 
				}
			}
		return false;
	}

	public String getDescription() {
		if ("xml".equals(this.type))
			return "eXtended Markup Language (*.xml)";
		else if ("dml".equals(this.type))
			return "data Markup Language (*.dml)";
		else if ("dat".equals(this.type))
			return "data (*.dat)";
		else if ("gif".equals(this.type))
			return "GIF (*.gif)";
		else
			return null;
	}
}
