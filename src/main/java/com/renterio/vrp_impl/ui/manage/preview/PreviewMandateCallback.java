/*
 * Wraps one of two mandate result handlers as a single-argument function, with the kind fixed at
 * construction choosing the handler and the handler's result returned unchanged.
 */
package com.renterio.vrp_impl.ui.manage.preview;

import com.renterio.core.Failure;
import com.renterio.vrp_impl.domain.model.CreatedMandate;

import kotlin.jvm.functions.Function1;

public final class PreviewMandateCallback implements Function1 {
    public final int kind;
    public final PreviewMandateViewModel viewModel;

    @Override
    public final Object invoke(Object result) {
        // Kind 0 handles a created mandate, any other kind a failure.
        switch (this.kind) {
            case 0: {
                return PreviewMandateViewModel$startMandateAuthorization$2.handleCreatedMandate(this.viewModel, (CreatedMandate)result);
            }
            default: {
                // Kinds 1 and 7 alike land here and cast the argument to Failure, so a mismatched
                // argument throws ClassCastException.
                return PreviewMandateViewModel$startMandateAuthorization$2.handleFailure(this.viewModel, (Failure)result);
            }
        }
    }

    public PreviewMandateCallback(PreviewMandateViewModel previewMandateViewModel, int kind) {
        this.kind = kind;
        this.viewModel = previewMandateViewModel;
    }
}
