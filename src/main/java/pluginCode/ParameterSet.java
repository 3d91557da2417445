/*
 * Contract for algorithm parameters: reset to defaults, copy, and print.
 */
package pluginCode;

public interface ParameterSet {

    public void setDefaultParams();

    public ParameterSet copy();

    public String toString();
}
