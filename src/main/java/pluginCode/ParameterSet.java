package pluginCode;

public abstract interface ParameterSet {

    public abstract void setDefaultParams();

    /**
     * Returns a separate ParameterSet from the one it is called on.
     */
    public abstract ParameterSet copy();

    public abstract String toString();
}
