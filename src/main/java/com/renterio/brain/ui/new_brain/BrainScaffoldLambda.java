/*
 * Outer step of the new brain screen. It wraps BrainViewContentLambda in Scaffold2 and passes on
 * the fragment and the ComposeView it holds. A new content lambda is built on each pass that is
 * not skipped.
 */
package com.renterio.brain.ui.new_brain;

import runtime.Composer;

import lambdas.ComposableLambdas;

import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.Scaffold2;

public final class BrainScaffoldLambda implements Function2 {
    public final ComposeView composeView;
    public final BrainFragment fragment;

    public BrainScaffoldLambda(BrainFragment brainFragment, ComposeView composeView) {
        this.fragment = brainFragment;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Scaffold2.render(null, null, 0L, 0L, null, 0.0f, ComposableLambdas.composableLambda(composer, -1405962292, new BrainViewContentLambda(this.fragment, this.composeView)), composer, 1572864, 63);
        }
        return Unit.INSTANCE;
    }
}
