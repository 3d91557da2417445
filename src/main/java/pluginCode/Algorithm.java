/*
 * Contract for clustering a Network into complexes, merging complexes and exposing parameters.
 */
package pluginCode;

import beans.Complex;

public interface Algorithm {

    public void mergeComplex(Complex complex1, Complex complex2);

    public Complex[] clustering(Network network);

    public ParameterSet getParameterSet();
}
