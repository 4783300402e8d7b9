/*
 * Composable toolbar for the explainer sheet: it builds two click handlers from onAction,
 * remembers them across recompositions, and passes them to ToolbarButtons.Toolbar together with a
 * value read from the captured state. Both handlers wrap the same callback, so a new onAction
 * replaces both on the next composition.
 */
package com.renterio.compliance.ui.bankStatementRequest.explainer;

import B0.Composer;
import B0.m1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.toolbar.ToolbarButtons;

public final class ExplainerSheetLambda implements Function2 {
    public final Function1<ExplainerAction, Unit> onAction;
    public final m1_2<I1.g_2> uiState;

    public ExplainerSheetLambda(Function1<? super ExplainerAction, Unit> function1, m1_2<I1.g_2> state) {
        this.onAction = (Function1<ExplainerAction, Unit>) function1;
        this.uiState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The body is skipped only when the flags masked with 11 equal 2 and the composer permits
        // skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            // Each handler sits in its own replaceable group with a distinct key, so its
            // remembered slot is tracked separately.
            composer.startReplaceableGroup(742853986);
            Function1<ExplainerAction, Unit> function1 = this.onAction;
            boolean changed = composer.changed(function1);
            Object remembered = composer.rememberedValue();
            // A new ExplainerActionLambda is created only when onAction has changed since the last
            // composition or nothing is remembered yet; otherwise the stored instance is reused,
            // so Toolbar receives a stable lambda.
            if (changed || remembered == Composer.Companion.Empty) {
                remembered = new ExplainerActionLambda(this.onAction, 1);
                composer.updateRememberedValue(remembered);
            }
            Function0 function02 = (Function0) remembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(742855938);
            boolean changed2 = composer.changed(function1);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == Composer.Companion.Empty) {
                // Same pattern as above with selector 2 instead of 1, so the two handlers stay
                // distinct instances.
                remembered2 = new ExplainerActionLambda(this.onAction, 2);
                composer.updateRememberedValue(remembered2);
            }
            Function0 function03 = (Function0) remembered2;
            composer.endReplaceableGroup();
            // The state is read during composition, so its current value is taken each time this
            // lambda runs.
            ToolbarButtons.Toolbar(function02, function03, this.uiState.getValue().a, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
