package com.fenbevik.cocktail;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;

public class Run{
	Process process1;
	DataInputStream input,error;
	boolean runExit;
	String fileName,dirName,errorText = "",output = "";

	public Run(String dirName,String fileName) {
		this.dirName=dirName;
		this.fileName=fileName;
	}

	/**
	 * Blocks until the child JVM exits. Arguments go as an array, so no shell parses them. A
	 * failure to start, or an interruption, is only printed.
	 */
	public void doRun() {
		try{
			// arguments passed separately so paths with spaces stay intact
			String[] runCmd={"java","-cp",dirName+File.pathSeparator+System.getProperty("java.class.path"),fileName};
			process1 = new ProcessBuilder(runCmd).redirectErrorStream(true).start();
			// the output is read as it comes, so a full pipe cannot stop the program
			input=new DataInputStream(new BufferedInputStream(process1.getInputStream()));
			String temp_str;
			while((temp_str=input.readLine())!=null)output=output+temp_str+"\n";
			process1.waitFor();
		}catch(Exception e){
			System.out.println("In Run.doRun() -"+e);
		}
	}

	/**
	 * Adds the output that doRun read, but only after a nonzero exit. Text accumulates in errorText
	 * across calls. doRun must have finished first, or exitValue throws.
	 */
	public String getRunErrorMessages() {
		try{
			if(process1.exitValue()!=0){
				errorText=errorText+output;
				input=new DataInputStream(new BufferedInputStream(process1.getInputStream()));
				error=new DataInputStream(new BufferedInputStream(process1.getErrorStream()));

				String temp_str="";
				while((temp_str=input.readLine())!=null)errorText=errorText+temp_str+"\n";			
				while((temp_str=error.readLine())!=null)errorText=errorText+temp_str+"\n";
				errorText=errorText+"\n";			
			}
		}catch(Exception e){
			System.out.println("In Run -"+e);
		}
		return  errorText;
	}

	public  boolean getRunStatus() {
		// Only exit code 0 counts as success.
		if (process1.exitValue()==0)return   true;
		else                        return  false;
	}


	public static void main(String args[]) {
		new Run("c:/dev/cocktail/project","BorderE").doRun();
	}

}
