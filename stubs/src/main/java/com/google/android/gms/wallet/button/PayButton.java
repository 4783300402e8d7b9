// Stand-in for the Google Pay wallet library's PayButton (not on Maven Central): a plain view that
// keeps its options; there is no Google Pay here.
package com.google.android.gms.wallet.button;

import android.content.Context;
import android.widget.FrameLayout;

public class PayButton extends FrameLayout {
    private ButtonOptions options;

    public PayButton(Context context) {
        super(context);
    }

    public void initialize(ButtonOptions options) {
        this.options = options;
    }
}
