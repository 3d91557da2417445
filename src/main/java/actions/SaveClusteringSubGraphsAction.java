/*
 * Writes each subnetwork's complexes to Subnetwork<n>_complex.txt in fileDir, with n 1-based. Each
 * complex is a header "Complex, position, gene count" followed by one gene per line. The
 * constructor creates the directory if it does not exist.
 */
package actions;

import beans.Complex;
import beans.SubGraph;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import params.GraphInfo;

/**
 * Save the complexes in each subnetwork
 */
public class SaveClusteringSubGraphsAction {
	private String fileDir;
	
	/**
	 * @param fileDir
	 */
	public SaveClusteringSubGraphsAction(String fileDir) {
		this.fileDir = fileDir;
		File file = new File(fileDir);
		if(!file.exists()) file.mkdirs();
	}
	
	public void run() throws IOException {
		System.out.println("Saving the complexes of the subnetworks...");
		
		for(int i = 0; i < GraphInfo.subGraphs.size(); i++) {
			SubGraph sub = GraphInfo.subGraphs.get(i);
			BufferedWriter bw = new BufferedWriter(new FileWriter(new File(
					fileDir+File.separator+"Subnetwork"+(i+1)+"_complex.txt")));
			for(int j = 0; j < sub.getComplexes().size(); j++) {
				Complex c = sub.getComplexes().get(j);
				// Numbering restarts at 1 in each file and is the complex's position in the
				// subnetwork, not getIndex.
				bw.write("Complex\t"+(j+1)+"\t"+c.getNodes().size());
				bw.newLine();
				for(int k = 0; k < c.getNodes().size(); k++){
					bw.write(c.getNodes().get(k));
					bw.newLine();
				}
			}
			bw.flush();
			bw.close();
		}
	}
}
