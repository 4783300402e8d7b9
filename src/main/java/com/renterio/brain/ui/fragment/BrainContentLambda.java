/*
 * Composable root of the brain fragment chain. It places a BrainVrpScaffoldLambda, built from the
 * same fragment, inside ListItemSlot. All work is skipped when Compose reports unchanged inputs
 * while skipping.
 */
package com.renterio.brain.ui.fragment;

import runtime.Composer;

import lambdas.ComposableLambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.ListItemKt;

public final class BrainContentLambda implements Function2 {
    public final BrainFragment fragment;

    public BrainContentLambda(BrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The scaffold lambda is rebuilt on every pass that is not skipped.
            ListItemKt.ListItemSlot(ComposableLambdas.composableLambda(composer, 394195302, new BrainVrpScaffoldLambda(this.fragment)), composer, 6);
        }
        return Unit.INSTANCE;
    }
}
