/*
 * Builds a lookup table from PocketDetailsAdapter.Content ordinals to case numbers, with MORE_INFO
 * at 1 and ACTIVITY at 2, once when the class loads.
 */
package com.renterio.pockets.ui.details;

public final class ContentSwitchMap {
    public static final int[] $SwitchMap$com$plum$pockets$ui$details$PocketDetailsAdapter$Content;

    static {
        // The array is sized by the current constant count, and slots that are never set stay 0.
        // Each assignment has its own try, so a constant missing at runtime (NoSuchFieldError)
        // leaves only its own slot at 0.
        int[] mapping = new int[PocketDetailsAdapter.Content.values().length];
        try {
            mapping[PocketDetailsAdapter.Content.MORE_INFO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PocketDetailsAdapter.Content.ACTIVITY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$pockets$ui$details$PocketDetailsAdapter$Content = mapping;
    }
}
