/*
 * Builds Koin parameter holders as a no-argument function. Each instance is fixed to one kind when
 * it is constructed, and every call to invoke() builds a fresh holder from that kind.
 */
package com.renterio.home.ui.home;

import com.renterio.transfer.domain.models.TransferDetails;
import com.renterio.transfer.ui.models.Mode;

import kotlin.jvm.functions.Function0;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

public final class DepositDetailsSupplier implements Function0<ParametersHolder> {
    // Selects which initial value invoke() produces
    public final int kind;

    public DepositDetailsSupplier(int kind) {
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ParametersHolder invoke() {
        switch (this.kind) {
            case 0:
                // The second to fourth arguments are passed as their declared defaults (null).
                return ParametersHolderKt.parametersOf(new TransferDetails(Mode.DEPOSIT, null, null, null));
            // Kind 1 and any other value, negative ones included, both yield a single
            // Boolean.FALSE parameter. Only kind 0 yields deposit transfer details, so a caller
            // that wants the deposit details must pass exactly 0.
            case 1:
                return ParametersHolderKt.parametersOf(Boolean.FALSE);
            default:
                return ParametersHolderKt.parametersOf(Boolean.FALSE);
        }
    }
}
