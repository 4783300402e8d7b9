/*
 * Clears the error on the binding's postcodeLayout whenever the watched text is about to change;
 * afterTextChanged and onTextChanged do nothing.
 */
package com.renterio.address.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;

import app.updateaddress.UpdateAddressBinding;

public final class ClearLine1ErrorWatcher implements TextWatcher {
    public final UpdateAddressBinding line1Holder;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public ClearLine1ErrorWatcher(UpdateAddressBinding updateAddressBinding) {
        this.line1Holder = updateAddressBinding;
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // This runs before every edit, typed or from setText, so the error text is emptied as soon
        // as the content starts to change.
        this.line1Holder.postcodeLayout.setError(new String());
    }
}
