/*
 * Fills an int table indexed by FundAccountType ordinal once, when the class loads: ISA holds 1,
 * GIA holds 2, and any other constant keeps 0. Each store catches NoSuchFieldError, so a constant
 * missing at run time leaves its slot at 0 rather than failing class initialization.
 */
package app.funds.ui;

import com.renterio.funds_api.ui.FundAccountType;

/**
 * Ordinal lookup table for switches over {@link FundAccountType}.
 */
public final class FundAccountTypeMapping {

	public static final int[] $SwitchMap$com$plum$funds_api$ui$FundAccountType;

	static {
		int[] map = new int[FundAccountType.values().length];
		try {
			map[FundAccountType.ISA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[FundAccountType.GIA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$plum$funds_api$ui$FundAccountType = map;
	}
}
