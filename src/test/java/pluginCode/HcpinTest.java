package pluginCode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import beans.Edge;
import beans.Node;

import interfaces.NewAlgorithm;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class HcpinTest {

	/**
	 * Two triangles A-B-C and D-E-F joined by C-D, a pendant G on F and a pair H-I. The nodes'
	 * related edges are left empty, so only the edge list handed in gives neighbours.
	 */
	@Test
	public void modulesStayApartTakeInNonModulesAndSmallOnesAreDropped() {
		List<Node> nodes = new ArrayList<Node>();
		for (String name : "A B C D E F G H I".split(" ")) {
			nodes.add(new Node(name));
		}
		List<Edge> edges = new ArrayList<Edge>();
		for (String pair : "AB AC BC CD DE DF EF FG HI".split(" ")) {
			edges.add(new Edge(nodes.get(pair.charAt(0) - 'A'), nodes.get(pair.charAt(1) - 'A')));
		}
		NewAlgorithm hcpin = new Hcpin();
		Vector<Node>[] clusters = hcpin.getClusters(new String[] {"1", "3"}, edges, nodes);

		assertEquals(2, clusters.length);
		assertEquals("[A, B, C]", names(clusters[0]));
		assertEquals("[D, E, F, G]", names(clusters[1]));
		assertSame(nodes.get(3), clusters[1].get(0));
	}

	private String names(Vector<Node> cluster) {
		List<String> names = new ArrayList<String>();
		for (Node node : cluster) {
			names.add(node.getName());
		}
		return names.toString();
	}
}
