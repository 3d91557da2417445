/*
 * Writes each original subnetwork in GraphInfo to its own tab-separated text file, one edge per
 * line as first node name, second node name and weight. The constructor creates the output
 * directory, so run only opens files inside it.
 */
package actions;

import beans.Edge;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

import params.GraphInfo;

public class SaveOriginalSubGraphsAction {
	private String fileDir;

	public SaveOriginalSubGraphsAction(String fileDir) {
		this.fileDir = fileDir;
		File file = new File(fileDir);
		if (!file.exists()) {
			file.mkdirs();
		}
	}

	public void run() throws IOException {
		System.out.println("Saving subnetworks...");
		for (int i = 0; i < GraphInfo.originalSubgraphs.size(); i++) {
			List<Edge> edges = GraphInfo.originalSubgraphs.get(i).getAllEdges();
			// Files are numbered from one, so subgraph 0 goes to Subnetwork1.txt; an existing file
			// of that name is overwritten.
			BufferedWriter bw = new BufferedWriter(new FileWriter(new File(fileDir + File.separator + "Subnetwork" + (i + 1) + ".txt")));
			for (int j = 0; j < edges.size(); j++) {
				bw.write(edges.get(j).getNode1().getName() + "\t");
				bw.write(edges.get(j).getNode2().getName() + "\t");
				bw.write(edges.get(j).getWeight() + "");
				bw.newLine();
			}
			bw.flush();
			bw.close();
		}
	}
}
