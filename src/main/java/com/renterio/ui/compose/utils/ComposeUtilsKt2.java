/*
 * Draws onto a modifier through s_2.a with a draw lambda that is kept and reused until the color
 * changes. When defaults has its 2 bit set, the color comes from ThemeColorsKt.themeColor instead
 * of the argument. Afterwards a ContentLambda holding the same arguments is stored on the returned
 * scope, if any, so the call can run again.
 */
package com.renterio.ui.compose.utils;

import B0.j_2;
import B0.k_2;
import B0.y0_2;

import N0.g_2;

import app.chat.compose.ContentLambda;
import app.sizing.IconDrawLambda;

import b0.s_2;

import kotlin.jvm.functions.Function1;

import q0.A1_2;

import remote.image.ThemeColorsKt;

public final class ComposeUtilsKt2 {
    /**
     * Draws on the given modifier with a draw lambda remembered per color; the color falls back to a theme color
     * when not given.
     */
    public static final void rememberLongState(int changed, int defaults, long color, j_2 composer, g_2 modifier) {
        k_2 restartComposer = composer.h(1107495840);
        int dirty;
        // Low bits are filled only when the caller left them empty: 4 when
        // restartComposer.J(modifier) is true, else 2; changed 0 with J false gives dirty 2.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.J(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= (defaults & 2) == 0 && restartComposer.d(color) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && restartComposer.i()) {
            restartComposer.D();
        } else {
            restartComposer.u0();
            if ((changed & 1) != 0 && !restartComposer.g0()) {
                restartComposer.D();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                A1_2.a.getClass();
                color = ThemeColorsKt.themeColor(A1_2.a(restartComposer), restartComposer);
                dirty &= ~0x70;
            }
            restartComposer.X();
            restartComposer.v(-190452081);
            // With color bits 0, 0 ^ 0x30 is 48 > 32, so restartComposer.d(color) decides. Bits 32
            // give 16, not above 32, but 32 & 0x30 is 32, forcing a new lambda. Bits 16 fail both
            // tests, keeping the stored one.
            int colorChanged = (dirty & 0x70 ^ 0x30) > 32 && restartComposer.d(color) || (dirty & 0x30) == 32 ? 1 : 0;
            Object drawLambda = restartComposer.w();
            remembered: {
                if (colorChanged == 0) {
                    j_2.a.getClass();
                    // A new IconDrawLambda is also built when the stored slot equals j_2.a_2.b.
                    if (drawLambda != j_2.a_2.b) {
                        break remembered;
                    }
                }
                drawLambda = new IconDrawLambda(color, 1);
                restartComposer.p(drawLambda);
            }
            Function1 onDraw = (Function1) drawLambda;
            restartComposer.W(false);
            s_2.a(modifier, onDraw, restartComposer, dirty & 0xe);
        }
        y0_2 scope = restartComposer.a0();
        if (scope != null) {
            scope.d = new ContentLambda(modifier, color, changed, defaults, 2);
        }
    }
}
