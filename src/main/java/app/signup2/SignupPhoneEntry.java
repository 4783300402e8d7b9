/*
 * Passes the phone entry caption, read via e_2.e, with the modifier to r4_2.b, styled by I_2.a
 * using ThemeColorsKt.dividerColor. A ComposableSwitch with the same arguments is then stored on
 * the scope a0() returns, if there is one.
 */
package app.signup2;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import app.spend.ComposableSwitch;
import app.resources2.StringResourceIds2;

import N0.g_2;

import n1.e_2;

import q0.A1_2;
import q0.r4_2;

import q1.I_2;

import remote.image.ThemeColorsKt;

public final class SignupPhoneEntry {
    public static final void PhoneEntryScreen(g_2 modifier, j_2 composer, int changed) {
        int dirty;
        k_2 restartComposer = composer.h(1656233095);
        // Example: with changed 0, dirty becomes 4 or 2 depending on J(modifier); for 2, (2 & 11)
        // == 2, so the body is skipped when i() is true.
        if ((changed & 14) == 0) {
            dirty = (restartComposer.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Skipped when nothing changed and the composer allows skipping.
        if ((dirty & 11) != 2 || !restartComposer.i()) {
            String caption = e_2.e(restartComposer, StringResourceIds2.signup_phoneEntryCaption);
            r4_2.b(caption, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, I_2.a(A1_2.c(restartComposer).l, ThemeColorsKt.dividerColor(A1_2.a(restartComposer), restartComposer), 0L, null, null, 0L, null, null, null, 0, 0L, null, null, 16777214), restartComposer, (dirty << 3) & 112, 0, 65532);
        } else {
            restartComposer.D();
        }
        y0_2 scope = restartComposer.a0();
        if (scope != null) {
            scope.d = new ComposableSwitch(modifier, changed, 1);
        }
    }
}
