/*
 * Routes clicks on two country selection controls to the matching fragment handler, with caseId
 * choosing which handler runs and the clicked view passed along.
 */
package com.ixsafen.android.sdk.capture.internal.ui.countryselection;

import android.view.View;

public final class CountrySelectionClickListener implements View.OnClickListener {
    public final int caseId;
    public final CountrySelectionFragment fragment;

    public CountrySelectionClickListener(CountrySelectionFragment countrySelectionFragment, int caseId) {
        this.caseId = caseId;
        this.fragment = countrySelectionFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // caseId 0 goes to the country field handler, and any other value goes to the next-button
        // handler.
        switch (this.caseId) {
            case 0:
                CountrySelectionFragment.onCountryFieldClicked(this.fragment, view);
                return;
            default:
                CountrySelectionFragment.onNextButtonClicked(this.fragment, view);
                return;
        }
    }
}
