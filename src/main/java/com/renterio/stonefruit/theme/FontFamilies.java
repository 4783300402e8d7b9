/*
 * Exposes four resource font families as static fields, each built once during class
 * initialization from a font resource; the private constructor leaves INSTANCE as the only object,
 * and callers read the fields directly.
 */
package com.renterio.stonefruit.theme;

import font.FontConfig;
import font.ResourceFontFamily;

import org.jetbrains.annotations.NotNull;

/**
 * Font families used by the design system.
 */

public final class FontFamilies {
    @NotNull
    public static final FontFamilies INSTANCE = new FontFamilies();

    @NotNull
    public static final ResourceFontFamily interMedium;

    @NotNull
    public static final ResourceFontFamily interBold;

    @NotNull
    public static final ResourceFontFamily interRegular;

    @NotNull
    public static final ResourceFontFamily interExtrabold;

    static {
        // The FontConfig constructor runs first in the static block; the object it creates is not
        // stored.
        new FontConfig();

        // Inter font family
        interMedium = new ResourceFontFamily(FontResources.inter_medium);
        interBold = new ResourceFontFamily(FontResources.inter_bold);
        interRegular = new ResourceFontFamily(FontResources.inter_regular);
        interExtrabold = new ResourceFontFamily(FontResources.inter_extrabold);
    }

    private FontFamilies() {}
}
