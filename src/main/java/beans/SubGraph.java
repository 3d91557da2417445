package beans;

import java.util.LinkedList;
import java.util.List;

/**
 * The complexes that the clustering found in one subnetwork.
 */
public class SubGraph {
	private List<Complex> complexes;

	public SubGraph() {
		this.complexes = new LinkedList<Complex>();
	}

	public List<Complex> getComplexes() {
		return complexes;
	}
}
