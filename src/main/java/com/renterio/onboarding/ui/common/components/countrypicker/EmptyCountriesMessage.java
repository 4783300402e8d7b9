/*
 * Shows the text from the onboardingPhoneEntry_noCountriesFound string resource through r4_2.b. It
 * uses a modifier built from t_2.d with 1.0F and then o_2.i with 16, plus the style
 * A1_2.c(composerImpl).l.
 */
package com.renterio.onboarding.ui.common.components.countrypicker;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.layout.t_2;

import app.resources2.StringResourceIds2;
import app.spend.PreviewDispatcher;

import q0.A1_2;
import q0.r4_2;

public final class EmptyCountriesMessage {
    public static final void Content(j_2 composer, int changed) {
        // composer.h is called with the fixed key 1767104541. The k_2 it returns is used for every
        // later step.
        k_2 composerImpl = composer.h(1767104541);
        // Unlike the lambdas, any nonzero changed always draws the text. The text is skipped only
        // when changed is 0 and composerImpl.i() is true.
        if (changed != 0 || !composerImpl.i()) {
            N0.g_2 modifier = t_2.d(N0.g_2.a_6, 1.0F);
            I1.g_2.a_2 dpCompanion = I1.g_2.b;
            N0.g_2 padding = o_2.i(modifier, 16);
            String text = n1.e_2.e(composerImpl, StringResourceIds2.onboardingPhoneEntry_noCountriesFound);
            A1_2.a.getClass();
            r4_2.b(text, padding, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, A1_2.c(composerImpl).l, composerImpl, 48, 0, 65532);
        } else {
            composerImpl.D();
        }
        // Registers the block that restarts this composable on recomposition
        y0_2 endRestartGroup = composerImpl.a0();
        // a0() may return null; in that case no restart block is stored.
        if (endRestartGroup != null) {
            // The stored PreviewDispatcher carries the same changed value and the constant 27.
            endRestartGroup.d = new PreviewDispatcher(changed, 27);
        }
    }
}
