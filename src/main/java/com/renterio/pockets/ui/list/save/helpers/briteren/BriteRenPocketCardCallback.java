/*
 * Function1 adapter that forwards each BriteRen fetch result or Failure to a static handler on the
 * BriteRenPocketCardHelper callback classes, always passing along the helper it was built with.
 * The kind is fixed at construction, and the caller must send the argument type that matches it,
 * since each branch casts before calling.
 */
package com.renterio.pockets.ui.list.save.helpers.briteren;

import com.renterio.cash_isa.domain.models.BriteRenDetails;
import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus;
import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

/**
 * One class serves five BriteRenPocketCardHelper callbacks, chosen by kind. 0 is the availability
 * status, 1 is its failure, 2 is the details and 3 is the details failure.
 */
public final class BriteRenPocketCardCallback implements Function1 {
    // Selects which fetch callback this instance forwards to
    public final int kind;

    public final BriteRenPocketCardHelper briteRenPocketCardHelper;

    public BriteRenPocketCardCallback(BriteRenPocketCardHelper briteRenPocketCardHelper, int i) {
        this.kind = i;
        this.briteRenPocketCardHelper = briteRenPocketCardHelper;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Cases 0 and 1 serve the availability status fetch and cases 2 and 3 the details fetch;
        // each cast throws ClassCastException if the argument has another type.
        switch (this.kind) {
            case 0:
                return BriteRenPocketCardHelper$fetchBriteRenAvailabilityStatus$1$1.onAvailabilityStatus(this.briteRenPocketCardHelper,
                        (BriteRenOperationalAvailabilityStatus) obj);
            case 1:
                return BriteRenPocketCardHelper$fetchBriteRenAvailabilityStatus$1$1.onFailure(this.briteRenPocketCardHelper, (Failure) obj);
            case 2:
                return BriteRenPocketCardHelper$fetchBriteRenDetails$1.onDetailsLoaded(this.briteRenPocketCardHelper, (BriteRenDetails) obj);
            case 3:
                return BriteRenPocketCardHelper$fetchBriteRenDetails$1.onFailure(this.briteRenPocketCardHelper, (Failure) obj);
            // Every kind outside 0 to 3, such as 4, lands here and is handled as a failure of the
            // user balance details fetch.
            default:
                return BriteRenPocketCardHelper$fetchBriteRenUserBalanceDetails$1.onFailure(this.briteRenPocketCardHelper, (Failure) obj);
        }
    }
}
