/*
 * Compose content for the confirmation bottom sheet. On each render it reads the current value of
 * the sheet view model's stateFlow through the composer. It then passes that state to renderScreen
 * with two callbacks: one combines the dismissal listener with the sheet, and the other is bound
 * to the sheet alone.
 */
package com.renterio.subscription_impl.view.ui.confirmation;

import B0.j_2;

import com.renterio.onboarding.ui.common.components.countrypicker.CountryPickerCallback;
import com.renterio.savers_impl.ui.rainy_day.RainyDayLambda;
import com.renterio.subscription_impl.view.models.confirmation.ConfirmationView;
import com.renterio.subscription_impl.view.viewmodel.ConfirmationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ConfirmationSheetContent implements Function2 {
    public final ConfirmationActions listener;
    public final ConfirmationBottomSheet sheet;

    public ConfirmationSheetContent(ConfirmationBottomSheet confirmationBottomSheet, ConfirmationActions confirmationActions) {
        this.sheet = confirmationBottomSheet;
        this.listener = confirmationActions;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // skip when the inputs are unchanged and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            // The cast assumes the flow holds a ConfirmationView.State; any other value fails with
            // ClassCastException before renderScreen runs.
            ConfirmationScreenKt.renderScreen((ConfirmationView.State) Q2.b_2.a(((ConfirmationViewModel) this.sheet.viewModel.getValue()).stateFlow, composer).getValue(), new CountryPickerCallback(9, this.listener, this.sheet), new RainyDayLambda(this.sheet, 12), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
