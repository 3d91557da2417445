/*
 * Deduplicates the complexes found in all subnetworks by their getStrValue key and rebuilds
 * GraphInfo.complexes from them. The first complex with a key is kept and numbered, and later
 * complexes with the same key only update the kept one. The list is then put in Complex's natural
 * order.
 */
package actions;

import beans.Complex;
import beans.SubGraph;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import params.GraphInfo;

public class CalConservedAction {

	public void run() {
		System.out.println("Calculating the frequence of the complexes...");
		GraphInfo.clearComplexes();
		HashMap<String, Complex> maps = new HashMap<String, Complex>();
		List<Complex> list = null;
		Complex c = null;
		for(int i = 0; i < GraphInfo.subGraphs.size(); i++) {
			SubGraph sub = GraphInfo.subGraphs.get(i);
			list = sub.getComplexes();
			for(int j = 0; j < list.size(); j ++) {
				c = list.get(j);
				// A repeat adds one to the kept complex's keep value and appends the repeat's
				// first subnetwork number to the kept complex's index list.
				if(maps.get(c.getStrValue()) != null) {
					maps.get(c.getStrValue()).setKeepValue(maps.get(c.getStrValue()).getKeepValue() + 1);
					maps.get(c.getStrValue()).getIndexes().add(c.getIndexes().get(0));
				}
				else {
					// The index is set after the add, so it is 1-based: the first distinct complex
					// gets 1, the second gets 2.
					GraphInfo.complexes.add(c);
					maps.put(c.getStrValue(), c);
					//每一个comple类中的index表示是第几个复合体
					c.setIndex(GraphInfo.complexes.size());
				}
			}
		}
		
		Collections.sort(GraphInfo.complexes);
	}
}
