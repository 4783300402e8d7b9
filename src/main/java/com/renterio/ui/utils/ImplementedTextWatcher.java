package com.renterio.ui.utils;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A TextWatcher with every callback implemented as doing nothing, so a caller overrides only the
 * one it needs (the screens override afterTextChanged).
 */
public class ImplementedTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
