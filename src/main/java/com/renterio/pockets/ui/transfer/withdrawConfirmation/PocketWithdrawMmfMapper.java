/*
 * Function1 that hands the outcome of loading the user's MMF investment to
 * PocketWithdrawConfirmationViewModel callbacks, either the loaded MmfUserInvestment or a Failure,
 * depending on kind.
 */
package com.renterio.pockets.ui.transfer.withdrawConfirmation;

import com.renterio.core.Failure;
import com.renterio.money_market_fund.domain.models.MmfUserInvestment;

import kotlin.jvm.functions.Function1;

public final class PocketWithdrawMmfMapper implements Function1 {
    // Selects which investment callback this instance forwards to
    public final int kind;

    public final PocketWithdrawConfirmationViewModel pocketWithdrawConfirmationViewModel;

    public PocketWithdrawMmfMapper(PocketWithdrawConfirmationViewModel pocketWithdrawConfirmationViewModel, int i) {
        this.kind = i;
        this.pocketWithdrawConfirmationViewModel = pocketWithdrawConfirmationViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to MmfUserInvestment and calls onInvestmentLoaded; any other
        // kind casts it to Failure, so each kind must be paired with its matching argument type or
        // a ClassCastException follows.
        switch (this.kind) {
            case 0:
                return PocketWithdrawConfirmationViewModel$getMmfUserInvestment$1.onInvestmentLoaded(this.pocketWithdrawConfirmationViewModel, (MmfUserInvestment) obj);
            default:
                return PocketWithdrawConfirmationViewModel$getMmfUserInvestment$1.onFailure(this.pocketWithdrawConfirmationViewModel, (Failure) obj);
        }
    }
}
