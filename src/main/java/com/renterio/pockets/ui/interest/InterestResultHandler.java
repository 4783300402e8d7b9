/*
 * Adapts three view model callbacks to one Function1 type, with classId choosing which callback
 * gets the result. Ids 0 and 1 send loaded terms or a Failure to InterestTermsViewModel, and every
 * other id sends loaded products to InterestUpsellViewModel.
 */
package com.renterio.pockets.ui.interest;

import androidx.lifecycle.ViewModel;

import com.renterio.account.domain.models.InterestProducts;
import com.renterio.account.domain.models.InterestTerms;
import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class InterestResultHandler implements Function1 {
    public final int classId;
    public final ViewModel viewModel;

    public InterestResultHandler(ViewModel viewModel, int i) {
        this.classId = i;
        this.viewModel = viewModel;
    }

    // Routes the result to the view model callback selected by classId
    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        ViewModel viewModel = this.viewModel;
        // The view model and argument are cast to the types the id expects, so a mismatched pair
        // throws ClassCastException.
        switch (i) {
            case 0:
                return InterestTermsViewModel$getInterestTerms$1.onTermsLoaded((InterestTermsViewModel) viewModel, (InterestTerms) obj);
            case 1:
                return InterestTermsViewModel$getInterestTerms$1.onTermsFailed((InterestTermsViewModel) viewModel, (Failure) obj);
            // Any id other than 0 or 1, for example 2 or -1, lands here.
            default:
                return InterestUpsellViewModel$getInterestProducts$1.onProductsLoaded((InterestUpsellViewModel) viewModel, (InterestProducts) obj);
        }
    }
}
