package com.renterio.stonefruit.theme;

/**
 * Colour helpers for the palettes, on ARGB colours held as long values.
 */
public final class ColorExtensions {
    private ColorExtensions() {}

    /** The colour with its alpha replaced by the given fraction (0..1) of full opacity. */
    public static long withAlpha(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 24) | (color & 0xFFFFFFL);
    }
}
