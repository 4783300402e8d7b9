/*
 * No-argument callback that first calls sheetState.n(false) and then reports
 * TransferSetupView.UIAction.GooglePay through onAction, returning Unit.
 */
package com.renterio.transfer_impl.ui.setup;

import com.renterio.transfer_impl.ui.setup.models.TransferSetupView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TransferSetupAction implements Function0 {
    public final R0.h_2 sheetState;
    public final Function1<TransferSetupView.UIAction, Unit> onAction;

    public TransferSetupAction(R0.h_2 bottomSheetState, Function1<? super TransferSetupView.UIAction, Unit> function1) {
        this.sheetState = bottomSheetState;
        this.onAction = (Function1<TransferSetupView.UIAction, Unit>) function1;
    }

    @Override
    public final Object invoke() {
        // Runs before onAction is invoked, so whatever onAction triggers happens after n(false)
        // has been applied.
        this.sheetState.n(false);
        this.onAction.invoke(TransferSetupView.UIAction.GooglePay.INSTANCE);
        return Unit.INSTANCE;
    }
}
