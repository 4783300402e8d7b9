/*
 * Switch listener for a trading-background row. onChecked and onUnchecked both route to
 * updateState, which compare-and-sets a copy of the current TradingBackgroundState with the switch
 * position as the second argument of copy$default.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground;

import com.renterio.ui.view.list_item.PlumMenuRow;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TradingBackgroundThirdToggleListener implements PlumMenuRow.FunSwitchListener {
    public final TradingBackgroundFragment fragment;

    public TradingBackgroundThirdToggleListener(TradingBackgroundFragment tradingBackgroundFragment) {
        this.fragment = tradingBackgroundFragment;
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
        KProperty<Object>[] properties = TradingBackgroundFragment.delegatedProperties;
        // The flow is looked up through the fragment's view model each time the switch changes.
        MutableStateFlow stateFlow = this.fragment.getViewModel().uiState;
        // Retries until the copied state is swapped in atomically.
        do {
            // Rereading inside the loop means that when another writer wins the race, the copy is
            // rebuilt from that newer state before the next compareAndSet.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, TradingBackgroundState.copy$default((TradingBackgroundState) value, false, checked, false, false, 13)));
    }
}
