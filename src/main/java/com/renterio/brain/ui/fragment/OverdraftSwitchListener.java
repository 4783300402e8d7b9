/*
 * Connects an overdraft switch to the fragment. Turning the switch on shows the overdraft fields
 * and turning it off hides them; in both cases the continue control is made visible afterwards.
 */
package com.renterio.brain.ui.fragment;

import com.renterio.ui.view.component.PlumMaterialSwitch;

import kotlin.reflect.KProperty;

public final class OverdraftSwitchListener implements PlumMaterialSwitch.SwitchListener {
    public final OverdraftFragment fragment;

    public OverdraftSwitchListener(OverdraftFragment overdraftFragment) {
        this.fragment = overdraftFragment;
    }

    @Override // com.renterio.ui.view.component.PlumMaterialSwitch.SwitchListener
    public final void onSwitchOff() {
        KProperty<Object>[] properties = OverdraftFragment.propertyDelegates;
        // Field visibility changes before continue is shown, in the same order as in onSwitchOn.
        this.fragment.setOverdraftFieldsVisible(false);
        this.fragment.setContinueVisible(true);
    }

    @Override // com.renterio.ui.view.component.PlumMaterialSwitch.SwitchListener
    public final void onSwitchOn() {
        KProperty<Object>[] properties = OverdraftFragment.propertyDelegates;
        this.fragment.setOverdraftFieldsVisible(true);
        this.fragment.setContinueVisible(true);
    }
}
