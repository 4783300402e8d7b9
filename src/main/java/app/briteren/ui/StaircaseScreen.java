/*
 * Draws the staircase drawable as an image on the caller's modifier, extended with the sizes 180
 * and 162. Recomposition can skip it when the modifier is unchanged. The restart scope re-invokes
 * it with the same modifier and flags.
 */
package app.briteren.ui;

import androidx.compose.foundation.layout.t_2;

import app.compose.lambda.ArityLambda;

import foundation.Images;

import layout.ContentScaling;

import app.resources3.DrawableIds;

import resources.IconResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RecomposeScopeImpl;

import ui.Modifier;

public final class StaircaseScreen {

    public static final void Content(Modifier modifier, Composer composer, int changed) {
        Modifier modifier2;
        int dirty = changed;
        ComposerImpl startedComposer = composer.startRestartGroup(569884490);
        // When the caller's flags carry no state for the modifier (bits under 14 are zero), the
        // composer is asked and dirty gets 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            modifier2 = modifier;
            dirty |= startedComposer.changed(modifier2) ? 4 : 2;
        } else {
            modifier2 = modifier;
        }
        // Work is skipped only when dirty says unchanged (masked value 2) and the composer is
        // skipping; any other combination draws the image.
        if ((dirty & 11) != 2 || !startedComposer.getSkipping()) {
            ContentScaling.Companion companion = ContentScaling.Companion;
            float f = 180;
            Modifier sizedModifier = t_2.r(t_2.e(modifier2, f), 162);
            int imageId = DrawableIds.staircase;
            ComposerImpl composer2 = startedComposer;
            // The painter is resolved through the composer from DrawableIds.staircase, and the
            // image gets no content description.
            Images.image(IconResources.painter(composer2, imageId), null, sizedModifier, null, null, 0.0f, null, composer2, 56, 120);
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart, so no block is set.
        RecomposeScopeImpl scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // Re-runs this composable with the original arguments on recomposition.
            scope.block = new ArityLambda(modifier2, changed, 5);
        }
    }
}
