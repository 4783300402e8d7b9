/*
 * One-argument function whose kind field picks one of two handlers on
 * LinkingCheckViewModel$getInstitutionInfo$1. Each handler also receives the stored three-argument
 * function.
 */
package com.renterio.banks_impl.ui.linkingcheck;

import com.renterio.banks.domain.models.Institution;
import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LinkingCheckCallback2 implements Function1 {
    public final int kind;
    public final Function3 $onSuccess;

    public LinkingCheckCallback2(Function3 function3, int i) {
        this.kind = i;
        this.$onSuccess = function3;
    }

    // Kind 0 receives the institution, any other kind receives the failure.
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 casts its argument to Institution, so a Failure passed here throws
                // ClassCastException.
                return LinkingCheckViewModel$getInstitutionInfo$1.onInstitutionSuccess$lambda$1(this.$onSuccess, (Institution) obj);
            default:
                // The failure handler also receives $onSuccess, so the same function is passed on
                // both paths.
                return LinkingCheckViewModel$getInstitutionInfo$1.onInstitutionFailure$lambda$3(this.$onSuccess, (Failure) obj);
        }
    }
}
