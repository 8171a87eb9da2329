/*
 * Queues a task on the Swing event thread that prints the JVM name and starts a separate jar in a
 * new java process, choosing the 64-bit jar when that name contains "64".
 */
package cymetor;

import java.awt.EventQueue;
import java.io.IOException;

import javax.swing.JFrame;

public class start {

	private JFrame frame;

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {

String props = System.getProperty("java.vm.name");
System.out.println(props);
String File_ver = "";


// Pick the 64-bit build when the VM name mentions 64
if(props.indexOf("64") > -1){
	 File_ver = "boshi_app_64.jar";	
	
}else{
	File_ver = "boshi_app.jar";
}

try{
Runtime rt = Runtime.getRuntime();

// The jar name is resolved against the working directory, and the child process is neither waited
// on nor read from.
rt.exec("java -jar "+ File_ver);

    }catch(IOException ex){
      ex.printStackTrace();
    }



				} catch (Exception e) {
					// Any other failure in the task is printed, and the launcher then just ends.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public start() {
		initialize();
	}

	private void initialize() {

		
			
	}
	
}
