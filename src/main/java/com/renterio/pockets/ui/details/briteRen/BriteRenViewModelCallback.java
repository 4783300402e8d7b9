/*
 * One Function1 type serves as four view model callbacks, with index choosing which one: activity
 * feed loaded, activity feed failed, initialize failed, or transfer conditions failed.
 */
package com.renterio.pockets.ui.details.briteRen;

import com.renterio.core.Failure;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BriteRenViewModelCallback implements Function1 {
    /**
     * Fixed at construction, so each instance takes the same branch on every call.
     */
    public final int index;
    public final BriteRenPocketViewModel viewModel;

    public BriteRenViewModelCallback(BriteRenPocketViewModel briteRenPocketViewModel, int i) {
        this.index = i;
        this.viewModel = briteRenPocketViewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // p1 is cast to the type its branch expects, a List for 0 and a Failure otherwise, so a
        // mismatched argument throws ClassCastException. Any index other than 0, 1 or 2, such as 3
        // or -1, falls through to the transfer conditions handler.
        switch (this.index) {
            case 0:
                return BriteRenPocketViewModel$getActivityFeed$1$1.onActivityFeedLoaded(viewModel, (List) p1);
            case 1:
                return BriteRenPocketViewModel$getActivityFeed$1$1.onActivityFeedFailed(viewModel, (Failure) p1);
            case 2:
                return BriteRenPocketViewModel$initialize$1.onInitializeFailed(viewModel, (Failure) p1);
            default:
                return BriteRenPocketViewModel$initiateRepeatDepositsFlow$1.onTransferConditionsFailed(viewModel, (Failure) p1);
        }
    }
}
