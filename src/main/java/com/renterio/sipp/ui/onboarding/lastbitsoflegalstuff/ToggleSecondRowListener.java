/*
 * Second-row counterpart of the first-row listener: both callbacks route to one method that copies
 * the binding's secondSwitchRow state into the view model's state and then notifies
 * onSwitchesChanged.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff;

import app.binding.onboarding.SippLegalStuffBinding;

import com.renterio.ui.view.list_item.PlumMenuRow;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleSecondRowListener implements PlumMenuRow.FunSwitchListener {
    public final LastBitsOfLegalStuffFragment fragment;
    public final SippLegalStuffBinding switches;

    public ToggleSecondRowListener(LastBitsOfLegalStuffFragment fragment, SippLegalStuffBinding switches) {
        this.fragment = fragment;
        this.switches = switches;
    }

    @Override
    public final void onChecked() {
        this.applySwitchState(true);
    }

    @Override
    public final void onUnchecked() {
        this.applySwitchState(false);
    }

    public final void applySwitchState(boolean switchValue) {
        KProperty<Object>[] delegatedProperties = LastBitsOfLegalStuffFragment.$$delegatedProperties;
        LastBitsOfLegalStuffViewModel viewModel = this.fragment.getViewModel();
        boolean switchState = this.switches.secondSwitchRow.getSwitchState();
        MutableStateFlow state = viewModel.state;
        Object value;
        // Retries the read-copy-write until compareAndSet succeeds against an unchanged value,
        // giving an atomic update.
        while (!state.compareAndSet(value = state.getValue(), LastBitsOfLegalStuffUiState.copy((LastBitsOfLegalStuffUiState) value, false, switchState, false, null, null, false, false, 1015))) {}
        // Notification comes after the compare-and-set succeeds, so anything onSwitchesChanged
        // reads from state already holds the new switch value.
        viewModel.onSwitchesChanged();
    }
}
