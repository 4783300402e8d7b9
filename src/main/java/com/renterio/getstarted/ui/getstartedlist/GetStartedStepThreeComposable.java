/*
 * Renders GetStartedScreen in its Loading state with sample handlers: EditButtonAction codes 11
 * and 12 and CallbackAdapter code 5. It uses the same flag test and composer.D() fallback as the
 * other composables in this package.
 */
package com.renterio.getstarted.ui.getstartedlist;

import B0.j_2;

import app.fund.details.CallbackAdapter;

import com.renterio.feedback_forms.ui.EditButtonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lw.z0_2;

public final class GetStartedStepThreeComposable implements Function2 {

    public static final GetStartedStepThreeComposable INSTANCE = new GetStartedStepThreeComposable();

    public final void invoke(j_2 composer, int i) {
        EditButtonAction editButtonAction;
        if ((i & 11) != 2 || !composer.i()) {
            editButtonAction = new EditButtonAction(11);
            // Loading.INSTANCE is a single shared state object, so unlike the Content sample no
            // step list is built. The argument order matches the Content sample: state, two
            // EditButtonAction handlers, then the CallbackAdapter.
            GetStartedScreenKt.GetStartedScreen(z0_2.a(GetStartedUiState.Loading.INSTANCE), editButtonAction, new EditButtonAction(12), new CallbackAdapter(5), composer, 3512);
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
