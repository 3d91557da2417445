/*
 * Loads expression data into GraphInfo.matrixes, keyed by the upper-cased second token of each
 * line, with the rest of the line parsed as doubles. Lines whose key is "Found" or "non-annotated"
 * are skipped. A repeated key replaces the earlier row.
 */
package actions;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Scanner;

import params.GraphInfo;

/**
 * Open the file of microarray
 */
public class OpenMatricAction {
	String filename = "";

	public OpenMatricAction(String filename) {
		this.filename = filename;
	}

	public void run() throws IOException {
		System.out.println("Reading gene expression data...");
		BufferedReader br = new BufferedReader(new FileReader(new File(filename)));
		String str = br.readLine();
		Scanner s = null;
		String key = null;
		while (str != null) {
			s = new Scanner(str);
			// The first token is discarded. For example, "1 yal001c 0.3 0.8" stores YAL001C with
			// [0.3, 0.8].
			s.next();
			// key在数据库中的名称
			key = s.next().toUpperCase();
			//如果这个基因没有找到，或者没有注释,就放弃
			if(key.equalsIgnoreCase("Found") || key.equalsIgnoreCase("non-annotated")) {
				str = br.readLine();
				continue;
			}
			ArrayList<Double> temp = new ArrayList<Double>();
			// subNum is reset on every stored line, so after the loop it equals the value count of
			// the last stored line.
			GraphInfo.subNum = 0;
			while (s.hasNext()) {
				GraphInfo.subNum++;
				temp.add(s.nextDouble());
			}
			GraphInfo.matrixes.put(key, temp);
			str = br.readLine();
		}
		br.close();
		
		System.out.println("Size:"+GraphInfo.matrixes.size());
	}
}
