package beans;

/**
 * An interaction between two nodes, with a weight of 1.0 unless it is set.
 */
public class Edge {
	private Node node1;
	private Node node2;
	private double weight;

	public Edge(Node node1, Node node2) {
		this.node1 = node1;
		this.node2 = node2;
		this.weight = 1.0;
	}

	public Node getNode1() {
		return node1;
	}

	public Node getNode2() {
		return node2;
	}

	public double getWeight() {
		return weight;
	}

	public void setWeight(double weight) {
		this.weight = weight;
	}
}
