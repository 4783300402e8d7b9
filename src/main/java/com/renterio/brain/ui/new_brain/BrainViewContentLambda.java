/*
 * Composable content of the new brain screen. It turns the view model's uiState into the current
 * BrainViewState and draws BrainScreen with it. Two callbacks go along: one wraps the view model,
 * and one wraps the fragment arguments taken from the ComposeView.
 */
package com.renterio.brain.ui.new_brain;

import runtime.Composer;

import flow.CollectAsState;

import androidx.compose.ui.platform.ComposeView;

import args.FragmentArgs;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BrainViewContentLambda implements Function2 {
    public final ComposeView composeView;
    public final BrainFragment fragment;

    public BrainViewContentLambda(BrainFragment brainFragment, ComposeView composeView) {
        this.fragment = brainFragment;
        this.composeView = composeView;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changed) {
        Composer composer = (Composer) composerObject;
        if ((((Number) changed).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // collectAsState subscribes to the uiState flow within this composition and returns
            // its latest value, so each new emission makes Compose run this lambda again.
            BrainViewState state = (BrainViewState) CollectAsState.collectAsState(((BrainViewModel) this.fragment.viewModel.getValue()).uiState, composer).getValue();
            BrainFragment brainFragment = this.fragment;
            BrainFragment$onCreateView$1$1$1$1$1 viewModelLambda = new BrainFragment$onCreateView$1$1$1$1$1((BrainViewModel) brainFragment.viewModel.getValue());
            BrainFragment$onCreateView$1$1$1$1$2 viewLambda = new BrainFragment$onCreateView$1$1$1$1$2(FragmentArgs.from(this.composeView));
            // Argument order matters: the state first, then the ComposeView-based callback, then
            // the view-model callback.
            BrainScreenKt.BrainScreen(state, viewLambda, viewModelLambda, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
