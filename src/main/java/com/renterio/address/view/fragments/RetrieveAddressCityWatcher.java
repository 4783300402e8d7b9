/*
 * Copies the city field into the RetrieveAddressFragment view model after each edit. It shows the
 * end icon only when the field has text and focus, stores the text as the current address's city,
 * and then calls updateCtaState.
 */
package com.renterio.address.view.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.renterio.address.view.viewmodels.RetrieveAddressViewModel;


public final class RetrieveAddressCityWatcher implements TextWatcher {

    public final TextInputLayout inputLayout;

    public final EditText editText;

    public final RetrieveAddressFragment fragment;

    public RetrieveAddressCityWatcher(TextInputLayout textInputLayout, EditText editText, RetrieveAddressFragment retrieveAddressFragment) {
        this.inputLayout = textInputLayout;
        this.editText = editText;
        this.fragment = retrieveAddressFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Null and empty both count as no text. For example, "abc" in a focused field shows the
        // icon, while "" or an unfocused field hides it.
        boolean hasText = editable != null && editable.length() != 0;
        this.inputLayout.setEndIconVisible(hasText && this.editText.hasFocus());
        RetrieveAddressViewModel viewModel = this.fragment.getViewModel();
        String text = editable != null ? editable.toString() : null;
        // A null Editable is stored as "", so setCity never receives null.
        if (text == null) {
            text = "";
        }
        viewModel.getCurrentAddress().setCity(text);
        // This runs after setCity, so the state is worked out from the new city value.
        viewModel.updateCtaState();
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
