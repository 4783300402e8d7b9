/*
 * Fills two ordinal-indexed int tables once, when the class loads. In the Months table only
 * UNKNOWN holds 1. In the LinkStatus table WARNING holds 1 and ERROR holds 2, and every other
 * constant keeps 0.
 */
package app.spend.util;

import com.renterio.spend.domain.models.Months;
import com.renterio.user_overview.domain.models.LinkStatus;

/**
 * Ordinal lookup tables for switches over {@link Months}
 * and {@link LinkStatus}.
 */

public final class MonthsLinkStatusMapping {

	public static final int[] $SwitchMap$com$plum$spend$domain$models$Months;

	public static final int[] $SwitchMap$com$plum$user_overview$domain$models$LinkStatus;

	static {
		int[] monthsMap = new int[Months.values().length];
		// Catching NoSuchFieldError leaves the slot at 0 when the constant is absent at run time,
		// instead of aborting class initialization.
		try {
			monthsMap[Months.UNKNOWN.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$plum$spend$domain$models$Months = monthsMap;
		int[] linkStatusMap = new int[LinkStatus.values().length];
		try {
			linkStatusMap[LinkStatus.WARNING.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			linkStatusMap[LinkStatus.ERROR.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$plum$user_overview$domain$models$LinkStatus = linkStatusMap;
	}
}
