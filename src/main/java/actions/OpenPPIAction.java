/*
 * Builds the PPI network in GraphInfo from a whitespace-separated edge list. Each line names two
 * genes, which are upper-cased, and may give a weight. Each name gets one Node through nodeMap.
 * Each line creates a new Edge and adds it to both endpoints' related edges, to GraphInfo.edges,
 * and to edgeMap.
 */
package actions;

import beans.Edge;
import beans.Node;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Scanner;

import params.GraphInfo;

/**
 * Read the file of open ppi file and set up the PPI network
 */
public class OpenPPIAction {
	private String filename;
	
	/**
	 * Constructor with params
	 * 
	 * @param filename
	 */
	public OpenPPIAction(String filename) {
		this.filename = filename;
	}
	
	public void run() throws IOException {
		System.out.println("Reading PPI network...");
		BufferedReader br = new BufferedReader(new FileReader(new File(filename)));
		Scanner s = null;
		String str = br.readLine();
		while(str != null) {
			s = new Scanner(str);
			String s1 = s.next().toUpperCase();
			Node n1 = GraphInfo.nodeMap.get(s1);
			if(n1 == null) {
				n1 = new Node(s1);
				GraphInfo.nodes.add(n1);
				GraphInfo.nodeMap.put(s1, n1);
			}
			
			String s2 = s.next().toUpperCase();
			Node n2 = GraphInfo.nodeMap.get(s2);
			if(n2 == null) {
				n2 = new Node(s2);
				GraphInfo.nodes.add(n2);
				GraphInfo.nodeMap.put(s2, n2);
			}
			
			double weight = 1.0;
			Edge e = new Edge(n1, n2);
			// setWeight is called only when a third token exists; otherwise the Edge keeps the
			// weight its constructor gives it.
			if(s.hasNext()) {
				weight = Double.parseDouble(s.next());
				e.setWeight(weight);
			}
			n1.getRelatedEdges().add(e);
			n2.getRelatedEdges().add(e);
			GraphInfo.edges.add(e);
			// The edge is stored under both name orders so a lookup works either way. A repeated
			// pair adds a second Edge to the lists, while the map keeps the latest one.
			GraphInfo.edgeMap.put(s1 + s2, e);
			GraphInfo.edgeMap.put(s2 + s1, e);
			str = br.readLine();
		}
		br.close();
		System.out.println("Nodes size:"+GraphInfo.nodes.size()+"\tEdges size:"+GraphInfo.edges.size());
	}
}
