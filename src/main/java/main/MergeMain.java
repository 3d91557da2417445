package main;

import actions.MergeModulesAction;
import actions.MergeModulesActionTwo;
import actions.ReadConservedAction;

import java.io.IOException;

/**
 * The second stage: merges the conserved complexes that Main wrote into modules.
 */
public class MergeMain {
	String[] params;

	/**
	 * Needs the conserved-complex file, the similarity threshold and the two files to write. With
	 * two more arguments, the fewest and the most genes of a module written, only the modules
	 * within those bounds are written.
	 */
	public MergeMain(String[] args) throws IOException
	{
		this.params = args;

		// read conserved complexes
		ReadConservedAction rca = new ReadConservedAction(params[0]);
		rca.run();

		// merge modules
		if (params.length > 5) {
			MergeModulesActionTwo mmat = new MergeModulesActionTwo(Double.parseDouble(params[1]),
					Double.parseDouble(params[4]), Double.parseDouble(params[5]), params[2], params[3]);
			mmat.run();
		} else {
			MergeModulesAction mma = new MergeModulesAction(Double.parseDouble(params[1]), params[2], params[3]);
			mma.run();
		}
	}

	public static void main(String[] args) {
		try {
			new MergeMain(args);
		} catch (IOException e) {

			e.printStackTrace();
		}
	}

}
