/*
 * Clears the given EditText when the view this listener is set on is clicked.
 */
package com.renterio.address.view.fragments;

import android.view.View;
import android.widget.EditText;

public final class UpdateAddressClearListener4 implements View.OnClickListener {

    public final EditText editText;

    @Override
    public final void onClick(View view) {
        // setText notifies the field's TextWatchers, which then see empty text.
        this.editText.setText(new String());
    }

    public UpdateAddressClearListener4(EditText editText) {
        this.editText = editText;
    }
}
