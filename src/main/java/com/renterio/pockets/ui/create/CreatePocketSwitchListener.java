/*
 * Forwards switch changes from a PlumMenuRow to the create-pocket view model. Checking sends a
 * ProductFilterAction with true and unchecking sends one with false, each through guardCreation.
 * The view model is fetched from the fragment on every event rather than kept in a field.
 */
package com.renterio.pockets.ui.create;

import com.renterio.app.features.investments.discover.ui.fragment.ProductFilterAction;
import com.renterio.ui.view.list_item.PlumMenuRow;

import kotlin.reflect.KProperty;

public final class CreatePocketSwitchListener implements PlumMenuRow.SwitchListener {
    public final CreatePocketFragment fragment;

    public CreatePocketSwitchListener(CreatePocketFragment createPocketFragment) {
        this.fragment = createPocketFragment;
    }

    @Override // com.renterio.ui.view.list_item.PlumMenuRow.SwitchListener
    public final void onChecked() {
        KProperty<Object>[] properties = CreatePocketFragment.delegatedProperties;
        CreatePocketViewModel2 viewModel = this.fragment.getViewModel();
        // Calling getClass() on a null view model throws NullPointerException here, before any
        // action is built or passed on.
        viewModel.getClass();
        // The same view model is both the receiver of guardCreation and the first argument of the
        // action it guards.
        viewModel.guardCreation(new ProductFilterAction(viewModel, true));
    }

    @Override // com.renterio.ui.view.list_item.PlumMenuRow.SwitchListener
    public final void onUnchecked() {
        KProperty<Object>[] properties = CreatePocketFragment.delegatedProperties;
        CreatePocketViewModel2 viewModel = this.fragment.getViewModel();
        viewModel.getClass();
        viewModel.guardCreation(new ProductFilterAction(viewModel, false));
    }
}
