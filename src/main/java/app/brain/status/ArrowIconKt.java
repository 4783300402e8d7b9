/*
 * Draws a right-arrow drawable with fixed padding, tinted through a colour filter, inside a
 * restartable composer group. The change flags decide whether drawing can be skipped. The group's
 * recompose scope is then given an ArrowIconUpdate, so a later recomposition calls ArrowIcon again
 * with the same colour and flags.
 */
package app.brain.status;

import androidx.compose.foundation.layout.PaddingKt;
import app.resources.DrawableRes;
import foundation.ImageKt;
import graphics.ColorFilter;
import painter.Painter;
import res.PainterResources_androidKt;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;
import ui.Modifier;
import unit.Dp;

public final class ArrowIconKt {
    public static final void ArrowIcon(long color, Composer composer, int changed) {
        ComposerImpl composerImpl = composer.startRestartGroup(1213783103);
        int dirty = changed;
        // Record whether the color changed when the caller did not state it
        if ((changed & 14) == 0) {
            // Example: with changed 0 and a new colour, dirty becomes 4, and 4 & 11 is 0, so the
            // image is drawn. With the same colour, dirty becomes 2, and while the composer is
            // skipping the body is skipped.
            dirty |= composerImpl.changed(color) ? 4 : 2;
        }

        if ((dirty & 11) != 2 || !composerImpl.getSkipping()) {
            Painter arrowRight = PainterResources_androidKt.a(composerImpl, DrawableRes.ic_arrow_right);
            Modifier.Companion companion = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;

            Modifier modifier = PaddingKt.m(
                companion,
                32,
                0.0F, 0.0F, 0.0F, 14
            );

            ImageKt.Image(
                arrowRight, null, modifier,
                null, null, 0.0F,
                ColorFilter.Companion.a(ColorFilter.Companion, color),
                composerImpl, 440, 56
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        // Re-run with the original arguments when this scope recomposes
        RecomposeScopeImpl updateScope = composerImpl.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ArrowIconUpdate(color, changed);
        }
    }
}
