/*
 * Builds six J0.a_2 wrappers in a static initializer, one around each preview singleton, each with
 * its own int key and a false flag. Only the wrapper around DefaultPreview is stored, in
 * defaultPreview.
 */
package com.renterio.ui.compose.textfield.currency;

import org.jetbrains.annotations.NotNull;

public final class CurrencyTextFieldPreviews {
    @NotNull
    public static final CurrencyTextFieldPreviews INSTANCE = new CurrencyTextFieldPreviews();
    @NotNull
    public static final J0.a_2 defaultPreview;

    static {
        defaultPreview = new J0.a_2(-1984530208, false, DefaultPreview.INSTANCE);
        new J0.a_2(-1258084696, false, IconPreview.INSTANCE);
        new J0.a_2(-1437400335, false, ValuePreview.INSTANCE);
        new J0.a_2(58227997, false, AssistiveTextPreview.INSTANCE);
        new J0.a_2(808233882, false, SupportingTextPreview.INSTANCE);
        new J0.a_2(2035602753, false, ErrorPreview.INSTANCE);
    }
}
