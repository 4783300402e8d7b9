/*
 * Exposes FontFamilies.INSTANCE as the theme's default font family.
 */
package com.renterio.stonefruit.theme;

import org.jetbrains.annotations.NotNull;

public final class StonefruitFonts {

    @NotNull
    public static final FontFamilies defaultFontFamily = FontFamilies.INSTANCE;
}
