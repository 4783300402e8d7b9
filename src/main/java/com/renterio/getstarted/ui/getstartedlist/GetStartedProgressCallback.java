/*
 * Folds two outcomes of loading progress into one Function1 class. The type code, fixed at
 * construction, decides the target: invoke forwards its argument to onProgressLoaded as a
 * GetStartedProgressTracker, or to onProgressFailed as a Failure. Both targets get the stored view
 * model.
 */
package com.renterio.getstarted.ui.getstartedlist;

import com.renterio.core.Failure;
import com.renterio.getstarted.domain.model.GetStartedProgressTracker;

import kotlin.jvm.functions.Function1;

public final class GetStartedProgressCallback implements Function1 {
    // 0 handles a loaded progress tracker, any other value a failure
    public final int type;
    public final GetStartedViewModel viewModel;

    public GetStartedProgressCallback(GetStartedViewModel getStartedViewModel, int i) {
        this.type = i;
        this.viewModel = getStartedViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast follows the type code, so an argument of the wrong class for that code throws
        // ClassCastException. Every code other than 0, such as 1 or -5, takes the failure branch.
        switch (this.type) {
            case 0:
                return GetStartedViewModel$getProgress$1.onProgressLoaded(this.viewModel, (GetStartedProgressTracker) obj);
            default:
                return GetStartedViewModel$getProgress$1.onProgressFailed(this.viewModel, (Failure) obj);
        }
    }
}
