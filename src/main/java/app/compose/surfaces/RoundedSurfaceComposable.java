/*
 * Draws a full-width H_2 surface with corners rounded by 16 around ProgressPreviews.sizedPreview,
 * then stores a ComposableSwitch built from the same modifier and change mask so the call can be
 * repeated.
 */
package app.compose.surfaces;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import androidx.compose.foundation.layout.SizeKt;

import app.spend.ComposableSwitch;

import m0.h_2;

import q0.H_2;

public final class RoundedSurfaceComposable {

    public static final void RoundedSurface(
        N0.g_2 modifier,
        j_2 composer,
        int i
    ) {
        k_2 composerImpl = composer.h(770174723);
        int dirty;
        if ((i & 14) == 0) {
            dirty = (composerImpl.J(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // If bits 0, 1 and 3 of dirty equal 2 (for example i = 0 with J(modifier) false) and
        // composerImpl.i() is true, D() runs in place of drawing.
        if ((dirty & 11) != 2 || !composerImpl.i()) {
            N0.g_2 fillWidth = SizeKt.d(modifier, 1.0f);
            I1.g_2.a_2 alignmentCompanion = I1.g_2.b;
            m0.g_2 shape = h_2.b(16);
            ProgressPreviews.INSTANCE.getClass();
            H_2.a(fillWidth, shape, 0L, null, 4, ProgressPreviews.sizedPreview, composerImpl, 1769472, 28);
        } else {
            composerImpl.D();
        }
        y0_2 scope = composerImpl.a0();
        if (scope != null) {
            scope.d = new ComposableSwitch(
                modifier, i, 8
            );
        }
    }
}
