/*
 * Maps PocketViewMode ordinals to case numbers when the class loads: MONEY_MARKET_FUND to 1 and
 * ACCOUNT to 2.
 */
package com.renterio.pockets.ui.details;

public final class ViewModeSwitchMap {
    public static final int[] $SwitchMap$com$plum$pockets$ui$details$PocketViewMode;

    static {
        // Any other constant keeps 0. A NoSuchFieldError caught around an assignment leaves that
        // slot at 0 as well.
        int[] mapping = new int[PocketViewMode.values().length];
        try {
            mapping[PocketViewMode.MONEY_MARKET_FUND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketViewMode.ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$pockets$ui$details$PocketViewMode = mapping;
    }
}
