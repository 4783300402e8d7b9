/*
 * Wraps the success content in a scaffold: on each render that is not skipped it builds a new
 * MandateSetupSuccessContent for the same fragment and passes it to Scaffold as a composable
 * lambda. The other Scaffold options are left at null or zero.
 */
package com.renterio.vrp_impl.ui.success;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;
import material.Scaffold2;

public final class MandateSetupSuccessScaffold implements Function2 {
    public final MandateSetupSuccessFragment fragment;

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer)composerArg;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number)changed).intValue() & 0xB) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Scaffold2.Scaffold(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.composableLambda(composer, 451210763, new MandateSetupSuccessContent(this.fragment)), composer, 1572864, 63);
        return Unit.INSTANCE;
    }

    public MandateSetupSuccessScaffold(MandateSetupSuccessFragment mandateSetupSuccessFragment) {
        this.fragment = mandateSetupSuccessFragment;
    }
}
