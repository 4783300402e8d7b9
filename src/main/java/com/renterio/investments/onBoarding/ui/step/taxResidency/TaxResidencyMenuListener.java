/*
 * Switch listener that writes a menu row's on/off position into the view model's uiState.
 * onChecked and onUnchecked both call updateState, which compare-and-sets a copy of the current
 * TaxResidencyState, so each toggle yields one state replacement.
 */
package com.renterio.investments.onBoarding.ui.step.taxResidency;

import com.renterio.ui.view.list_item.PlumMenuRow;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Passes the switch position into the UI state as the fourth argument of
 * TaxResidencyState.copy$default.
 */
public final class TaxResidencyMenuListener implements PlumMenuRow.FunSwitchListener {
    public final TaxResidencyFragment fragment;

    public TaxResidencyMenuListener(TaxResidencyFragment taxResidencyFragment) {
        this.fragment = taxResidencyFragment;
    }

    @Override // com.renterio.ui.view.list_item.PlumMenuRow.FunSwitchListener
    public final void onChecked() {
        updateState(true);
    }

    @Override // com.renterio.ui.view.list_item.PlumMenuRow.FunSwitchListener
    public final void onUnchecked() {
        updateState(false);
    }

    public final void updateState(boolean checked) {
        Object value;
        KProperty<Object>[] properties = TaxResidencyFragment.propertyDelegates;
        TaxResidencyFragment taxResidencyFragment = this.fragment;
        // uiState is looked up through the fragment's view model on every toggle rather than kept
        // in a field.
        MutableStateFlow stateFlow = taxResidencyFragment.getViewModel().uiState;
        // Retries until the copied state is swapped in atomically.
        do {
            // Reading inside the loop means a lost race rebuilds the copy from the newer value, so
            // the state swapped in is always derived from the one it replaces.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, TaxResidencyState.copy$default((TaxResidencyState) value, null, null, null, checked, false, 23, null)));
    }
}
