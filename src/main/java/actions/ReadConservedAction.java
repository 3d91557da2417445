/*
 * Reads complexes back into GraphInfo.complexes. A line starting with "Complex" opens a new
 * complex, whose index is the second token and whose subnetwork numbers are the tokens after the
 * next five. Each other line is a gene name added to the most recent complex.
 */
package actions;

import beans.Complex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Scanner;

import params.GraphInfo;

public class ReadConservedAction {
	private String filename;

	public ReadConservedAction(String filename) {
		this.filename = filename;
	}
	
	public void run() throws IOException {
		readConservedFile();
	}
	
	public void readConservedFile() throws IOException {
		BufferedReader br = new BufferedReader(new FileReader(new File(filename)));
		String str = br.readLine();
		Complex c = null;
		int index = 0;
		Scanner s = null;
		while(str != null) {
			if(str.startsWith("Complex")) {
				s = new Scanner(str);
				s.next();
				index = s.nextInt();
				c = new Complex(index);	c.setIndex(index);
				// For the header "Complex 1 3 1 From the subnetworks: 1 3 5", these skip 3, 1,
				// From, the and subnetworks:, leaving 1 3 5.
				s.next(); s.next(); s.next(); s.next(); s.next();
				// Clearing makes the list hold only the numbers read from this line.
				c.getIndexes().clear();
				while(s.hasNext()) {
					c.getIndexes().add(s.nextInt());
				}
				GraphInfo.complexes.add(c);
			}
			else {
				// A gene line before any header finds c still null and throws.
				c.getNodes().add(str);
			}
			str = br.readLine();
		}
		br.close();
		System.out.println("Complexes size:"+GraphInfo.complexes.size());
	}
}
