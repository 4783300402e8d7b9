/*
 * Shows the direct debit header as a PlumText title with one highlighted part. The title string
 * takes the highlight string as its format argument. That same highlight string is also passed as
 * the only entry in the list of parts styled with highlightStyle, which I_2.a derives from the
 * base style and A1_2.a(...).g(). After drawing or skipping, show hands its inputs to the scope
 * returned by a0().
 */
package app.directdebit.ui;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import androidx.compose.foundation.layout.PaddingKt;

import app.compose.lambda.ArityLambda;

import app.resources2.StringResourceIds2;

import network.ListUtils;

import q0.A1_2;

import q1.I_2;

import text.PlumTextComponent;
import text.TextComponentParams;

public final class DirectDebitHeader {
    public static final void show(N0.g_2 modifier, j_2 composer, int changed) {
        k_2 composerImpl = composer.h(-153135446);
        N0.g_2 usedModifier;
        // the passed modifier is only kept when skipping; otherwise the default Modifier is used
        if (((changed | 6) & 11) == 2 && composerImpl.i()) {
            composerImpl.D();
            usedModifier = modifier;
        } else {
            usedModifier = N0.g_2.a_6;
            float padding = 16;
            I1.g_2.a_2 dpCompanion = I1.g_2.b;
            // The value 16 is passed for three of the four padding arguments, 0.0f is passed for
            // the second, and the trailing 2 is passed as given.
            N0.g_2 paddedModifier = PaddingKt.m(usedModifier, padding, 0.0f, padding, padding, 2);
            String title = n1.e_2.d(StringResourceIds2.directDebit_headerTitle,
                    new Object[]{n1.e_2.e(composerImpl, StringResourceIds2.directDebit_headerTitleHighlight)}, composerImpl);
            A1_2.a.getClass();
            I_2 textStyle = A1_2.c(composerImpl).d;
            I_2 highlightStyle = I_2.a(A1_2.c(composerImpl).d, A1_2.a(composerImpl).g(), 0L, null, null, 0L, null, null, null, 0, 0L, null, null, 16777214);
            PlumTextComponent.PlumText(title, new TextComponentParams.Text(ListUtils.listOf(n1.e_2.e(composerImpl, StringResourceIds2.directDebit_headerTitleHighlight))), paddedModifier, textStyle, 0, highlightStyle, composerImpl, 0, 16);
        }
        y0_2 scope = composerImpl.a0();
        if (scope != null) {
            // The scope receives an ArityLambda built from the modifier actually used, the
            // original changed value and 8. Nothing is stored when a0() returns null.
            scope.d = new ArityLambda(usedModifier, changed, 8);
        }
    }
}
