/*
 * Draws a round, sized, elevated surface whose content is ChatComposables.logoLambda, then
 * registers a ComposableInvoker of kind 0 so the same call can be repeated.
 */
package app.chat.compose;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import N0.g_2;

import androidx.compose.foundation.layout.SizeKt;

import com.renterio.activity_feed_impl.ui.feed.ActivityFeedStyleUtils;

import m0.h_2;

import app.resources.DimenResources;

import q0.A1_2;
import q0.L3_2;

/**
 * Circular surface that shows the logo.
 */
public final class DividerComposable {

    public static final void LogoAvatar(
            g_2 modifier,
            j_2 composer,
            int i,
            int defaults
    ) {
        k_2 composerImpl = composer.h(1128953112);

        // Bit 0 of defaults means the caller left modifier unset; dirty then gets bits 1 and 2 (i
        // | 6) without asking J about the modifier.
        int defaultModifier = defaults & 1;
        int dirty;
        g_2 currentModifier;
        if (defaultModifier != 0) {
            dirty = i | 6;
            currentModifier = modifier;
        } else if ((i & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.J(modifier)
                    ? 4
                    : 2) | i;
        } else {
            currentModifier = modifier;
            dirty = i;
        }
        // Example: i = 0 and defaults = 1 give dirty = 6, and 6 & 11 = 2, so when composerImpl.i()
        // is true only D() runs; defaults = 0 with J(modifier) false also gives dirty = 2.
        if ((dirty & 11) != 2 || !composerImpl.i()) {
            if (defaultModifier != 0) {
                currentModifier = g_2.a_6;
            }

            m0.g_2 shape = h_2.a;
            long color = ActivityFeedStyleUtils.resolveColor(A1_2.a, composerImpl, composerImpl);
            g_2 sized = SizeKt.n(currentModifier, n1.e_2.a(
                    composerImpl,
                    DimenResources.dim_40));
            float elevation = n1.e_2.a(
                    composerImpl,
                    DimenResources.dim_8);
            ChatComposables.INSTANCE.getClass();
            L3_2.a(sized, shape, color, 0L, null, elevation, ChatComposables.logoLambda, composerImpl, 1572864, 24);
        } else {
            composerImpl.D();
        }
        y0_2 scope = composerImpl.a0();
        if (scope != null) {
            // currentModifier is passed on, so after a drawn default call the invoker holds
            // g_2.a_6 rather than null, while a skipped call keeps the original argument.
            scope.d = new ComposableInvoker(
                    currentModifier,
                    i,
                    defaults,
                    0);
        }
    }
}
