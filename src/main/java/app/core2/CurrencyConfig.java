/*
 * Provides a singleton plus one static, reassignable currency setting shared process-wide,
 * starting at GBP.
 */
package app.core2;

import com.renterio.utilities.Currencies;

import org.jetbrains.annotations.NotNull;

final public class CurrencyConfig {
	@NotNull final static public CurrencyConfig instance = new CurrencyConfig();
	@NotNull static public Currencies currency = Currencies.GBP;
	private CurrencyConfig() {
	}
}
