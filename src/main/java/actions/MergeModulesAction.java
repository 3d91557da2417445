/*
 * Merges the complexes in GraphInfo.complexes into modules and writes the modules to two files.
 * run copies the complexes, and calculateSimlarity fills the degree matrix and each complex's
 * neighbour list. calModuleImprove then seeds a module with the first unplaced complex and keeps
 * adding the unplaced neighbour whose calFitness gain is largest and positive. When no candidate
 * gains, it writes the module through showModule and drops its complexes from the work list. The
 * degree matrix is indexed by getIndex, so every index must be between 0 and the complex count.
 */
package actions;

import beans.Complex;
import beans.SubGraph;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import params.GraphInfo;

/**
 * 类的使用描述：根据复合体之间的相似性，将复合体合并为模块
 */
public class MergeModulesAction {

	/**
	 * complexes的度矩阵，degree[i][j]=k值不为0表示complex i和complex j有邻边
	 * 值 表示二者之间的相似性
	 */
	private double[][] degree;

	/**
	 * 门限，只有不小于门限，才形成边
	 */
	private double threshold = 0.4;

	/**
	 * complex列表
	 */
	private List<Complex> complexes;

	private List<SubGraph> subGraphs;

	/**
	 * subGraph
	 */
	private SubGraph sub = null;

	/**
	 * A working list that holds the module being grown; it is emptied after each module is
	 * written.
	 */
	private List<Complex> module = new LinkedList<Complex>();
	private String filename1;
	private String filename2;

	/**
	 * filename1 receives each module's complex indexes and filename2 receives its gene names.
	 */
	public MergeModulesAction(double threshold, String filename1, String filenam2) {
		this.threshold = threshold;
		this.filename1 = filename1;
		this.filename2 = filenam2;
	}

	public void run() throws IOException {
		GraphInfo.clearModules();
		complexes = new LinkedList<Complex>();
		subGraphs = new LinkedList<SubGraph>();
		complexes.addAll(GraphInfo.complexes);
		calculateSimlarity();
		calModuleImprove(filename1, filename2);
	}

	public void calModuleImprove(String filename1, String filename2)
			throws IOException {
		System.out.println("Calculating the modules...");
		
		BufferedWriter bw = new BufferedWriter(new FileWriter(new File(
				filename1)));
		BufferedWriter bw2 = new BufferedWriter(new FileWriter(new File(
				filename2)));
		
		List<Complex> cs = null;
		double fh;
		double max = -1;
		Complex addc = null;

		boolean isRestart = false;

		Set<Complex> sets = new HashSet<Complex>();

		// The removed flag marks complexes already placed in a module, so they are skipped as
		// candidates in later passes.
		for (int i = 0; i < complexes.size(); i++) 
			complexes.get(i).setRemoved(false);
		
		while (complexes.size() != 0) {
			//如果进行了合并了，就不再增加module
			if (!isRestart) {
				module.add(complexes.get(0));
				complexes.get(0).setRemoved(true);
			}
			// Candidates are the union of the members' neighbour lists, rebuilt each pass because
			// the module has grown.
			sets.clear();
			for (int i = 0; i < module.size(); i++) {
				cs = module.get(i).getNeighbours();
				sets.addAll(cs);
			}
			for (Iterator<Complex> it = sets.iterator(); it.hasNext();) {
				Complex cc = it.next();
				if (cc.isRemoved())
					continue;
				fh = calFitness(module, cc);
				// max starts at -1, so any real gain becomes the best candidate, but only a
				// strictly positive best is accepted below.
				if (fh > max) {
					max = fh;
					addc = cc;
				}
			}
			
			if (max > 0) {
				//将cc加到module中
				module.add(addc);
				addc.setRemoved(true);
				isRestart = true;
				max = -1;
			} else {
				// If no gain is positive the module is finished; for example, a seed with no
				// unplaced neighbours leaves max at -1 and is written alone.
				showModule(module, bw, bw2);
				// Removing the written complexes makes complexes.get(0) a fresh seed on the next
				// pass and ends the loop once every complex is placed.
				complexes.removeAll(module);// 移除
				module.clear();
				isRestart = false;
				max = -1;
			}
		}
		
		bw.flush();
		bw2.flush();
		bw.close();
		bw2.close();
	}

	/**
	 * Counts the modules written so far; it numbers them 1, 2, and so on in both files.
	 */
	int indexx = 0;
	public void showModule(List<Complex> module, BufferedWriter bw, BufferedWriter bw2) throws IOException {
		indexx++;
		bw.write("Module\t" + indexx + "\t" + module.size());
		bw.newLine();
		// The HashSet merges genes shared by several complexes, so the count in filename2 can be
		// smaller than the sum of the complex sizes, and the gene order is not fixed.
		Set<String> nodes = new HashSet<String>();
		List<String> temp;
		for (int i = 0; i < module.size(); i++) {
			temp = module.get(i).getNodes();
			for (int j = 0; j < temp.size(); j++) {
				nodes.add(temp.get(j));
			}
			bw.write("Complex" + module.get(i).getIndex());
			bw.newLine();
		}
		bw2.write("Module\t" + indexx + "\t" + nodes.size());
		bw2.newLine();
		for (Iterator<String> it = nodes.iterator(); it.hasNext();) {
			String node = it.next();
			bw2.write(node);
			bw2.newLine();
		}
	}

	/**
	 * 计算将cc加入module后适应度的增量
	 */
	public double calFitness(List<Complex> module, Complex cc) {

		// Fitness is the ratio of internal edge weight to the total weight of the members' edges,
		// and the result is that ratio with cc minus the ratio without it. Example: module {A},
		// candidate B, and degree 0.5 as A's only edge gives 1.0/1.0 - 0/0.5 = 1.0.
		double neidu = 0;
		double total = 0;
		double neidu2 = 0;
		double total2 = 0;
		for (int i = 0; i < module.size(); i++) {
			for (int j = i + 1; j < module.size(); j++) {
				neidu += degree[module.get(i).getIndex()][module.get(j)
						.getIndex()] * 2;
			}
			// Each internal pair is counted twice, to match the total, which sees each edge from
			// both of its ends.
			neidu2 += degree[module.get(i).getIndex()][cc.getIndex()] * 2;
		}
		for (int i = 0; i < module.size(); i++) {
			Complex c = module.get(i);
			List<Complex> nes = c.getNeighbours();
			for (int j = 0; j < nes.size(); j++) {
				total += degree[c.getIndex()][nes.get(j).getIndex()];
			}
		}
		
		for (int i = 0; i < cc.getNeighbours().size(); i++) {
			total2 += degree[cc.getNeighbours().get(i).getIndex()][cc
					.getIndex()];
		}
		// Adding the module's sums gives the internal and total weights of the module with cc
		// included.
		neidu2 += neidu;
		total2 += total;
		return neidu2 / (total2) - neidu / (total);
	}

	/**
	 * The arrays are sized count + 1 because complex indexes are 1-based. An edge is only created
	 * between complexes from the same or adjacent subnetworks whose similarity is at least threshold,
	 * and it is stored in both directions.
	 */
	public void calculateSimlarity() {
		// Each unordered pair is visited once, because j starts after i; the symmetric stores
		// cover the reverse direction.
		int count = GraphInfo.complexes.size();
		degree = new double[count + 1][count + 1];
		for (int i = 0; i < GraphInfo.complexes.size(); i++) {
			Complex c1 = GraphInfo.complexes.get(i);
			for (int j = i + 1; j < GraphInfo.complexes.size(); j++) {
				Complex c2 = GraphInfo.complexes.get(j);
				// 计算相似性
				double result = similarity(c1, c2);
				// 在相同的簇才满足连接其的要求
				if (isNeighbour(c1, c2)) {
					if (result >= threshold) {
						// 构造complex网络
						degree[c1.getIndex()][c2.getIndex()] = result;
						degree[c2.getIndex()][c1.getIndex()] = result;
						c1.getNeighbours().add(c2);
						c2.getNeighbours().add(c1);
					}
				}
			}
		}
	}

	/**
	 * 复合体之间的相似性
	 * 
	 * @param c1
	 * @param c2
	 * @return
	 */
	public double similarity(Complex c1, Complex c2) {
		double result = 0;
		int sameCount = 0;
		for (int i = 0; i < c1.getNodes().size(); i++) {
			if (c2.getNodes().contains(c1.getNodes().get(i)))
				sameCount++;
		}
		int count1 = c1.getNodes().size();
		int count2 = c2.getNodes().size();
		// The result is the shared count over the geometric mean of the two sizes. For example, 2
		// shared genes with sizes 3 and 4 give sqrt(4/12), about 0.577. An empty complex gives 0/0
		// = NaN, which fails the threshold test.
		result = Math.sqrt(((double) (sameCount * sameCount)) / (count1 * count2));
		return result;
	}

	/**
	 * 判断两个complex是否邻居，如果有相同或相邻的index就为邻居，否则不是，则返回false
	 * 
	 * @param c1
	 * @param c2
	 * @return
	 */
	public boolean isNeighbour(Complex c1, Complex c2) {
		// The index lists hold subnetwork numbers. For example, {2} and {3,7} are neighbours
		// because 2+1 is 3, while {1} and {3} are not.
		for (int i = 0; i < c1.getIndexes().size(); i++) {
			Integer temp = c1.getIndexes().get(i);
			if (c2.getIndexes().contains(temp)
					|| c2.getIndexes().contains(temp + 1)
					|| c2.getIndexes().contains(temp - 1))
				return true;
		}
		return false;
	}
	
	
}
