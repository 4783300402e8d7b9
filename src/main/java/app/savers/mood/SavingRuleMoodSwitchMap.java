/*
 * Maps each SavingRuleMood constant's ordinal to a case number from 1 to 6, so a switch on the
 * enum can index this array. Each assignment sits in its own try block, so a constant missing at
 * runtime skips only its own entry.
 */
package app.savers.mood;

import com.renterio.savers.domain.models.SavingRuleMood;

public final class SavingRuleMoodSwitchMap {

    public static final int[] $SwitchMap$com$plum$savers$domain$models$SavingRuleMood;

    static {
        // Sized from values(), so every present constant's ordinal is in range; slots never
        // assigned stay 0. Example: if BEAST has ordinal 0, switchMap[0] becomes 1.
        int[] switchMap = new int[SavingRuleMood.values().length];
        try {
            switchMap[SavingRuleMood.BEAST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SavingRuleMood.AMBITIOUS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SavingRuleMood.EAGER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SavingRuleMood.NORMAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SavingRuleMood.CHILLED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            switchMap[SavingRuleMood.SHY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$plum$savers$domain$models$SavingRuleMood = switchMap;
    }
}
