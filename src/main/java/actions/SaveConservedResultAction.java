/*
 * Writes every complex in GraphInfo.complexes to ComplexFrequence.txt in fileDir, in list order.
 * Each complex gets a header line with its index, gene count, keep count and the numbers of the
 * subnetworks it came from, followed by one gene per line. This is the layout ReadConservedAction
 * parses, skipping five tokens after the index. The constructor creates the directory when it does
 * not exist.
 */
package actions;

import beans.Complex;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import params.GraphInfo;

/**
 * Save the complexes found in some subnetworks in a file
 */
public class SaveConservedResultAction {
	private String fileDir;

	/**
	 * 
	 * @param fileDir
	 */
	public SaveConservedResultAction(String fileDir) {
		this.fileDir = fileDir;
		File file = new File(fileDir);
		if(!file.exists()) file.mkdirs();
	}

	public void run() throws IOException {
		System.out.println("Saving the complexes with their frequence...");
		File file = new File(fileDir+File.separator+"ComplexFrequence.txt");
		BufferedWriter bw = new BufferedWriter(new FileWriter(file));
		for(int i = 0; i < GraphInfo.complexes.size(); i++) {
			Complex c = GraphInfo.complexes.get(i);
			
			//比如：
			//Complex	1	3	1	From the subnetworks:	1 3 5 
			//FLO11
			//QCR6
			//PSU1
			
			bw.write("Complex\t"+c.getIndex()+"\t"+ c.getNodes().size() +"\t"+c.getKeepValue()
					+"\tFrom the subnetworks:\t");
			for(int j = 0; j < c.getIndexes().size(); j++) {
				// Each number is followed by a space, so the line ends with one; a Scanner reading
				// it back ignores the trailing space.
				bw.write(c.getIndexes().get(j)+" ");
			}
			bw.newLine();
			for(int j = 0; j < c.getNodes().size(); j++) {
				bw.write(c.getNodes().get(j));
				bw.newLine();
			}
		}
		bw.flush();
		bw.close();
		
		System.out.println("Complexted! The complexes are saved in "+file.getAbsolutePath());
	}
}
