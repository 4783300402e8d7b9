/*
 * Turns a click into a ClearRequested event on the view model's mutableEvents shared flow. The
 * emission goes through emitInScope using the view model's viewModelScope, so it is tied to the
 * view model's coroutine scope rather than the fragment's.
 */
package com.renterio.manual_linking.ui.details;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.renterio.manual_linking.ui.VelleRenSourceViewModel;
import com.renterio.platform.lifecycle.SharedFlowExtKt;

import kotlin.reflect.KProperty;

public final class SecondaryButtonRetryClickListener implements View.OnClickListener {
    public final VelleRenSourceDetailsFragment fragment;

    public SecondaryButtonRetryClickListener(VelleRenSourceDetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kProperty = VelleRenSourceDetailsFragment.properties;
        VelleRenSourceViewModel velleRenSourceViewModel = this.fragment.getViewModel();
        // ClearRequested is a singleton, so every click emits the same instance, and subscribers
        // cannot tell one click from another.
        VelleRenSourceDetailsEvent.SimpleEvent simpleEvent = VelleRenSourceDetailsEvent.SimpleEvent.ClearRequested.INSTANCE;
        SharedFlowExtKt.emitInScope(velleRenSourceViewModel.mutableEvents, ViewModelKt.getViewModelScope(velleRenSourceViewModel), simpleEvent);
    }
}
