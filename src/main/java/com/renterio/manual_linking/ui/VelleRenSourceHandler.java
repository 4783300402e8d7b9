/*
 * Wraps three VelleRenSourceViewModel callbacks in one Kotlin Function1, so a single class can
 * handle both content loading results and detail submission failures. The constructor fixes the
 * view model and the kind. Each invoke casts its argument and forwards it, together with the view
 * model, to a static callback, and returns that callback's result.
 */
package com.renterio.manual_linking.ui;

import com.renterio.core.Failure;
import com.renterio.manual_linking.domain.models.VelleRenSourceContent;

import kotlin.jvm.functions.Function1;

public final class VelleRenSourceHandler implements Function1 {
    // Selects which view model callback this handler dispatches to
    public final int kind;
    public final VelleRenSourceViewModel viewModel;

    public VelleRenSourceHandler(VelleRenSourceViewModel velleRenSourceViewModel, int i) {
        this.kind = i;
        this.viewModel = velleRenSourceViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 expects VelleRenSourceContent and kind 1 a Failure. A mismatched argument
        // throws ClassCastException.
        switch (this.kind) {
            case 0:
                return VelleRenSourceViewModel$presentContent$1.onPresentContentLoaded(
                        this.viewModel, (VelleRenSourceContent) obj);
            case 1:
                Failure failure = (Failure) obj;
                return VelleRenSourceViewModel$presentContent$1.onPresentContentFailed(
                        this.viewModel, failure);
            // Any kind other than 0 or 1, for example 2, sends a Failure to the submit-failure
            // callback instead of throwing.
            default:
                return VelleRenSourceViewModel$submitDetails$1.onSubmitFailed(
                        this.viewModel, (Failure) obj);
        }
    }
}
