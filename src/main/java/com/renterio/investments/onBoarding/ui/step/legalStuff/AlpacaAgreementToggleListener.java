/*
 * Switch listener for the Alpaca agreement row that sends each checked or unchecked event to the
 * LegalStuffFragment view model through onAlpacaAgreementToggled.
 */
package com.renterio.investments.onBoarding.ui.step.legalStuff;

import com.renterio.ui.view.list_item.PlumMenuRow;

import kotlin.reflect.KProperty;

public final class AlpacaAgreementToggleListener implements PlumMenuRow.FunSwitchListener {
    public final LegalStuffFragment $fragment;

    public AlpacaAgreementToggleListener(LegalStuffFragment legalStuffFragment) {
        this.$fragment = legalStuffFragment;
    }

    @Override // com.renterio.ui.view.list_item.PlumMenuRow.FunSwitchListener
    public void onChecked() {
        toggle(true);
    }

    @Override // com.renterio.ui.view.list_item.PlumMenuRow.FunSwitchListener
    public void onUnchecked() {
        toggle(false);
    }

    /**
     * Receives true from onChecked and false from onUnchecked and forwards that value, not a flip
     * of a stored one.
     */
    public final void toggle(boolean z) {
        KProperty<Object>[] kPropertyArr = LegalStuffFragment.delegatedProperties;
        this.$fragment.getViewModel().onAlpacaAgreementToggled(z);
    }
}
