/*
 * Renders the mandate setup success screen inside a composition, reading the fragment's view model
 * at render time and giving the screen a callback bound to that view model.
 */
package com.renterio.vrp_impl.ui.success;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MandateSetupSuccessContent implements Function2 {
    public final MandateSetupSuccessFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number)changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The view model is read from the fragment on every render that is not skipped, rather
        // than held in a field here.
        SuccessScreenKt.SuccessScreen(0, 1, composer, null, new MandateSetupSuccessFragment$onCreateView$2$1$1$1$1((SuccessViewModel)this.fragment.viewModel.getValue()));
        return Unit.INSTANCE;
    }

    public MandateSetupSuccessContent(MandateSetupSuccessFragment mandateSetupSuccessFragment) {
        this.fragment = mandateSetupSuccessFragment;
    }
}
