package com.renterio.home.ui.home;

import com.renterio.transfer.domain.models.TransferDetails;
import com.renterio.transfer.ui.models.Mode;

import kotlin.jvm.functions.Function0;

/**
 * Gives a starting value by kind: 0 wraps deposit transfer details, and every other kind,
 * negatives included, wraps false.
 */
public final class DepositDetailsSupplier implements Function0 {
    // Selects which initial value invoke() produces
    public final int kind;

    public DepositDetailsSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The 14 (2 + 4 + 8) marks the second to fourth arguments, so those three take
                // their declared defaults instead of the nulls passed.
                return yx.b_2.a(new TransferDetails(Mode.DEPOSIT, null, null, null, 14, null));
            case 1:
                return yx.b_2.a(Boolean.FALSE);
            default:
                return yx.b_2.a(Boolean.FALSE);
        }
    }
}
