/*
 * Holds two composable lambdas and the wrapper for the first. The static block wraps LogoLambda in
 * a J0.a_2 kept in logoLambda, which DividerComposable.LogoAvatar passes to L3_2.a as content.
 * LogoLambda draws the ic_logo_plum_head drawable with padding and a theme colour.
 * ProgressIndicatorLambda instead calls LogoAvatar itself with a null modifier and defaults set to
 * 1.
 */
package app.chat.compose;

import B0.j_2;

import N0.g_2;

import androidx.compose.foundation.layout.PaddingKt;

import app.resources.DimenResources;
import app.resources.DrawableResources;
import remote.image.ThemeColorsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;
import q0.t1_2;

import org.jetbrains.annotations.NotNull;

/**
 * Composable lambdas that draw the logo.
 */
public final class ChatComposables {
    @NotNull
    public static final ChatComposables INSTANCE = new ChatComposables();
    @NotNull
    public static final J0.a_2 logoLambda;

    static {
        LogoLambda logo = LogoLambda.INSTANCE;
        logoLambda = new J0.a_2(-1107300516, false, logo);
        ProgressIndicatorLambda progressIndicator = ProgressIndicatorLambda.INSTANCE;
        new J0.a_2(-1233373603, false, progressIndicator);
    }

    public static final class LogoLambda implements Function2 {
        public static final LogoLambda INSTANCE = new LogoLambda();

        @Override
        public final Object invoke(Object composer, Object changed) {
            j_2 composer2 = (j_2) composer;

            // Worked case: changed = 2 or 6 gives a masked value of 2, so if composer2.i() is also
            // true only composer2.D() runs and nothing is drawn; changed = 4 masks to 0 and always
            // draws.
            if ((((Number) changed).intValue() & 11) == 2 && composer2.i()) {
                composer2.D();
            } else {
                W0.c_2 painter = n1.d_2.a(
                        composer2,
                        DrawableResources.ic_logo_plum_head);
                A1_2.a.getClass();
                long color = ThemeColorsKt.primaryContainerColor(A1_2.a(composer2), composer2);
                // The padding amount is read from the dim_8 dimension resource through the
                // composer, not written as a literal.
                g_2 padded = PaddingKt.i(g_2.a_6, n1.e_2.a(
                        composer2,
                        DimenResources.dim_8));
                t1_2.a(painter, null, padded, color, composer2, 56, 0);
            }
            return Unit.INSTANCE;
        }
    }

    public static final class ProgressIndicatorLambda implements Function2 {
        public static final ProgressIndicatorLambda INSTANCE = new ProgressIndicatorLambda();

        @Override
        public final Object invoke(Object composer, Object changed) {
            j_2 composer2 = (j_2) composer;

            if ((((Number) changed).intValue() & 11) == 2 && composer2.i()) {
                composer2.D();
            } else {
                // defaults = 1 sets the modifier-default bit, so LogoAvatar replaces the null
                // modifier with g_2.a_6 before drawing.
                DividerComposable.LogoAvatar(null, composer2, 0, 1);
            }
            return Unit.INSTANCE;
        }
    }
}
