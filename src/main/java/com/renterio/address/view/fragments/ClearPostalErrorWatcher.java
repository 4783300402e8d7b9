/*
 * Clears the error on the holder's postalLayout each time the watched text is about to change; the
 * other two TextWatcher callbacks are left empty.
 */
package com.renterio.address.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.updateaddress.AddressPostalErrorHolder;

public final class ClearPostalErrorWatcher implements TextWatcher {
    public final AddressPostalErrorHolder postalHolder;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ClearPostalErrorWatcher(AddressPostalErrorHolder addressPostalErrorHolder) {
        this.postalHolder = addressPostalErrorHolder;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Setting empty error text before each edit, typed or programmatic, removes the message
        // before the new text is applied.
        this.postalHolder.postalLayout.setError("");
    }
}
