/*
 * Composable that draws one image through ImageContent, tinted by tint and given an
 * AmountDividerContent built from dividerFraction. It folds per-argument flags into i2 and runs
 * the body unless the mask check and i() allow skipping. It then registers an AmountRowUpdater so
 * the scope can call Render again with the same values.
 */
package app.header;

import B0.k_2;
import B0.y0_2;

import T0.B_2;

import androidx.compose.foundation.layout.o_2;
import androidx.compose.foundation.layout.t_2;

import remote.image.ImageContentKt;

public final class AmountRow {
    public static final void Render(N0.g_2 modifier, float dividerFraction, long tint, B0.j_2 composer, int i, int changed) {
        k_2 composerImplStartRestartGroup = composer.h(2113440179);
        // Compose change flags: bits per parameter tell whether each argument changed since the last composition
        int i2 = ((changed & 14) == 0 ? (composerImplStartRestartGroup.c(i) ? 4 : 2) | changed : changed) | 48;
        if ((changed & 896) == 0) {
            i2 |= composerImplStartRestartGroup.b(dividerFraction) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            i2 |= composerImplStartRestartGroup.d(tint) ? 2048 : 1024;
        }
        N0.g_2 modifier2;
        // Each masked three-bit group must read 2 under 5851. With changed 0 and c, b and d all
        // false, i2 = 2|48|128|1024 = 1202, and 1202 & 5851 = 1170, so the else branch runs when
        // i() is true. If c(i) is true, 4 replaces 2, the result is 1168, and the body runs.
        if ((i2 & 5851) != 1170 || !composerImplStartRestartGroup.i()) {
            composerImplStartRestartGroup.u0();
            // Unless bit 0 of changed is set and g0() returns false, the modifier argument is
            // replaced by N0.g_2.a_6.
            if ((changed & 1) == 0 || composerImplStartRestartGroup.g0()) {
                modifier2 = N0.g_2.a_6;
            } else {
                composerImplStartRestartGroup.D();
                modifier2 = modifier;
            }
            composerImplStartRestartGroup.X();
            W0.c_2 painterLoad = n1.d_2.a(composerImplStartRestartGroup, i);
            I1.g_2.a_2 alignmentCompanion = I1.g_2.b;
            ImageContentKt.ImageContent(painterLoad, t_2.n(o_2.m(modifier2, 0.0f, 0.0f, 16, 0.0f, 11), 40), null,
                    B_2.a_2.a(B_2.b, tint),
                    J0.b_2.b(composerImplStartRestartGroup, 879468843, new AmountDividerContent(dividerFraction)),
                    composerImplStartRestartGroup, 24584, 4);
        } else {
            composerImplStartRestartGroup.D();
            modifier2 = modifier;
        }
        y0_2 scopeUpdateScopeEndRestartGroup = composerImplStartRestartGroup.a0();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // The updater stores modifier2 rather than the original modifier argument, and it
            // stores the incoming changed flags unchanged.
            scopeUpdateScopeEndRestartGroup.d = new AmountRowUpdater(i, modifier2, dividerFraction, tint, changed);
        }
    }
}
