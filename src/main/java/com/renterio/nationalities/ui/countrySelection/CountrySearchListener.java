/*
 * Toolbar listener that filters the country list while the user types. Each text change goes to
 * the Filter of the CountryViewHolder attached as the adapter of the fragment's recyclerView.
 */
package com.renterio.nationalities.ui.countrySelection;

import androidx.recyclerview.widget.RecyclerView;

import com.renterio.ui.view.appbar.PlumToolbar;

public final class CountrySearchListener implements PlumToolbar.ToolbarListener {
    public final CountrySelectionFragment fragment;

    public CountrySearchListener(CountrySelectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.renterio.ui.view.appbar.PlumToolbar.ToolbarListener
    public final void onTextChanged(CharSequence charSequence) {
        RecyclerView.Adapter adapter = this.fragment.getBinding().recyclerView.getAdapter();
        // If the adapter is missing or is not a CountryViewHolder, this is null and the text
        // change is ignored.
        CountryViewHolder countryViewHolder = adapter instanceof CountryViewHolder ? (CountryViewHolder) adapter : null;
        if (countryViewHolder != null) {
            countryViewHolder.getFilter().filter(charSequence);
        }
    }
}
