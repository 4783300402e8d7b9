/*
 * Watches a field on UpdateAddressFragment without storing its text anywhere. After each edit it
 * toggles the end icon and passes the Editable to the fragment's updateSubmitButton; the other two
 * callbacks are empty.
 */
package com.renterio.address.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.reflect.KProperty;

public final class UpdateAddressDelegateWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public final UpdateAddressFragment fragment;

    public UpdateAddressDelegateWatcher(TextInputLayout textInputLayout, EditText editText, UpdateAddressFragment updateAddressFragment) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.fragment = updateAddressFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The icon is visible only when the Editable is non-null, non-empty and the field has
        // focus; if any of these checks fails, it is hidden.
        this.inputLayout.setEndIconVisible(editable != null && editable.length() != 0 && this.editText.hasFocus());
        UpdateAddressFragment updateAddressFragment = this.fragment;
        KProperty<Object>[] properties = UpdateAddressFragment.$$delegatedProperties;
        // The fragment receives the Editable after the icon update, on every change, including
        // programmatic ones.
        updateAddressFragment.updateSubmitButton(editable);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
