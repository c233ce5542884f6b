/*
 * Filename filter that passes only names whose text after the last dot equals the given extension,
 * case-sensitively; "a.DML" fails for "dml".
 */
package com.fenbevik.cocktail;

import java.io.File;
import java.io.FilenameFilter;

class DirFilter implements FilenameFilter {

	String acceptedExt;
	int i;
	String ext;

	DirFilter(String acceptedExt) {
		this.acceptedExt =acceptedExt;
	}
	public boolean accept(File dir,String name){
	  // A name with no dot is rejected, and "file." yields an empty extension.
	  if((i=name.lastIndexOf('.'))!=-1){
	  	ext=name.substring(i+1,name.length());
		if(ext.equals(acceptedExt)) return true;
  	  }
	  return false;
	}
}
