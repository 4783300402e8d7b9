/*
 * Turns a click into a BackPressed event on the view model's mutableEvents shared flow. The
 * emission goes through emitInScope using the view model's viewModelScope, so it runs in the view
 * model's coroutine scope rather than the fragment's.
 */
package com.renterio.manual_linking.ui.details;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.renterio.manual_linking.ui.VelleRenSourceViewModel;
import com.renterio.platform.lifecycle.SharedFlowExtKt;

import kotlin.reflect.KProperty;

public final class PrimaryButtonClickListener implements View.OnClickListener {
    public final VelleRenSourceDetailsFragment fragment;

    public PrimaryButtonClickListener(VelleRenSourceDetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kProperty = VelleRenSourceDetailsFragment.properties;
        VelleRenSourceViewModel velleRenSourceViewModel = this.fragment.getViewModel();
        // BackPressed is a singleton, so every click emits the same instance, and subscribers
        // cannot tell one click from another.
        VelleRenSourceDetailsEvent.SimpleEvent simpleEvent = VelleRenSourceDetailsEvent.SimpleEvent.BackPressed.INSTANCE;
        SharedFlowExtKt.emitInScope(velleRenSourceViewModel.mutableEvents, ViewModelKt.getViewModelScope(velleRenSourceViewModel), simpleEvent);
    }
}
