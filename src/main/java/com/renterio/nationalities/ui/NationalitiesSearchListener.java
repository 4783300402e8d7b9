/*
 * Toolbar listener that filters the nationalities list while the user types. Each text change goes
 * to the Filter of the NationalitiesAdapter currently attached to the fragment's rvNationalities
 * list.
 */
package com.renterio.nationalities.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;

public final class NationalitiesSearchListener implements PlumToolbar.ToolbarListener {
    public final NationalitiesFragment fragment;

    public NationalitiesSearchListener(NationalitiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.renterio.ui.view.appbar.PlumToolbar.ToolbarListener
    public final void onTextChanged(CharSequence charSequence) {
        RecyclerView.Adapter adapter = this.fragment.getBinding().rvNationalities.getAdapter();
        // When the list has no adapter, or an adapter of another type, this yields null and the
        // text change is ignored.
        NationalitiesAdapter nationalitiesAdapter = adapter instanceof NationalitiesAdapter ? (NationalitiesAdapter) adapter : null;
        if (nationalitiesAdapter != null) {
            nationalitiesAdapter.getFilter().filter(charSequence);
        }
    }
}
