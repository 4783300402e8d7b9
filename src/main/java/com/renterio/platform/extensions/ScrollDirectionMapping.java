/*
 * Builds a switch table indexed by ScrollDirection ordinal, mapping RIGHT to case 1 and LEFT to
 * case 2. Any other constant keeps 0, which matches no case.
 */
package com.renterio.platform.extensions;

public final class ScrollDirectionMapping {
    public static final int[] $SwitchMap$com$plum$platform$extensions$ScrollDirection;

    static {
        // The array is sized from values(), so each constant has a slot even when the constant has
        // no case.
        int[] mapping = new int[ScrollDirection.values().length];
        // Each lookup is guarded, so if a constant is missing at run time its slot stays 0 and
        // class initialization still succeeds.
        try {
            mapping[ScrollDirection.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[ScrollDirection.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$plum$platform$extensions$ScrollDirection = mapping;
    }
}
