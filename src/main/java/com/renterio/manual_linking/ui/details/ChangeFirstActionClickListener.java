/*
 * Handles a click by reading the clipboard text from the fragment's context and passing it to the
 * view model's pasteAccountNumber. The view model is fetched from the fragment on every click, not
 * cached in the listener.
 */
package com.renterio.manual_linking.ui.details;

import android.view.View;

import com.renterio.manual_linking.ui.VelleRenSourceViewModel;
import com.renterio.platform.extensions.ClipboardExtKt;

import kotlin.reflect.KProperty;

public final class ChangeFirstActionClickListener implements View.OnClickListener {
    public final VelleRenSourceDetailsFragment fragment;

    public ChangeFirstActionClickListener(VelleRenSourceDetailsFragment detailsFragment) {
        this.fragment = detailsFragment;
    }

    @Override
    public final void onClick(View view) {
        KProperty<Object>[] kProperty = VelleRenSourceDetailsFragment.properties;
        VelleRenSourceViewModel velleRenSourceViewModel = this.fragment.getViewModel();
        velleRenSourceViewModel.pasteAccountNumber(ClipboardExtKt.getClipboardText(this.fragment.getContext()));
    }
}
