/*
 * Composable content for the explainer screen: it reads the state held by the fragment's view
 * model and passes it to ExplainerScaffold, together with an action handler built on the same view
 * model.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer;

import B0.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExplainerContentLambda implements Function2 {
    public final ExplainerScreenFragment fragment;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Masking the change flags with 11 and finding 2 means no input changed, and the body is
        // skipped only when the composer also allows skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            final ExplainerScreenFragment explainerScreenFragment = this.fragment;
            // viewModel.getValue() is read twice, once for the state and once for the handler, so
            // both use whatever instance it returns.
            ExplainerScreenKt.ExplainerScaffold((ExplainerUiState) Q2.b_2.a(((ExplainerViewModel) explainerScreenFragment.viewModel.getValue()).stateFlow, composer).getValue(), new ExplainerScreenFragment$onCreateView$1$1$1$1((ExplainerViewModel) explainerScreenFragment.viewModel.getValue()), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ExplainerContentLambda(ExplainerScreenFragment fragment) {
        this.fragment = fragment;
    }
}
