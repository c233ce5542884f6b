package com.fenbevik.cocktail;

import java.io.FileWriter;
import java.io.PrintWriter;
import java.util.Vector;

import javax.swing.JOptionPane;

/**
 * Writes a column structure as .dml text, with one ColumnName per row and one Param per key
 * column.
 */
class ConvertToDml {
    
    String dmlString;
    String parmString;
    
    public ConvertToDml() {
    }
    
    /**
     * Each row holds name, data type, null flag ("yes"/"no") and default, all Strings, or the
     * casts throw. Returns whether the file was written.
     */
    boolean convertToDml(String dmlName,Object[][] dmlData) {
        
        //Path of the dml file, without the extension
        String dmlLocation = dmlName;
        
        //Get the filename from the string
        String sub = dmlLocation.substring( dmlLocation.lastIndexOf('/') + 1);
        
        //Constructing the String
        dmlString = "<AppDoc Name = \""+sub+"\" UI = \"JFrame\" Title = \""+sub+"\">" +
        "\n<ConnectionObject DriverName = \"null\" DSN = \"null\" UserName = \"null\" Password = \"null\" >" +
         "\n</ConnectionObject>"+
          "\n<AccessRights>\n</AccessRights>"+
           "\n<CommandObjects>\n</CommandObjects>"+
            "\n<DataFrame Name = \""+sub+"\" UI = \"JInternalFrame\">"+
             "\n<Header  DataSource =\"Xml\" Source=\""+dmlLocation+".dat\" Text=\"\" ColCount=\"0\" RowCount=\"0\">\n</Header>"+
              "\n<Detail>"+
               "\n<Group Name = \"group\">";
        
        for(int z=0;z<dmlData.length;z++) {
            // a row left without a name (the empty last row Add leaves) is no column
            if(((String)(dmlData[z][0])).trim().equals(""))
                continue;
            	String type = "Detail";
            // "no" in the null column marks a key column; any other value makes a detail column.
            if(((String)(dmlData[z][2])).equals("no"))
            	type = "Key";
            
		dmlString += "\n<ColumnName Name = \""+((String)(dmlData[z][0])).trim()+"\" Text = \""+((String)(dmlData[z][0])).trim()+"\" ColumnType = \""+type+"\" UI = \"EditBox\" DataType = \""+((String)(dmlData[z][1]))+"\" Editable= \"true\" Width = \"2\" Default=\""+((String)(dmlData[z][3]))+"\">"+
		"\n</ColumnName>";
        }
        
        dmlString +=  "\n</Group>\n</Detail>"+
        "\n<Footer>\n</Footer>"+
        "\n<InputSpec>\n<Table Name=\""+sub+"\">"+
        "\n</Table>";
        
        Vector tempVect = new Vector();
        
        for(int z=0;z<dmlData.length;z++) {
            if(((String)(dmlData[z][2])).equals("no"))
                tempVect.addElement(((String)(dmlData[z][0])));
        }
        
        for(int i=0;i<tempVect.size();i++) {
            
            dmlString += "\n<Param Name = \""+(((String)(tempVect.elementAt(i)))).trim()+"\" Operator = \"=\" Value=\"\" ";
            
            // Key conditions are joined with "and", and the last one gets an empty Logical. With
            // no key columns, no Param is written.
            if(i!=(tempVect.size()-1))
                dmlString += "Logical=\"and\">";
            else
                dmlString += "Logical=\"\">" ;
            
            dmlString += "\n</Param>";
        }
        
        dmlString += "\n</InputSpec>\n</DataFrame>\n</AppDoc>";
        
        return saveDmlToFile(dmlString,dmlLocation);
       
        
    }
    boolean saveDmlToFile(String dmlString,String dmlName) {
        
        try {
            // The ".dml" extension is added here. Write errors are shown, and false returned.
            PrintWriter dos = new PrintWriter(new  FileWriter(dmlName+".dml"));
            
            dos.print(dmlString);
            dos.close();
            return true;
        } catch(Exception exptn) {
            System.out.println(exptn);
            JOptionPane.showMessageDialog(null, exptn.toString(), "Save Dialog", JOptionPane.ERROR_MESSAGE);
            return false;
        }
    }
}
