package com.renterio.savers_impl.ui.naughty;

import activity.BackPressedCallback;

/**
 * super(true) starts the callback enabled, and each back press is forwarded to the fragment's view
 * model.
 */
public final class NaughtyRuleAmountBackCallback extends BackPressedCallback {
    public final NaughtyRuleAmountFragment fragment;

    public NaughtyRuleAmountBackCallback(NaughtyRuleAmountFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override // activity.BackPressedCallback
    public final void handleOnBackPressed() {
        this.fragment.getViewModel().onBackPressed();
    }
}
