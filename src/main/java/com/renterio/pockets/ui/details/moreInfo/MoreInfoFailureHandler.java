/*
 * Routes a Failure to one of two logging callbacks, chosen by kind, when invoked as a one-argument
 * function.
 */
package com.renterio.pockets.ui.details.moreInfo;

import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class MoreInfoFailureHandler implements Function1 {
    // Selects which failure callback this instance forwards to.
    public final int kind;

    public MoreInfoFailureHandler(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // An argument that is not a Failure throws ClassCastException here.
        Failure failure = (Failure) obj;
        // Only kind 0 reaches logSolsaTiaFailure; 1 or any other value falls through to
        // logMmfInvestmentError.
        switch (kind) {
            case 0:
                return MoreInfoViewModel$fetchMmfSolsaTia$1.logSolsaTiaFailure(failure);
            default:
                return MoreInfoViewModel$onMmfScheduleTransferClick$1.logMmfInvestmentError(failure);
        }
    }
}
