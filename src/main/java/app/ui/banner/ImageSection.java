/*
 * Draws one shape through c_2.i with the given modifier, or with Modifier.Companion when that
 * modifier is null. If a0() returns a scope, an ArityLambda built from the same modifier and flags
 * is stored in it.
 */
package app.ui.banner;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

import androidx.compose.foundation.layout.SizeKt;

import ui.Modifier;

import unit.Dp;

import material.MaterialTheme;

import com.ixsafen.android.sdk.capture.ui.camera.util.c_2;

import app.compose.lambda.ArityLambda;

public final class ImageSection {

    public static final void showImage(Modifier this_Badge, Composer composer, int $changed) {
        ComposerImpl c = composer.h(-1976552769);
        // Because 6 is ORed in first, $changed 0 gives 6 & 11 = 2, and drawing then depends only
        // on c.i(). $changed 8 gives 14 & 11 = 10, so the shape is drawn.
        if ((($changed | 6) & 11) != 2 || !c.i()) {
            if (this_Badge == null) this_Badge = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;

            c_2.i(12, SizeKt.n(this_Badge, 166), c_2.c(MaterialTheme.INSTANCE, c, c), c);
        } else {
            c.D();
        }
        RecomposeScopeImpl restartScope = c.a0();
        if (restartScope != null) {
            restartScope.d = new ArityLambda(this_Badge, $changed, 4);
        }
    }
}
