/*
 * Turns a click into a CancelRequested event on the view model's mutableEvents shared flow. The
 * emission goes through emitInScope using the view model's viewModelScope, so it runs in the view
 * model's coroutine scope rather than the fragment's.
 */
package com.renterio.manual_linking.ui.details;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.renterio.manual_linking.ui.VelleRenSourceViewModel;
import com.renterio.platform.lifecycle.SharedFlowExtKt;

import kotlin.reflect.KProperty;

public final class TertiaryButtonClickListener implements View.OnClickListener {
    public final VelleRenSourceDetailsFragment fragment;

    public TertiaryButtonClickListener(VelleRenSourceDetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kProperty = VelleRenSourceDetailsFragment.properties;
        VelleRenSourceViewModel velleRenSourceViewModel = this.fragment.getViewModel();
        // CancelRequested is a singleton, so every click emits the same instance, and subscribers
        // cannot tell one click from another.
        VelleRenSourceDetailsEvent.SimpleEvent simpleEvent = VelleRenSourceDetailsEvent.SimpleEvent.CancelRequested.INSTANCE;
        SharedFlowExtKt.emitInScope(velleRenSourceViewModel.mutableEvents, ViewModelKt.getViewModelScope(velleRenSourceViewModel), simpleEvent);
    }
}
