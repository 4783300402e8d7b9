/*
 * Keeps an overdraft input's end icon in step with its text. After each edit the icon shows only
 * for non-empty text in a focused field, and the fragment's continue control is made visible.
 */
package com.renterio.brain.ui.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.reflect.KProperty;

public final class ClearButtonTextWatcher implements TextWatcher {
    public final EditText editText;
    public final TextInputLayout layout;
    public final OverdraftFragment fragment;

    public ClearButtonTextWatcher(TextInputLayout textInputLayout, EditText editText, OverdraftFragment overdraftFragment) {
        this.layout = textInputLayout;
        this.editText = editText;
        this.fragment = overdraftFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        TextInputLayout textInputLayout = this.layout;
        // z is true for text of length one or more; null and empty both give false. For example,
        // "50" with focus shows the icon, "" hides it, and "50" without focus also hides it.
        boolean z = (editable == null || editable.length() == 0) ^ true;
        EditText editText = this.editText;
        textInputLayout.setEndIconVisible(z && editText.hasFocus());
        OverdraftFragment overdraftFragment = this.fragment;
        KProperty<Object>[] properties = OverdraftFragment.propertyDelegates;
        // Continue is set visible on every change, including when the text becomes empty.
        overdraftFragment.setContinueVisible(true);
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
