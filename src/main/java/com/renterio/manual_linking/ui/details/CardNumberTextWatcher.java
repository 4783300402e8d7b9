/*
 * Reformats an editable field into space-separated groups of four characters as the user types.
 * afterTextChanged rewrites the whole text, and formattedText keeps the last output so the change
 * event caused by that rewrite can be recognised.
 */
package com.renterio.manual_linking.ui.details;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class CardNumberTextWatcher implements TextWatcher {
    @NotNull
    public String formattedText = "";

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Without this equality check the replace below would call afterTextChanged again and
        // again. For example, "12345678" becomes "1234 5678", and the next call sees a match and
        // stops.
        if (!String.valueOf(editable).equals(this.formattedText)) {
            // Strip spaces, split into groups of four and join them with single spaces
            this.formattedText = CollectionsKt.joinToString(StringsKt.chunked(StringsKt.replace(String.valueOf(editable), " ", "", false), 4), " ", "", "", -1, "...", null);
            if (editable != null) {
                editable.replace(0, editable.length(), this.formattedText, 0, this.formattedText.length());
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
