package pluginCode;

/**
 * The two parameters of HC-PIN: lambda, for the lambda-module test, and the smallest complex
 * size returned.
 */
public class HcpinParameterSet implements ParameterSet {
	private double lambda;
	private int threshold;

	public HcpinParameterSet() {
		setDefaultParams();
	}

	public void setDefaultParams() {
		lambda = 1.0;
		threshold = 3;
	}

	public ParameterSet copy() {
		HcpinParameterSet set = new HcpinParameterSet();
		set.setLambda(lambda);
		set.setThreshold(threshold);
		return set;
	}

	public String toString() {
		return "lambda=" + lambda + ", threshold=" + threshold;
	}

	public double getLambda() {
		return lambda;
	}

	public void setLambda(double lambda) {
		this.lambda = lambda;
	}

	public int getThreshold() {
		return threshold;
	}

	public void setThreshold(int threshold) {
		this.threshold = threshold;
	}
}
