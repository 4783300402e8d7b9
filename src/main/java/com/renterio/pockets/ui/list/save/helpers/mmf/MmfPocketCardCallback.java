/*
 * Function1 adapter that forwards MMF fetch outcomes to static handlers on the MmfPocketCardHelper
 * callback classes, passing the helper it holds as the first argument. The kind fixed at
 * construction decides both the handler and the type the argument is cast to.
 */
package com.renterio.pockets.ui.list.save.helpers.mmf;

import com.renterio.core.Failure;
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus;

import kotlin.jvm.functions.Function1;

public final class MmfPocketCardCallback implements Function1 {
    // Selects which fetch callback this instance forwards to
    public final int kind;

    public final MmfPocketCardHelper mmfPocketCardHelper;

    public MmfPocketCardCallback(MmfPocketCardHelper mmfPocketCardHelper, int i) {
        this.kind = i;
        this.mmfPocketCardHelper = mmfPocketCardHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 expects an MmfOperationalAvailabilityStatus and kind 1 a Failure from the
        // availability fetch; a mismatched argument throws ClassCastException.
        switch (this.kind) {
            case 0:
                return MmfPocketCardHelper$fetchMmfAvailabilityStatus$1.onAvailabilityStatus(this.mmfPocketCardHelper, (MmfOperationalAvailabilityStatus) obj);
            case 1:
                return MmfPocketCardHelper$fetchMmfAvailabilityStatus$1.onFailure(this.mmfPocketCardHelper, (Failure) obj);
            // Any kind other than 0 or 1 is treated as a failure of the details fetch.
            default:
                return MmfPocketCardHelper$fetchMmfDetails$1.onFailure(this.mmfPocketCardHelper, (Failure) obj);
        }
    }
}
