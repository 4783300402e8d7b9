/*
 * Handles each edit to the postal code field. It toggles the end icon, then passes the holder and
 * the Editable to RetrieveAddressFragment.updateSubmitButton. After that it stores the text as the
 * current address's postal code and calls updateCtaState on the view model; beforeTextChanged and
 * onTextChanged are empty.
 */
package com.renterio.address.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import app.updateaddress.AddressPostalErrorHolder;

import com.google.android.material.textfield.TextInputLayout;
import com.renterio.address.view.viewmodels.RetrieveAddressViewModel;


public final class RetrieveAddressPostalCodeWatcher implements TextWatcher {
    public final TextInputLayout inputLayout;
    public final EditText editText;
    public final RetrieveAddressFragment fragment;
    /**
     * This holder is passed unchanged to the fragment's static updateSubmitButton on every edit.
     */
    public final AddressPostalErrorHolder postalHolder;

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    public RetrieveAddressPostalCodeWatcher(TextInputLayout textInputLayout, EditText editText, RetrieveAddressFragment retrieveAddressFragment, AddressPostalErrorHolder addressPostalErrorHolder) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.fragment = retrieveAddressFragment;
        this.postalHolder = addressPostalErrorHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        boolean hasText = editable != null && editable.length() != 0;
        // The icon shows only for non-empty text in a focused field; "" or a field without focus
        // hides it.
        this.inputLayout.setEndIconVisible(hasText && this.editText.hasFocus());
        RetrieveAddressFragment retrieveAddressFragment = this.fragment;
        // This runs before the view model stores the new postal code, so it works from the raw
        // Editable rather than from the stored address.
        RetrieveAddressFragment.updateSubmitButton(this.postalHolder, editable);
        RetrieveAddressViewModel viewModel = retrieveAddressFragment.getViewModel();
        String text = editable != null ? editable.toString() : null;
        // A null Editable becomes "", so setPostalCode never receives null.
        if (text == null) {
            text = "";
        }
        viewModel.getCurrentAddress().setPostalCode(text);
        viewModel.updateCtaState();
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
