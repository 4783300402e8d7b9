/*
 * Switch listener for a trading-background row. onChecked and onUnchecked both go to updateState,
 * which compare-and-sets a copy of the current TradingBackgroundState with the switch position as
 * the first argument of copy$default.
 */
package com.renterio.investments.onBoarding.ui.step.tradingBackground;

import com.renterio.ui.view.list_item.PlumMenuRow;

import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TradingBackgroundFirstToggleListener implements PlumMenuRow.FunSwitchListener {
    public final TradingBackgroundFragment fragment;

    public TradingBackgroundFirstToggleListener(TradingBackgroundFragment tradingBackgroundFragment) {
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
        // The flow is fetched from the fragment's view model on each toggle, not cached.
        MutableStateFlow stateFlow = this.fragment.getViewModel().uiState;
        // Retries until the copied state is swapped in atomically.
        do {
            // A fresh read on each pass makes a concurrent update force a rebuild from the newer
            // value, so the swapped-in state always derives from the one it replaces.
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, TradingBackgroundState.copy$default((TradingBackgroundState) value, checked, false, false, false, 14)));
    }
}
