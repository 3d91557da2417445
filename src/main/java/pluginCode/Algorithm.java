package pluginCode;

import beans.Complex;

public abstract interface Algorithm {

    public abstract void mergeComplex(Complex paramComplex1, Complex paramComplex2);

    /**
     * Returns the complexes found in the network as an array.
     */
    public abstract Complex[] clustering(Network paramNetwork);

    public abstract ParameterSet getParameterSet();
}
