/*
 * After each edit to the county field, it shows the end icon only for non-empty text in a focused
 * field. It then writes the converted text into the county of the UpdateAddressFragment view
 * model's addressState. No other view model method is called here.
 */
package com.renterio.address.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.reflect.KProperty;

import util.EditableUtils;

public final class UpdateAddressCountyWatcher implements TextWatcher {

    public final TextInputLayout inputLayout;

    public final EditText editText;

    public final UpdateAddressFragment fragment;

    public UpdateAddressCountyWatcher(TextInputLayout textInputLayout, EditText editText, UpdateAddressFragment updateAddressFragment) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.fragment = updateAddressFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        boolean hasText = editable != null && editable.length() != 0;
        // For example, "ab" typed into a focused field shows the icon, while clearing the field to
        // "" or editing without focus hides it.
        this.inputLayout.setEndIconVisible(hasText && this.editText.hasFocus());
        KProperty[] properties = UpdateAddressFragment.$$delegatedProperties;
        // The Editable goes through EditableUtils.editableToString before it reaches setCounty, so
        // what happens on null is decided by that helper.
        this.fragment.getViewModel().addressState.setCounty(EditableUtils.editableToString(editable));
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
