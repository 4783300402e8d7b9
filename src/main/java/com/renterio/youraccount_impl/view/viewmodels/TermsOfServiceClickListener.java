/*
 * One Function1 class serves two InfoViewModel terms-of-service callbacks, chosen by the index
 * fixed at construction: 0 handles a loaded country-code String, and any other index handles a
 * Failure.
 */
package com.renterio.youraccount_impl.view.viewmodels;

import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class TermsOfServiceClickListener implements Function1 {
    public final int index;
    public final InfoViewModel viewModel;

    public TermsOfServiceClickListener(InfoViewModel infoViewModel, int i) {
        this.index = i;
        this.viewModel = infoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to its expected type, so a mismatched argument throws
        // ClassCastException.
        switch (this.index) {
            case 0:
                String it = (String) obj;
                return InfoViewModel$termsOfServiceClicked$1.termsOfServiceClicked$onCountryCodeLoaded(this.viewModel, it);
            default:
                Failure it2 = (Failure) obj;
                return InfoViewModel$termsOfServiceClicked$1.termsOfServiceClicked$onTermsFailure(this.viewModel, it2);
        }
    }
}
