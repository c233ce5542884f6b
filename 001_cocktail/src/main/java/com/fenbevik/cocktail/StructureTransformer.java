package com.fenbevik.cocktail;

import java.util.Hashtable;
import java.util.Vector;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * This class is used to transform Vector into desired collection
 */

public class StructureTransformer
{
  /**
   * Column 0 becomes the key of a copy of the rest of the row; the source rows stay as they are.
   * With duplicate keys, the later row wins.
   */
  public static Hashtable getAsHashtable(Vector vec)
  {
    Hashtable hashtable = new Hashtable();

    for ( int ctr1 = 0, size = vec.size(); ctr1 < size; ctr1++ )
    {
      Vector tempvec = new Vector((Vector) vec.elementAt(ctr1));

      String key = tempvec.elementAt(0).toString();

      tempvec.removeElementAt(0);

      hashtable.put ( key, tempvec);

    }
      return hashtable;
  }

  /**
   * Rows may differ in length, and each output row copies its vector's size.
   */
  public static Object[][] getAsObject(Vector vec)
  {
    int ctrr,ctrc;
    int rowSize;
    int size = vec.size();

    Object[][] obj= new Object[size][];
    Vector tempvec;

    for ( ctrr = 0; ctrr < size; ctrr++ )
    {
     tempvec =(Vector)vec.elementAt(ctrr);
     rowSize=tempvec.size();
     obj[ctrr] = new Object[rowSize];
     for (ctrc=0;ctrc < rowSize; ctrc++)
       {
      obj[ctrr][ctrc]=tempvec.elementAt(ctrc);
       }
    }
     return obj;
  }

  public static String[][] getAsStrings(Vector vec)
  {
    int ctr1, ctr2;
    int size = vec.size();
    int rowSize;

    String[][] strings = new String[size][];
    Vector tempvec;

    for ( ctr1 = 0; ctr1 < size; ctr1++ )
    {
      tempvec = (Vector) vec.elementAt(ctr1);
      rowSize= tempvec.size();
      strings[ctr1] = new String[ rowSize];

      for ( ctr2 = 0; ctr2 < rowSize; ctr2++)
      {
      strings[ctr1][ctr2] = tempvec.elementAt(ctr2).toString();
      }
    }
    return strings;
  }

  /**
   * Each column is one tree level. A cell creates a node when it, or a cell before it in its row,
   * differs from the row directly above, so rows [A,x] and [A,y] give A with children x and y,
   * and rows [A,x] and [B,x] give A and B each a child x. For the first
   * row the lookup at index -1 throws and is caught, so every cell creates a node. An empty vector
   * makes str[0] throw.
   */
  public static DefaultMutableTreeNode getAsTree(Vector vec)
  {          int ctr1=0, ctr2=0;

             DefaultMutableTreeNode root = new DefaultMutableTreeNode();

             String[][] str = getAsStrings(vec);

             DefaultMutableTreeNode top = root;
             DefaultMutableTreeNode temp=null;

             int vecCol=str[0].length;

             DefaultMutableTreeNode[] parent=new DefaultMutableTreeNode[vecCol];
             String[] table=new String[vecCol];

             for(;ctr1<str.length;ctr1++)
             {
               System.out.println("");
               top=root;
               boolean changed=false;
               for(ctr2=0;ctr2<str[ctr1].length;ctr2++)
               {

                   table[ctr2]=str[ctr1][ctr2];
               System.out.print(table[ctr2]+"    ");

               try
               {
                if(changed || !(str[ctr1-1][ctr2].equals(table[ctr2])))
                       {
                          changed=true;
                          if(ctr2!=0)
                            top=parent[ctr2-1];
                          temp=new DefaultMutableTreeNode(str[ctr1][ctr2]);
                          top.add(temp);
                          parent[ctr2]=temp;
                      }
                    }

              catch (ArrayIndexOutOfBoundsException except)
              {
                     temp=new DefaultMutableTreeNode(str[ctr1][ctr2]);
                  top.add(temp);
                  parent[ctr2]=temp;
              }
            catch (NullPointerException e)
              {
      }
            top=temp;

               }
       }
       return root;

  }  // getAsTree(Vector)

}
