/*
 * Reads a tag stream with StreamTokenizer and builds rowData, a Vector of rows, where each row is
 * a Vector of cell strings. parse pushes each opened tag's attribute Hashtable on a stack and pops
 * it at the matching closing tag. The inner XmlElement handles each opened tag: Data records
 * DataStructure and Name, Row starts a new colData, and any other tag writes its value attribute
 * into the column whose name matches. The getters then reshape rowData through
 * StructureTransformer. errorCall prints the file and line and sets eof, which ends the parse
 * loop.
 */
package com.fenbevik.cocktail;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StreamTokenizer;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is used to Parse Xml file for collecting Data and Structure Identifier
 */

public class StreamDataFrame
{
  int token;
  FileReader fr;
  BufferedReader br;
  StreamTokenizer instream;
  Stack stack ;
  String lhs;
  String rhs;
  Hashtable xmlHash;
  Hashtable tempHash;
  XmlElement xmlElement;
  Vector rowData;

  Vector colData;

  String dataTable = "";
  String dataStructure = "";
  String dataName = "";
  String xmlColName[]={"Item"};
  String [] colNames;
  String xmlFile;
  String node;
  boolean errorIdentifier = false;
  boolean eof = false;

  public StreamDataFrame()
  {
   rowData = new Vector();
   colData = new Vector();
   stack = new Stack();

  }
   /**
    * Cells are placed by the caller's column names. Exceptions from parsing are printed and not
    * rethrown.
    */
   public StreamDataFrame (InputStream inStream,String colNames1[]) throws Exception
  {
   this();
   xmlFile = "ServerFile";
   colNames = colNames1;
   try
   {
    InputStreamReader inStreamReader = new InputStreamReader(inStream);
    instream = new StreamTokenizer(inStreamReader);
    // '/' becomes its own token instead of starting a comment, so "</" can be detected. '#' starts
    // a line comment, and '_' may appear inside names.
    instream.ordinaryChar('/');
    instream.commentChar('#');
    instream.wordChars('_','_');
    xmlElement = new XmlElement ();
            parse(colNames1);
   System.out.println("Size "+rowData.size());
   }
   catch(Exception io)
   {
    System.out.println(io);
   }

  }

  /**
   * Parses with the single column "Item". If the file cannot be opened, errorIdentifier skips
   * parsing and rowData stays empty.
   */
  public StreamDataFrame (String xmlFile1) throws Exception
  {
   this();

   xmlFile = xmlFile1;
   System.out.println("xmlFile"+xmlFile);

   try
   {
   fr = new FileReader(xmlFile);
   }
   catch(Exception io)
   {
     System.out.println("error: Can't Read " + xmlFile);
     errorIdentifier = true;
   }

   if(errorIdentifier == false)
   {
    br = new BufferedReader(fr);
    instream = new StreamTokenizer(br);
    instream.ordinaryChar('/');
    instream.commentChar('#');
    instream.wordChars('_','_');
    xmlElement = new XmlElement ();
    parse(xmlColName);
   }
  }

  /**
   * Printing is skipped once the file failed to open. eof is set either way, so the parse loop
   * stops at the next check.
   */
  public void errorCall(int lineno,String error)
  {
   if(errorIdentifier == false)
   System.out.println(xmlFile + ":" + lineno + ": " + error);
   eof = true;
  }

  public String getDataName()
  {
   return dataName;

  }
  public String getDataStructure()
  {
   return dataStructure;
  }
  public Hashtable getHashtableModel()
  {
   return StructureTransformer.getAsHashtable(getRowData());
  }
  public Vector getListModel()
  {
   return getListVectorModel();
  }
  public Object[] getListObjectModel()
  {
      return getListVectorModel().toArray();
  }

  public String[] getListStringModel()
  {
   Vector vc = getListVectorModel ();
   String [] str = new String[vc.size()];
   for(int ctrr=0;ctrr<vc.size();ctrr++)
     {
      str[ctrr] = (String) vc.get(ctrr);
     }
   return str;
  }
  /**
   * Collects the first cell of each row, so rows [a,1] and [b,2] give [a,b]. This leaves the
   * colData field pointing at the last row.
   */
  public Vector getListVectorModel()
  {
   Vector vec = new Vector();
        for(int i=0;i<rowData.size();i++)
        {
   colData=(Vector)rowData.get(i);
        vec.addElement(colData.get(0));
      }
return vec;
  }
  public void getModel()
  {
      if(dataStructure.equals("Vector"))
    {
       getVectorModel();
     }
    if(dataStructure.equals("String"))
            getStringModel();
  if(dataStructure.equals("Object"))
            getObjectModel();
  if(dataStructure.equals("Hashtable"))
            getHashtableModel();
  if(dataStructure.equals("Tree"))
            getTreeModel();
  }
  public Object[][] getObjectModel()
  {
   return StructureTransformer.getAsObject(getRowData());

  }
  public Vector getRowData()
  {
   return rowData;
  }
  public String[][] getStringModel()
  {
    return StructureTransformer.getAsStrings(getRowData());
  }
  public DefaultMutableTreeNode getTreeModel()
  {
   return StructureTransformer.getAsTree(getRowData());
  }
  public Vector getVectorModel()
  {
   return  rowData;
  }
  public String[] getcolNames()
  {
   return colNames;
  }
  public static void main(String args[]) throws Exception
    {

    }
  public void parse(String arg[]) throws Exception
  {
  do
  {
  token = instream.nextToken();
  if(((char)token == '<') && (errorIdentifier ==false))
  {
   xmlHash = new Hashtable();

   token = instream.nextToken();

   // A closing tag needs a non-empty stack, a name equal to the popped tag's name, and then '>'.
   if((char)token == '/')   // closing tag "</"
   {
    if((stack.size() == 0)) {
     errorCall(instream.lineno(),"Incorrect /");
     break;
    }

    token = instream.nextToken();

    tempHash = (Hashtable) stack.pop();
    node = tempHash.get("Xml").toString();
    if(node.equals(instream.sval))
    {

     // Only the last row is still pending here, because each Row tag appends the row before it.
     if(node.equals("Data"))
     rowData.addElement(colData);

     token = instream.nextToken();

     if(token != '>')
      errorCall(instream.lineno(),"incorrect notation");
    }
    else
      errorCall(instream.lineno(),"incorrect notation");
   }
   else if (token == instream.TT_WORD )
   {
    // The tag name is stored under "Xml". A '>' right after the name handles and pushes an
    // attribute-less tag.
    xmlHash.put("Xml",instream.sval);
    token = instream.nextToken();
    if((char)token == '>')
    {
     xmlElement.xmlParse(xmlHash,arg);
     stack.push(xmlHash);
    }
    // Reads name=value pairs until '>'. For example, <Item value="x"> yields {Xml=Item, value=x}.
    while((char)token != '>' && !eof) // errorCall sets eof, also at the end of the input
    {
    if(token != instream.TT_NUMBER)
    lhs = instream.sval;
    else
    {
     errorCall(instream.lineno(),"incorrect LHS");
    }
    token = instream.nextToken();
    if((char)token == '=')
    {
     token = instream.nextToken();
     // A numeric value passes through Double, so value=5 is stored as "5.0".
     if(token == instream.TT_NUMBER)
      rhs = new Double(instream.nval).toString();
     else
      rhs = instream.sval;

      try
      {
       // Hashtable rejects a null key or value, for example a symbol token with no sval, and the
       // catch reports that as an error.
       xmlHash.put(lhs,rhs);
      }
      catch (Exception e)
      {
      errorCall(instream.lineno(),"incorrect Regular Expration");
      }

     token = instream.nextToken();


     if((char)token == '>')
     {
      xmlElement.xmlParse(xmlHash,arg);
      Enumeration e = xmlHash.keys();

      String str;
     while(e.hasMoreElements())
      {

         str = (String)e.nextElement();
         if(!str.equals("Xml"))
        {
         str = str + " = " + xmlHash.get(str).toString();
       }
      }
      stack.push(xmlHash);
     }
    }
    else
    {
     errorCall(instream.lineno(),"incorrect notation");
    }
   }
  }
  else
   {
     errorCall(instream.lineno(),"incorrect notation");
   }
 }
 else if(token != instream.TT_EOF)
 {
  errorCall(instream.lineno(),"missing < Symbol");
 }

 if(token == instream.TT_EOF)
 {
   eof = true;
 }

 } while ((eof == false) && (errorIdentifier ==false));

 // Tags still open at the end, such as <Data> without </Data>, are reported.
 if (stack.size() > 0)
 {
   errorCall(instream.lineno(),"incorrect notation");
 }
 }

 public int returnRowCount()
 {
  return xmlElement.returnRowCount ();
 }


    public class XmlElement
    {
        boolean Found=false;
        /**
         * The count starts at -1 so the first Row tag does not append the empty initial colData.
         * After three Row tags, returnRowCount gives 3.
         */
        int  xmlRowCount=(-1);
        int xmlColCount=0;

        public XmlElement(){

        }

        public int returnRowCount ()
        {
           return ( xmlRowCount + 1 );
        }

        public int xmlColCount ()
        {
        return xmlColCount;
        }
        public void xmlParse (Hashtable temp, String arg[] )
        {
           int ctr=0;
           boolean Found=false;
           String xmlValue = (String)temp.get("Xml");

         xmlColCount=arg.length;

        if(xmlValue.equals("Data"))
           {
             Found = true;
             dataStructure=(String) temp.get("DataStructure");
             dataName = (String) temp.get("Name");
           }

          else if(xmlValue.equals("Row"))
           {
           if(xmlRowCount>=0)
           rowData.addElement(colData);
           colData  = new Vector();
           xmlRowCount++;
           Found = true;
           }

           else
            {
            // Any other tag needs a value attribute; without one, toString throws
            // NullPointerException out of parse.
            String value = temp.get("value").toString ();

            while(ctr<xmlColCount)
             {
              if(arg[ctr].equals(xmlValue))
               {

                // insertElementAt needs ctr to be no greater than the row size, so cells must come
                // in column order. With columns {Name,Age}, an Age tag arriving first on an empty
                // row throws.
                colData.insertElementAt(value,ctr);
                Found = true;
               }
              ctr++;
             }
            }
           // An unmatched tag is only reported, and parsing goes on.
           if(Found==false)
            System.out.println("Error in Xml notation\n");
        }
    }
}
