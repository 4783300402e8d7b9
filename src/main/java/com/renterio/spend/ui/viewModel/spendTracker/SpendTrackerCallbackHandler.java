/*
 * Dispatches a callback result by id. Ids 0 and 1 show a category summary or a load failure on a
 * SpendActivityViewModel, and any other id applies a feature list to a SpendTrackerViewModel.
 */
package com.renterio.spend.ui.viewModel.spendTracker;

import androidx.lifecycle.ViewModel;

import com.renterio.core.Failure;
import com.renterio.spend.domain.models.spendTracker.SpendTrackerCategorySummary;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SpendTrackerCallbackHandler implements Function1 {
    public final int classId;
    /**
     * The field is stored as the base ViewModel and cast in each case, so the view model's
     * concrete type must match the id or the cast throws ClassCastException.
     */
    public final ViewModel viewModel;

    public SpendTrackerCallbackHandler(ViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // one class serves several callbacks; classId picks the one
        switch (this.classId) {
            case 0:
                return SpendActivityViewModel$getCategoryDetails$1.showCategorySummary((SpendActivityViewModel) this.viewModel,
                        (SpendTrackerCategorySummary) obj);
            case 1:
                return SpendActivityViewModel$getCategoryDetails$1.showLoadFailure((SpendActivityViewModel) this.viewModel, (Failure) obj);
            default:
                return SpendTrackerViewModel$getFeatures$1.applyFeatures((SpendTrackerViewModel) this.viewModel, (List) obj);
        }
    }
}
