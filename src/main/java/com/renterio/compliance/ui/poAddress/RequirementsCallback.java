/*
 * Function1 that routes its argument to one of two DocumentRequirementsViewModel$getRequirements$1
 * handlers chosen by index, passing the held view model along.
 */
package com.renterio.compliance.ui.poAddress;

import com.renterio.compliance.domain.models.address.ProofOfAddressRequirements;
import com.renterio.core.Failure;

import kotlin.jvm.functions.Function1;

public final class RequirementsCallback implements Function1 {
    
    public final int index;

    public final DocumentRequirementsViewModel viewModel;

    public RequirementsCallback(DocumentRequirementsViewModel viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Index 0 casts the argument to ProofOfAddressRequirements and calls onRequirementsLoaded;
        // any other index, such as 1, casts it to Failure and calls onRequirementsFailed, so an
        // argument of the wrong type throws ClassCastException.
        switch (index) {
            case 0:
                return DocumentRequirementsViewModel$getRequirements$1.onRequirementsLoaded(viewModel, (ProofOfAddressRequirements) obj);
            default:
                return DocumentRequirementsViewModel$getRequirements$1.onRequirementsFailed(viewModel,  (Failure) obj);

        }
    }
}
