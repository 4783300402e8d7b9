/*
 * Click handler that empties a given EditText by setting a new empty String, whatever view was
 * clicked.
 */
package com.renterio.brain.ui.fragment;

import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final EditText editText;

    public ClearTextClickListener(EditText editText) {
        this.editText = editText;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.editText.setText(new String());
    }
}
