/*
 * One-argument function whose kind field picks one of two handlers on
 * InstitutionConnectingViewModel$getConsentUrl$1, and each handler also receives the stored view
 * model. Kind 0 casts its argument to String, and every other kind casts it to Failure.
 */
package com.renterio.banks_impl.ui.institutionconnection;

import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class ConsentUrlCallback implements Function1 {
    public final int kind;
    public final InstitutionConnectionViewModel viewModel;

    public ConsentUrlCallback(InstitutionConnectionViewModel institutionConnectionViewModel, int i) {
        this.kind = i;
        this.viewModel = institutionConnectionViewModel;
    }

    // Kind 0 receives the consent URL, any other kind receives the failure.
    @Override
    public final Object invoke(Object obj) {
        // An argument that does not match the kind fails at the cast with ClassCastException, for
        // example a Failure passed to a kind-0 instance.
        switch (this.kind) {
            case 0:
                return InstitutionConnectingViewModel$getConsentUrl$1.onUrlSuccess$lambda$4$lambda$3(this.viewModel, (String) obj);
            default:
                return InstitutionConnectingViewModel$getConsentUrl$1.onUrlFailure$lambda$6$lambda$5(this.viewModel, (Failure) obj);
        }
    }
}
