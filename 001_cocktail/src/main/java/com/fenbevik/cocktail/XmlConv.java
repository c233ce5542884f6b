/*
 * Writes a nested, indented tag file from two parallel arrays, tag names and their depths, to
 * projectDir plus the second tag name plus ".xml". setIdentifier stores a tag-to-type table and a
 * tag-to-PropertySheet table and then runs writeAsXML. writeAsXML walks the depths in order and
 * emits start and end tags through constructStartTag and constructEndTag. Start tags read both
 * tables, so the tables must be set before writing, and setIdentifier sets them first.
 */
package com.fenbevik.cocktail;

import java.io.DataOutputStream;
import java.io.FileOutputStream;
import java.util.Hashtable;

import javax.swing.ListModel;

class XmlConv {
    /**
     * One indentation step; a tag at depth lvl gets lvl-1 steps, so depth 3 is indented by six
     * spaces.
     */
    String space = "   ";
    String nl = "\n";
    /**
     * Maps a trimmed tag name to a type name; a value that is not one of the listed model types is
     * written as the UI instead.
     */
    Hashtable identifier;
    /**
     * Maps a tag name, looked up untrimmed, to the PropertySheet whose rows become the tag's
     * attributes.
     */
    Hashtable propertyEditor;
    private String[] tagStr;
    private int[] levelInd;
    private DataOutputStream fileOut; 
    private String projectDir;
    
    XmlConv(String[] _tagStr, int[] _levelInd, String _projectDir) {
        projectDir = _projectDir;
        tagStr = _tagStr;
        levelInd = _levelInd;
    }
    
    
   
    public String constructEndTag(String tag, int lvl) {
        String newstr = "";
        for(int m=0 ; m<lvl-1 ; m++) {
	    newstr += space;
	}
	newstr += "</"+tag+">"+nl;
        return newstr;
    }  
        
    /**
     * Each sheet row gives one pair, with column 0 as the name and column 1 as the value. Rows (a,
     * b) and (c, d) give a = "b" c = "d", each pair led by a space. A tag with no sheet gets an
     * empty string.
     */
    public String constructProperties(String tag) {
        PropertySheet obj = (PropertySheet) propertyEditor.get(tag);
        if (obj==null) {
            return "";
        }
        int r = obj.table.getRowCount();
        
        
        String toStore="";
        for (int i=0; i<r; i++) {
            String left = (String) obj.getValueAt(i,0);
            String right = (String) obj.getValueAt(i,1);
            toStore +=" "+left+" = \""+right+"\"";
        }
        return toStore;
    }
    
    public String constructStartTag(String tag, int lvl) {
        String newstr = "";
        ListModel model = null;                   
        
        for(int m=0 ; m<lvl-1 ; m++) {
	        newstr += space;
	    }
        
        // A tag missing from identifier gives null, which the + "" below turns into the text null.
        // That matches no type name, so it falls to the last branch and writes UI = null.
        String ob = (String) this.identifier.get ( tag.trim() );
        String ob1 = ob + "";
        
    // Each listed type gives the same shape: UI = null, Model set to the type name, then the
    // attributes.
    if ((ob1.equals ( "int" )) || (ob1.equals ( "short" ))||(ob1.equals ( "long" ))
        ||(ob1.equals ( "byte" ))) 
        {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
        } 
        
    else if ((ob1.equals("float")) ||( ob1.equals("long")) || (ob1.equals("double"))) 
        {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
        }     
        
       
    else if ( (ob1 .equals("char")) || (ob1.equals("String"))) 
           {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
            
       }                 
     
    else if ( ( ob1 .equals( "boolean" )) )
           {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
            
       }
       
       else if ( ( ob1 .equals( "Array" )) )
           {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
            
       }
               
      
         
       else if ( ( ob1 .equals( "Vector" )) )
           {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
            
       }
       
         else if ( ( ob1 .equals( "Hashtable" )) )
           {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
            
       }
       
     
       else if ( ( ob1 .equals( "ListModel" )) )
           {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
            
       }
       
       
       else if (  ob1 .equals( "TableModel" ) ) 
           {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
            
       }
       
       
       else if ( ( ob1 .equals( "TreeModel" ) ) ) 
           {
            newstr +="<"+tag+" UI = null Model = "+ob1+this.constructProperties(tag)+">"+nl;
            
       }
       
        else      {
            newstr +="<"+tag+" UI = "+identifier.get(tag.trim())+this.constructProperties(tag)+">"+nl;
        }
        return newstr;
    }
    
    public void setIdentifier(Hashtable ht, Hashtable pe) throws Exception{
        identifier = ht;
        propertyEditor = pe;
        writeAsXML();
    }
    
    public void writeAsXML() throws Exception {
        fileOut =  new DataOutputStream(
            new FileOutputStream (projectDir+tagStr[1]+".xml"));
        try {
            int l = levelInd[0];
            // Depth of the last tag; after the loop, every level below it is still open.
            int lSize = levelInd[levelInd.length-1];
            fileOut.writeBytes( constructStartTag(tagStr[0], levelInd[0]) );
            for (int i=1; i<levelInd.length; i++) {
                if ( l  <  levelInd[i] ) {
                    fileOut.writeBytes( constructStartTag(tagStr[i], levelInd[i]) );
                } 
                else if ( l  ==  levelInd[i] ) {
                    // Same depth: the previous tag is a sibling, so it closes before tag i opens.
                    fileOut.writeBytes( constructEndTag(tagStr[i-1], levelInd[i-1]) );
                    fileOut.writeBytes( constructStartTag(tagStr[i], levelInd[i]) );
                } 
                else if (l  >  levelInd[i]) {
                    // Shallower: close the previous tag, then one open ancestor per level. With
                    // depths 1,2,3,2, at i=3 tag 2 closes, then m=2 finds tag 1 as the nearest
                    // earlier depth-2 tag and closes it, so tag 3 opens beside tag 1.
                    fileOut.writeBytes( constructEndTag(tagStr[i-1], levelInd[i-1]) );
                
                    //minus active element, minus pre-sibling
                    for (int m=l-1; m>= levelInd[i]; m--) {
                        for (int n=i-1; n>=0; n--) {
                            if (levelInd[n] == m) {
                                fileOut.writeBytes( constructEndTag(tagStr[n], levelInd[n]) );
                                break;
                            }
                        }
                    }
                    fileOut.writeBytes( constructStartTag(tagStr[i], levelInd[i]) );
                }
                l = levelInd[i];
            }
            // Closes the last tag, then the nearest earlier tag at each depth from lSize-1 down.
            // Depths 1,2,3,2 close tag 0 at m=1, and m=0 matches nothing.
            fileOut.writeBytes( constructEndTag(tagStr[levelInd.length-1], levelInd[levelInd.length-1]) );
            for (int m=lSize-1; m>=0; m--) {
                for (int n=levelInd.length-1; n>=0; n--) {
                    if (levelInd[n] == m) {
                    
                        fileOut.writeBytes( constructEndTag(tagStr[n], levelInd[n]) );
                        break;
                    }
                }
            }
        } finally {
            // Runs even when a write throws, so the stream is closed on failure too.
            fileOut.close();
        }
    }
}
