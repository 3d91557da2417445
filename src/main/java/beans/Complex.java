/*
 * Holds one complex: node names, the subgraph indexes it came from, neighbouring complexes, a keep
 * value and a removed flag. compareTo orders by descending keep value, or by descending node count
 * when sortStyle is nonzero; toString and setStrValue build a key from the sorted node names
 * joined without separator.
 */
package beans;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class Complex implements Comparable {
	private int Index; // 复合物的编号
	private List<String> nodes; // 节点列表
	private int keepValue;
	private boolean isRemoved;
	private List<Integer> indexes;
	private List<Complex> neighbours;

	public String toString() {
		// Sorting reorders the nodes list itself, so printing changes the caller's list; names
		// ["b","a"] become "ab".
		Collections.sort(this.nodes);
		String str = "";
		for (int i = 0; i < this.nodes.size(); ++i) {
			str = str + this.nodes.get(i);
		}
		return str;
	}

	private int sortStyle = 0;
	private String strValue;

	/**
	 * Starts with keepValue 1, not removed, and the given subgraph index as the only entry of
	 * indexes.
	 */
	public Complex(int subIndex) {
		this.nodes = new LinkedList<String>();
		this.indexes = new LinkedList<Integer>();
		this.neighbours = new LinkedList<Complex>();
		this.keepValue = 1;
		this.isRemoved = false;
		this.indexes.add(Integer.valueOf(subIndex));
	}

	public int getIndex() {
		return Index;
	}

	public void setIndex(int index) {
		Index = index;
	}

	public List<Complex> getNeighbours() {
		return neighbours;
	}

	public void setNeighbours(List<Complex> neighbours) {
		this.neighbours = neighbours;
	}

	public List<String> getNodes() {
		return nodes;
	}

	public void setNodes(List<String> nodes) {
		this.nodes = nodes;
	}

	public int getKeepValue() {
		return keepValue;
	}

	public void setKeepValue(int keepValue) {
		this.keepValue = keepValue;
	}

	public boolean isRemoved() {
		return isRemoved;
	}

	public void setRemoved(boolean isRemoved) {
		this.isRemoved = isRemoved;
	}

	public int compareTo(Object obj) {
		Complex another = (Complex) obj;
		// Subtracting this value from the other's sorts in descending order: keep values 3 and 5
		// put the 5 first.
		if (this.sortStyle == 0)
			return another.getKeepValue() - getKeepValue();
		return another.getNodes().size() - this.nodes.size();
	}

	public List<Integer> getIndexes() {
		return indexes;
	}

	public void setIndexes(List<Integer> indexes) {
		this.indexes = indexes;
	}

	public int getSortStyle() {
		return sortStyle;
	}

	public void setSortStyle(int sortStyle) {
		this.sortStyle = sortStyle;
	}

	public String getStrValue() {
		return strValue;
	}

	/**
	 * The key is only refreshed here, so getStrValue returns null until this has been called.
	 */
	public void setStrValue() {
		Collections.sort(this.nodes);
		String str = "";
		for (int i = 0; i < this.nodes.size(); ++i)
			str = str + this.nodes.get(i);
		this.strValue = str;
	}
}
