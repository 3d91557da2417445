package beans;

import java.util.ArrayList;
import java.util.List;

/**
 * The nodes and edges of one experiment's subnetwork, before clustering.
 */
public class OriginSubGraph {
	private List<Node> allNodes;
	private List<Edge> allEdges;

	public OriginSubGraph() {
		this.allNodes = new ArrayList<Node>();
		this.allEdges = new ArrayList<Edge>();
	}

	public List<Node> getAllNodes() {
		return allNodes;
	}

	public List<Edge> getAllEdges() {
		return allEdges;
	}
}
