/*
 * Runs the given clustering algorithm on each original subnetwork's edges and nodes and turns the
 * clusters into Complex objects. Each complex is tagged with the subnetwork's 1-based number. Only
 * clusters of more than two nodes are kept in a new SubGraph, which is appended to
 * GraphInfo.subGraphs in subnetwork order.
 */
package actions;

import beans.Complex;
import beans.Node;
import beans.SubGraph;

import interfaces.NewAlgorithm;

import java.util.Vector;

import params.GraphInfo;

/**
 * 加载插件
 */
public class PluginAction {
	/**
	 * Interface for clustering the sub PPI
	 */
	private NewAlgorithm algorithm;
	private String[] params;
	
	public PluginAction(NewAlgorithm algorithm, String[] params) {
		this.algorithm = algorithm;
		this.params = params;
	}
	
	public void run() {
		System.out.println("Using clustering method to analysis subnetworks...");
		for(int i = 0; i < GraphInfo.originalSubgraphs.size(); i++) {
			//clustering method
			System.out.print("Analysising subnetwork"+(i+1)+"...");
			// A 1-based number, so subnetwork i+1 is what isNeighbour compares for adjacency.
			int index = i + 1;
			Vector<Node>[] v = algorithm.getClusters(params,GraphInfo.originalSubgraphs.get(i).getAllEdges(), GraphInfo.originalSubgraphs.get(i).getAllNodes());
			SubGraph sub = new SubGraph();
			for(int j = 0; j < v.length; j++) {
				Complex c = new Complex(index);
				// Clusters of one or two nodes are still built but dropped, and the printed size
				// counts them too.
				if(v[j].size() > 2) {
					sub.getComplexes().add(c);
				}
				for(int k = 0; k < v[j].size(); k++) {
					c.getNodes().add(v[j].get(k).getName());
				}
				// Called after the names are filled in, so the key that CalConservedAction
				// deduplicates on reflects the cluster's genes.
				c.setStrValue();
			}
			GraphInfo.subGraphs.add(sub);
			System.out.println("	Complexes size:"+v.length);
		}
	}
}
