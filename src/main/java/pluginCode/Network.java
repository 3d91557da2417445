package pluginCode;

import beans.Edge;
import beans.Node;

import java.util.List;

/**
 * One subnetwork as the clustering reads it: its node list and its edge list.
 */
public class Network {
	private List<Node> nodes;
	private List<Edge> edges;

	public Network(List<Node> nodes, List<Edge> edges) {
		this.nodes = nodes;
		this.edges = edges;
	}

	public List<Node> getNodes() {
		return nodes;
	}

	public List<Edge> getEdges() {
		return edges;
	}
}
