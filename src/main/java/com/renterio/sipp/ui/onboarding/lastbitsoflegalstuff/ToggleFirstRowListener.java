/*
 * Keeps the first switch row in sync with the view model: either switch callback reads the row's
 * current switch state from the binding, writes it into the view model's state flow with a
 * compare-and-set loop, then calls onSwitchesChanged.
 */
package com.renterio.sipp.ui.onboarding.lastbitsoflegalstuff;

import app.binding.onboarding.SippLegalStuffBinding;

import com.renterio.ui.view.list_item.PlumMenuRow;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleFirstRowListener implements PlumMenuRow.FunSwitchListener {
    public final LastBitsOfLegalStuffFragment fragment;
    public final SippLegalStuffBinding switches;

    public ToggleFirstRowListener(LastBitsOfLegalStuffFragment fragment, SippLegalStuffBinding switches) {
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
        boolean switchState = this.switches.firstSwitchRow.getSwitchState();
        MutableStateFlow state = viewModel.state;
        Object value;
        // The loop re-reads state and retries whenever another update lands between the read and
        // the write, so no concurrent change is overwritten with a stale copy.
        while (!state.compareAndSet(value = state.getValue(), LastBitsOfLegalStuffUiState.copy((LastBitsOfLegalStuffUiState) value, switchState, false, false, null, null, false, false, 1021))) {}
        viewModel.onSwitchesChanged();
    }
}
