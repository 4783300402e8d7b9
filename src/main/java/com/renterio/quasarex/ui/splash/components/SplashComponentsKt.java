/*
 * Draws an image for iconResId through M_2.a and n1.d_2.a with a modifier chain from t_2 calls, or
 * skips it according to the dirty flags. It then attaches a RecomposeLambda with the same
 * arguments to the a0() result when that result is non-null.
 */
package com.renterio.quasarex.ui.splash.components;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import N0.g_2;

import androidx.compose.foundation.layout.t_2;

import b0.M_2;

import lambdas.RecomposeLambda;

public final class SplashComponentsKt {
    public static final void SplashHeader(int iconResId, j_2 composer, int changed) {
        k_2 composerImpl = composer.h(838738556);
        // When changed & 0xe is 0, 4 is ORed in if composerImpl.c(iconResId) is true and 2
        // otherwise; e.g. changed 0 becomes 4 or 2, and only 2 can then pass the skip test below.
        int dirty = (changed & 0xe) == 0
                ? (composerImpl.c(iconResId) ? 4 : 2) | changed
                : changed;
        if ((dirty & 11) == 2 && composerImpl.i()) {
            composerImpl.D();
        } else {
            g_2 fullWidth = t_2.d(g_2.a_6, 1.0F);
            g_2 mod = t_2.u(t_2.g(fullWidth, 0.0F, 220, 1), null, 3);
            M_2.a(n1.d_2.a(composerImpl, iconResId), null, mod, null, null, 0.0F, null, composerImpl, 440, 120);
        }
        y0_2 descriptor = composerImpl.a0();
        if (descriptor != null) {
            descriptor.d = new RecomposeLambda(iconResId, changed, 10);
        }
    }
}
