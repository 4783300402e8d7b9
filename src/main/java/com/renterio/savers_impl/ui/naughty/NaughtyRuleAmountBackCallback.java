/*
 * Forwards each system back press on the rule amount screen to the fragment's view model, which is
 * fetched at press time.
 */
package com.renterio.savers_impl.ui.naughty;

import androidx.activity.OnBackPressedCallback;

public final class NaughtyRuleAmountBackCallback extends OnBackPressedCallback {
    public final NaughtyRuleAmountFragment fragment;

    public NaughtyRuleAmountBackCallback(NaughtyRuleAmountFragment fragment) {
        // Starts enabled, so presses are handled as soon as it is registered.
        super(true);
        this.fragment = fragment;
    }

    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
        this.fragment.getViewModel().onBackPressed();
    }
}
