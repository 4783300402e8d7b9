/*
 * Composable content for a nullable ConfirmationView.Error. When there is an error, it shows a
 * full-size, padded ErrorScreen wired to the error's try-again callback. When there is none, it
 * falls back to the normal ConfirmationContent, built from the padding, state and action callback
 * captured at construction.
 */
package com.renterio.transfer_impl.ui.confirmation;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.t_2;

import B0.j_2;

import b0.s0_2;

import com.renterio.transfer_impl.ui.confirmation.models.ConfirmationView;

import f0.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.error.ErrorScreenKt;

public final class ConfirmationErrorContent implements Function3 {
    public final Function1<ConfirmationView.UIAction, Unit> onAction;
    public final i0_2 layoutState;
    public final ConfirmationView.State state;

    public ConfirmationErrorContent(i0_2 paddingValues, ConfirmationView.State state2, Function1<? super ConfirmationView.UIAction, Unit> function1) {
        this.layoutState = paddingValues;
        this.state = state2;
        this.onAction = (Function1<ConfirmationView.UIAction, Unit>) function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ConfirmationView.Error error = (ConfirmationView.Error) obj;
        j_2 composer = (j_2) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the low flag bits for the error are unset, they are filled with 4 or 2, depending on
        // composer.J(error).
        if ((intValue & 14) == 0) {
            intValue |= composer.J(error) ? 4 : 2;
        }
        // The skip branch needs the masked flags to equal 18. For example, incoming 16 with J
        // false becomes 18, and 18 & 91 is 18, while any flags holding 4 can never match.
        if ((intValue & 91) == 18 && composer.i()) {
            composer.D();
        } else {
            // composer.v here and composer.I() below run on both paths, so they bracket the null
            // check.
            composer.v(1376066269);
            Unit unit = null;
            // unit stays null only when error is null, and that null selects the fallback after
            // the bracket closes.
            if (error != null) {
                N0.g_2.a_2 modifierCompanion = N0.g_2.a_6;
                FillElement fillElement = t_2.c;
                modifierCompanion.g(fillElement);
                I1.g_2.a_2 alignmentCompanion = I1.g_2.b;
                // The modifier starts from the fill element with 16 padding, then goes through
                // s0_2.b with the value from s0_2.a.
                N0.g_2 modifier = s0_2.b(androidx.compose.foundation.layout.o_2.i(fillElement, 16), s0_2.a(0, composer, 1), false, 14);
                ErrorScreenKt.ErrorScreen(error.getOnTryAgainClicked(), modifier, 0, null, null, 0, null, null, composer, 0, 252);
                unit = Unit.a;
            }
            composer.I();
            if (unit == null) {
                // For a null error, the regular content is rendered with the captured layoutState,
                // state and onAction.
                ConfirmationScreenKt.ConfirmationContent(this.layoutState, this.state, this.onAction, composer, 64);
            }
        }
        return Unit.a;
    }
}
