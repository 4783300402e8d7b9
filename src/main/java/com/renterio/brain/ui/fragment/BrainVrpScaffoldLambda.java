/*
 * Middle step of the brain fragment chain, sitting between BrainContentLambda and
 * BrainVrpBannerLambda. It wraps the banner in Scaffold2 and creates a new banner lambda for the
 * same fragment on each pass that is not skipped.
 */
package com.renterio.brain.ui.fragment;

import runtime.Composer;

import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Scaffold2;

public final class BrainVrpScaffoldLambda implements Function2 {
    public final BrainFragment fragment;

    public BrainVrpScaffoldLambda(BrainFragment brainFragment) {
        this.fragment = brainFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Scaffold2.render(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.composableLambda(composer, -1086516318, new BrainVrpBannerLambda(this.fragment)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
