/*
 * Handles a click by reading the clipboard text from the fragment's context and passing it to the
 * view model's pasteAccountNumber. The view model is fetched from the fragment on each click, not
 * stored in the listener.
 */
package com.renterio.manual_linking.ui.details;

import android.view.View;

import com.renterio.manual_linking.ui.VelleRenSourceViewModel;
import com.renterio.platform.extensions.ClipboardExtKt;

import kotlin.reflect.KProperty;

public final class ChangeFirstActionRetryClickListener implements View.OnClickListener {
    public final VelleRenSourceDetailsFragment fragment;

    public ChangeFirstActionRetryClickListener(VelleRenSourceDetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kProperty = VelleRenSourceDetailsFragment.properties;
        VelleRenSourceViewModel velleRenSourceViewModel = this.fragment.getViewModel();
        velleRenSourceViewModel.pasteAccountNumber(ClipboardExtKt.getClipboardText(this.fragment.getContext()));
    }
}
