/*
 * Composable slot that draws the explainer's continue button from the UI state captured at
 * construction and forwards clicks to the onAction callback.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer;

import B0.Composer;

import app.spend.ActionCallback;
import app.resources2.StringResourceIds2;
import app.ui.widgets.CtaButtons;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ExplainerContinueButtonLambda implements Function2 {
    public final Function1<ExplainerAction, Unit> onAction;
    public final ExplainerUiState uiState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Runs the body unless the flags masked with 11 equal 2 and the composer permits skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            final Function1<ExplainerAction, Unit> function1 = this.onAction;
            ExplainerUiState explainerUiState = this.uiState;
            // The continue button is only shown once content is available
            if (explainerUiState instanceof ExplainerUiState.Content) {
                // ActionCallback receives both onAction and the Content state, and the button
                // label comes from the continue-button string resource; for any other state
                // nothing is emitted.
                CtaButtons.ctaButton(new ActionCallback(18, function1, explainerUiState), StringResourceIds2.bankStatementDocumentRequest_explainerContinueButton, false, composer, 0, 4);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public ExplainerContinueButtonLambda(ExplainerUiState uiState, Function1<? super ExplainerAction, Unit> function1) {
        this.uiState = uiState;
        // The unchecked cast narrows the wildcard type so the field can be invoked with
        // ExplainerAction values.
        this.onAction = (Function1<ExplainerAction, Unit>) function1;
    }
}
