/*
 * Runs the whole pipeline from command-line arguments: load a matrix file, load the PPI network,
 * build subgraphs with a number parsed from the third argument, save them, run Hcpin through
 * PluginAction, save its clusters, compute conserved complexes and save them. The saving step
 * reads GraphInfo.originalSubgraphs, so it must follow the subgraph step.
 */
package main;

import actions.CalConservedAction;
import actions.GetSubGraphsAction;
import actions.OpenMatricAction;
import actions.OpenPPIAction;
import actions.PluginAction;
import actions.SaveClusteringSubGraphsAction;
import actions.SaveConservedResultAction;
import actions.SaveOriginalSubGraphsAction;

import interfaces.NewAlgorithm;

import java.io.IOException;

import pluginCode.Hcpin;

public class Main {
	String[] params;

	public Main(String[] args) throws IOException
	{

		this.params=args;
		
		// open matric
		OpenMatricAction oma=new OpenMatricAction(params[0]);
		oma.run();

		// open ppi
		OpenPPIAction opa=new OpenPPIAction(params[1]);
		opa.run();

		// get sub-graphs
		GetSubGraphsAction gsga = new GetSubGraphsAction(Double.parseDouble(params[2]));
		gsga.run();

		// save subgraphs
		SaveOriginalSubGraphsAction sosa = new SaveOriginalSubGraphsAction("output/Subnetworks");
		sosa.run();


		// cal complex
		String[] para=new String[2];
		// Only the fourth and fifth arguments reach the algorithm; with fewer than five arguments
		// this indexing throws ArrayIndexOutOfBoundsException.
		para[0]=params[3];   //Hcpin args[3]
		para[1]=params[4]; 
		
		
		
		NewAlgorithm algorithm=new Hcpin();

		PluginAction pa = new PluginAction(algorithm, para);
		pa.run();

		// save clustering subgraphs
		SaveClusteringSubGraphsAction scsga = new SaveClusteringSubGraphsAction("output/Subnetworks_complex");
		scsga.run();

		// cal conserved complex
		CalConservedAction cca = new CalConservedAction();
		cca.run();

		// save conserved complex
		SaveConservedResultAction scra = new SaveConservedResultAction("output");
		scra.run();
	}

	/**
	 * An IOException from any step is printed and ends the run; other exceptions propagate.
	 */
	public static void main(String[] args) {
		try {
			new Main(args);
		} catch (IOException e) {

			e.printStackTrace();
		}
	}

}
