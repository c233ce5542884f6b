package com.fenbevik.cocktail;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

// compiles a Java source file with javac and collects its output

public class CCompile
{
    Process process1;
    BufferedReader input;
    BufferedReader error;
    boolean       compileExit;
    String        fileName;
    String      errorText = "";

    public CCompile(String fileName)
    {
        this.fileName = fileName;

    }

    /**
     * Runs "javac <fileName>.java" with the program's own class path and the current folder, and
     * blocks until it exits.
     */
    public void doCompile()
    {
        try
        {
             String[] exec = {"javac", "-cp", System.getProperty("java.class.path") + File.pathSeparator + ".",
                              fileName+".java"};
             process1 = new ProcessBuilder(exec).redirectErrorStream(true).start();
             // javac's messages are read as they come, so a full pipe cannot stop it
             input = new BufferedReader(new InputStreamReader(process1.getInputStream()));
             String outLine;
             while ((outLine = input.readLine()) != null)
                  errorText += outLine + "\n";
             try
             {
                  process1.waitFor();
             }
             catch(InterruptedException e)
             {
                    System.out.println("Interrupted when waiting for your program compilation.");
             }
                                               }  catch(IOException e)
        {
                    System.out.println("IO Error in CCompile class -" + e);
        }
     }

    /**
     * Exit code 0 means success. Requires doCompile to have started the process.
     */
    public boolean getCompileStatus()
    {
        if(process1.exitValue() == 0)
           return true;
        else
           return false;
     }

    /**
     * Returns javac's messages, which doCompile read, and destroys the process. errorText is never
     * cleared, so a second call returns earlier text plus anything new.
     */
    public String getErrorMessages()
    {
    try
    {
       input = new BufferedReader(new InputStreamReader(process1.getInputStream()));
       error = new BufferedReader(new InputStreamReader(process1.getErrorStream()));
       String outLine = "";
       while ((outLine = input.readLine()) != null)
                            errorText += outLine + "\n";

         String errLine = "";
         while ((errLine = error.readLine()) != null)
                                        errorText += errLine + "\n";

                                 errorText += "\n";


            process1.destroy();
     }
     catch(IOException e)
            {
                      System.out.println("IO Error in CCompile class -" + e);
            }

    return errorText;
 }
    public static void main(String[] args)
    {
       CCompile ccp = new CCompile("/c:/dev/cocktail/project/BorderE");
       ccp.doCompile();
   }
}
