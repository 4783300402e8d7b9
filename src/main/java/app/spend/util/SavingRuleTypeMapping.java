/*
 * Fills an int table indexed by SavingRuleType ordinal once, when the class loads: ROUNDUPS holds
 * 1, NAUGHTY holds 2, and other constants keep 0.
 */
package app.spend.util;

import com.renterio.savers.domain.models.SavingRuleType;

/**
 * Ordinal lookup table for switches over {@link SavingRuleType}.
 */

public final class SavingRuleTypeMapping {

	public static final int[] $SwitchMap$com$plum$savers$domain$models$SavingRuleType;

	static {
		int[] map = new int[SavingRuleType.values().length];
		// A NoSuchFieldError leaves this slot at 0 rather than breaking initialization.
		try {
			map[SavingRuleType.ROUNDUPS.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			map[SavingRuleType.NAUGHTY.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$com$plum$savers$domain$models$SavingRuleType = map;
	}
}
