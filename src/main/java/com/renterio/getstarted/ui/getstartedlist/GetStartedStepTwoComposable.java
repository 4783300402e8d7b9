/*
 * Renders GetStartedScreen in its Hidden state with sample handlers: EditButtonAction codes 9 and
 * 10 and CallbackAdapter code 4. It uses the same flag test and composer.D() fallback as the other
 * composables in this package.
 */
package com.renterio.getstarted.ui.getstartedlist;

import B0.j_2;

import app.fund.details.CallbackAdapter;

import com.renterio.feedback_forms.ui.EditButtonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lw.z0_2;

public final class GetStartedStepTwoComposable implements Function2 {

    public static final GetStartedStepTwoComposable INSTANCE = new GetStartedStepTwoComposable();

    public final void invoke(j_2 composer, int i) {
        EditButtonAction editButtonAction;
        if ((i & 11) != 2 || !composer.i()) {
            editButtonAction = new EditButtonAction(9);
            // Hidden.INSTANCE is a single shared state object, so no step data is created. Only
            // the state and the handler codes differ from the Loading sample.
            GetStartedScreenKt.GetStartedScreen(z0_2.a(GetStartedUiState.Hidden.INSTANCE), editButtonAction, new EditButtonAction(10), new CallbackAdapter(4), composer, 3512);
        } else {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
