/*
 * Holds string resource ids as non-final public static ints, all within the span from 2132018197
 * to 2132020744.
 */
package app.resources4;

public final class Strings {

	static public int emptyKey = 2132018197;

	/**
	 * The negative, neutral and positive change ids run consecutively.
	 */
	static public int fundInstrument_chartPerformanceNegativeChange = 2132018330;

	static public int fundInstrument_chartPerformanceNeutralChange = 2132018331;

	static public int fundInstrument_chartPerformancePositiveChange = 2132018332;

	static public int portfolioStats_earningsValue = 2132020744;

	private Strings() {
	}
}
