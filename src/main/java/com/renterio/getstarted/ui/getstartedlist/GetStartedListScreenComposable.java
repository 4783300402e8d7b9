/*
 * Renders GetStartedScreen with fixed sample data: a Content state labelled "2 of 4" at 0.5
 * progress, holding four steps. It also passes two EditButtonAction handlers, with codes 7 and 8,
 * and a CallbackAdapter with code 3. When the flag mask equals 2 and composer.i() is true, it
 * calls composer.D() instead.
 */
package com.renterio.getstarted.ui.getstartedlist;

import B0.j_2;

import app.fund.details.CallbackAdapter;

import com.renterio.feedback_forms.ui.EditButtonAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lw.z0_2;

import yu.p_2;

public final class GetStartedListScreenComposable implements Function2 {

    public static final GetStartedListScreenComposable INSTANCE = new GetStartedListScreenComposable();

    public final void invoke(j_2 composer, int i) {
        EditButtonAction editButtonAction;
        EditButtonAction editButtonAction2;
        CallbackAdapter callbackAdapter;
        if ((i & 11) != 2 || !composer.i()) {
            // The boolean in each StepView is true exactly for the two steps labelled "Done" and
            // false for the two labelled "To do". The list order sets the order of the steps.
            Steps steps = new Steps(p_2.l(new StepView("confirm_email", "1", "Confirm your email", "Done", true, null), new StepView("link_bank_account", "2", "Link your bank account", "Done", true, null), new StepView("first_deposit", "3", "Make your first deposit", "To do", false, null), new StepView("intro_brain", "4", "Give your bank a brain", "To do", false, null)));
            editButtonAction = new EditButtonAction(7);
            editButtonAction2 = new EditButtonAction(8);
            callbackAdapter = new CallbackAdapter(3);
            // The 0.5f progress matches the "2 of 4" label, since 2 / 4 = 0.5. The Content state
            // goes through z0_2.a before it reaches GetStartedScreen.
            GetStartedScreenKt.GetStartedScreen(z0_2.a(new GetStartedUiState.Content("2 of 4", "Complete", 0.5f, "Get set up", steps)), editButtonAction, editButtonAction2, callbackAdapter, composer, 3512);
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
