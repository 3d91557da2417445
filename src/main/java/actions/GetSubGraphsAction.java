/*
 * Removes low-expression genes from per-subnetwork copies of the PPI network. It relies on
 * GraphInfo.nodes and GraphInfo.matrixes already being loaded and GraphInfo.subNum being set. For
 * each of the subNum copies made by initOriginSubGraphs, it removes a node and all its related
 * edges when the node's value in that copy's column is below threshold. A node with no expression
 * row is removed from every copy.
 */
package actions;

import beans.Node;

import java.util.ArrayList;

import params.GraphInfo;

/**
 * Get subnetworks
 */
public class GetSubGraphsAction {
	/**
	 * threshold for cutting the PPI network
	 */
	private double threshold;
	
	/**
	 * 
	 * @param threshold
	 */
	public GetSubGraphsAction(double threshold) {
		this.threshold = threshold;
	}
	
	public void run() {
		System.out.println("Getting subnetworks...");
		GraphInfo.initOriginSubGraphs();
		
		for(int i = 0; i < GraphInfo.nodes.size(); i++) {
			Node node = GraphInfo.nodes.get(i);
			ArrayList<Double> values = GraphInfo.matrixes.get(node.getName());
			if(values == null) {
				System.out.println(node.getName()+"  is not found in the gene expression data...");
			}
			for(int j = 0; j < GraphInfo.subNum; j++) {
				if(values != null) {
					// Column j belongs to subnetwork j. For example, with threshold 0.5 a value of
					// 0.3 drops the node from subnetwork j and a value of 0.5 keeps it.
					double value = values.get(j);
					if(value < threshold) {
						GraphInfo.originalSubgraphs.get(j).getAllNodes().remove(node);
						GraphInfo.originalSubgraphs.get(j).getAllEdges().removeAll(node.getRelatedEdges());
					}
				}
				//如果一个节点（基因），在所有的实验中都搜索不到，说明出错了
				else {
					GraphInfo.originalSubgraphs.get(j).getAllNodes().remove(node);
					GraphInfo.originalSubgraphs.get(j).getAllEdges().removeAll(node.getRelatedEdges());
				}
			}
		}
	}

}
