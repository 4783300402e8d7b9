/*
 * One Function1 class serves as four different callbacks of TransferConfirmationViewModel, chosen
 * by the kind fixed at construction. Kinds 0 and 1 handle the recurring SolsaTia status and its
 * failure, and kinds 2 and 3 handle the settlement date and its failure.
 */
package com.renterio.transfer_impl.ui.confirmation;

import com.renterio.core.Failure;
import com.renterio.recurring_deposits.domain.models.SolsaTia;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;

public final class ConfirmationResultHandler implements Function1 {
    public final int kind;
    public final TransferConfirmationViewModel viewModel;

    public ConfirmationResultHandler(TransferConfirmationViewModel transferConfirmationViewModel, int i) {
        this.kind = i;
        this.viewModel = transferConfirmationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0, 1 or 2 falls to the default, so it is treated as a
        // settlement-estimate failure. Each case casts the argument to the type it expects, so a
        // mismatched value throws ClassCastException.
        switch (this.kind) {
            case 0:
                return TransferConfirmationViewModel$getMmfSolsaTiaStatus$1.applyRecurringStatus(this.viewModel, (SolsaTia.Status) obj);
            case 1:
                return TransferConfirmationViewModel$getMmfSolsaTiaStatus$1.onSolsaTiaFailed(this.viewModel, (Failure) obj);
            case 2:
                return TransferConfirmationViewModel$getSettlementEstimate$2.onSettlementEstimateLoaded(this.viewModel, (LocalDate) obj);
            default:
                return TransferConfirmationViewModel$getSettlementEstimate$2.onSettlementEstimateFailed(this.viewModel, (Failure) obj);
        }
    }
}
