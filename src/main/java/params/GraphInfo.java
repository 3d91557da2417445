/*
 * Keeps the program's shared data in static fields: GO annotation maps, matrix rows keyed by name,
 * the PPI node and edge lists with name lookup maps, original subgraphs, subgraphs, complexes,
 * modules and known complexes. Each clear method empties one group, and initOriginSubGraphs builds
 * subgraphs from the loaded nodes and edges, so those lists and subNum must be filled first.
 */
package params;

import beans.Complex;
import beans.Edge;
import beans.Node;
import beans.OriginSubGraph;
import beans.SubGraph;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GraphInfo {

    public static HashMap<String, String> goGeneAnnotation = new HashMap();
    public static HashMap<String, Set<String>> goFuncitonAnnotation = new HashMap();
    public static HashMap<String, Set<String>> goProcessAnnotation = new HashMap();
    public static HashMap<String, Set<String>> goComponentAnnotation = new HashMap();

    public static Map<String, ArrayList<Double>> matrixes = new HashMap();
    public static List<Node> nodes = new ArrayList();
    public static List<Edge> edges = new ArrayList();
    public static Map<String, Node> nodeMap = new HashMap();
    public static Map<String, Edge> edgeMap = new HashMap();
    public static List<OriginSubGraph> originalSubgraphs = new ArrayList();
    /**
     * Number of original subgraphs to build; reset to zero together with the matrices.
     */
    public static int subNum = 0;
    public static List<SubGraph> subGraphs = new LinkedList();
    public static List<Complex> complexes = new LinkedList();
    public static List<Complex> modules = new LinkedList();

    public static List<Complex> knowns = new LinkedList();

    public static void clearMatrixes() {
        matrixes.clear();
        subNum = 0;
    }

    public static void clearPPI() {
        nodes.clear();
        edges.clear();
        nodeMap.clear();
        edgeMap.clear();
    }

    public static void clearSubGraph() {
        originalSubgraphs.clear();
    }

    /**
     * Each of the subNum subgraphs starts with every loaded node and edge; addAll adds references,
     * so the Node and Edge objects are shared by all subgraphs. With subNum 0 the list stays
     * empty.
     */
    public static void initOriginSubGraphs() {
        originalSubgraphs.clear();
        for (int i = 0; i < subNum; i++) {
            OriginSubGraph osg = new OriginSubGraph();
            osg.getAllNodes().addAll(nodes);
            osg.getAllEdges().addAll(edges);
            originalSubgraphs.add(osg);
        }
    }

    public static void clearSubGraphs() {
        subGraphs.clear();
    }

    public static void clearComplexes() {
        complexes.clear();
    }

    public static void clearModules() {
        modules.clear();
    }

    public static void clearKnown() {
        knowns.clear();
    }
}
