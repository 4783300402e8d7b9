package com.renterio.compliance.ui.phoneVerification;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.lifecycle.MutableLiveData;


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
        MutableLiveData<State> state = fragment.getViewModel().getState();
        State current = state.getValue();
        // A null state or a null errorMessageRes leaves the state untouched, so typing with no
        // error shown writes nothing.
        if ((current != null ? current.getErrorMessage() : null) != null) {
            Object info = state.getValue();
            State info2 = (State) info;
            // Mask 62 is binary 111110, with every bit set except the lowest: only the error is
            // replaced (by null), every other field is kept.
            state.setValue(info2 != null ? info2.copy(
                    null, info2.isInputEnabled(), info2.isLoading(), info2.getPrefix(), info2.getFlagEmoji(), info2.getCountryIsoCode())
                    : null);
        }
    }
}
