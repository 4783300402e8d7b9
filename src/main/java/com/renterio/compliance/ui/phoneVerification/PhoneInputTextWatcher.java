package com.renterio.compliance.ui.phoneVerification;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.LiveData;

import kotlin.reflect.KProperty;

/**
 * TextWatcher implementation for phone input validation
 */
public final class PhoneInputTextWatcher implements TextWatcher {

    public final PhoneInputFragment fragment;

    public PhoneInputTextWatcher(PhoneInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Only this callback does any work; the other two are empty, so it acts once per edit.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // Clear validation error when user types
        KProperty<Object>[] delegatedProperties = PhoneInputFragment.delegatedProperties;
        LiveData state = fragment.getViewModel().state;
        PhoneInputState current = (PhoneInputState) state.d();
        // A null state or a null errorMessageRes leaves the state untouched, so typing with no
        // error shown writes nothing.
        if ((current != null ? current.errorMessageRes : null) != null) {
            Object info = state.d();
            PhoneInputState info2 = (PhoneInputState) info;
            // Mask 62 is binary 111110, with every bit set except the lowest.
            state.k(info2 != null ? PhoneInputState.copy(
                    (PhoneInputState) info, null, false, false, null, null, null, 62)
                    : null);
        }
    }
}
