/*
 * Renders the OTP entry screen as a composable lambda taking a composer and a flags int. On the
 * full branch it first shows the dialog from the state when one is present, then draws
 * OtpEntryView with a modifier built from the stored modifier and the fourth constructor argument.
 */
package com.renterio.onboarding.ui.common.otpentry;

import B0.j_2;

import N0.g_2;

import b0.s0_2;
import b0.t0_2;

import app.dialog2.DialogScreen;
import app.dialog2.DialogState;

import f0.i0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OtpEntryContent implements Function2 {
    public final OtpEntryState state;
    public final Function1<OtpEntryAction, Unit> onAction;
    public final i0_2 modifier;
    public final t0_2 verticalArrangement;

    public OtpEntryContent(OtpEntryState state, Function1<? super OtpEntryAction, Unit> onAction, i0_2 modifier, t0_2 scrollState) {
        this.state = state;
        // The cast only narrows the declared type, and a function accepting a supertype of
        // OtpEntryAction also accepts OtpEntryAction.
        this.onAction = (Function1<OtpEntryAction, Unit>) onAction;
        this.modifier = modifier;
        this.verticalArrangement = scrollState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        j_2 composer = (j_2) obj;
        // The flags are masked with 11 below, which keeps bits 0, 1 and 3. Values such as 2 or 6
        // can take the short branch, while 3 or 10 cannot.
        int intValue = ((Number) obj2).intValue();
        // Skip recomposition when the inputs are unchanged
        if ((intValue & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            OtpEntryState otpEntryState = this.state;
            DialogState dialogState = otpEntryState.dialogState;
            composer.v(1132003325);
            if (dialogState != null) {
                DialogScreen.ShowDialog(dialogState, composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            composer.I();
            g_2 contentModifier = s0_2.b(androidx.compose.foundation.layout.o_2.h(g_2.a_6, this.modifier), this.verticalArrangement, false, 14);
            OtpEntryViewKt.OtpEntryView(otpEntryState, this.onAction, contentModifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
