package beans;

import java.util.ArrayList;
import java.util.List;

/**
 * A gene of the PPI network. OpenPPIAction keeps one Node per name and adds every edge of the
 * whole PPI that touches it to relatedEdges.
 */
public class Node {
	private String name;
	private List<Edge> relatedEdges;

	public Node(String name) {
		this.name = name;
		this.relatedEdges = new ArrayList<Edge>();
	}

	public String getName() {
		return name;
	}

	public List<Edge> getRelatedEdges() {
		return relatedEdges;
	}
}
