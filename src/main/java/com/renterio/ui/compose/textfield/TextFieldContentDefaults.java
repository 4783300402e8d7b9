/*
 * Provides EMPTY, a single shared TextFieldContent.Text built from an empty string.
 */
package com.renterio.ui.compose.textfield;

import org.jetbrains.annotations.NotNull;

public final class TextFieldContentDefaults {
    @NotNull
    public static final TextFieldContent.Text EMPTY = new TextFieldContent.Text("");
}
