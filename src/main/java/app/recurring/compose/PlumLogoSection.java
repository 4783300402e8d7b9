/*
 * renderLogo opens a group and works out from the flags and the composer which colors changed. It
 * skips the body when neither changed and the composer allows it; otherwise it draws the tinted
 * logo image. It then stores a LogoSectionLambda in the restart scope so the same call can be
 * replayed.
 */
package app.recurring.compose;

import androidx.compose.foundation.layout.t_2;

import app.resources.DrawableRes;

import graphics.ColorFilter;

import lambdas.ComposableLambdas;

import painter.Painter;

import remote.image.RemoteImageKt;

import res.IconResources;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.RestartScope;

import ui.Modifier2;

import unit.Dimension;

public final class PlumLogoSection {
    public static final void renderLogo(final long backgroundColor, final long contentColor, final Modifier2 modifier, Composer composer, final int combinedChangedFlags) {
        int effectiveChangedFlags;
        Modifier2 modifier2;
        ComposerImpl composerImpl = composer.startGroup(1688443826);
        // Bits under mask 14 describe backgroundColor. If the caller left them zero, the composer
        // is asked, which sets 4 for a change and 2 for none.
        if ((combinedChangedFlags & 14) == 0) {
            effectiveChangedFlags = (composerImpl.changed(backgroundColor) ? 4 : 2) | combinedChangedFlags;
        } else {
            effectiveChangedFlags = combinedChangedFlags;
        }
        if ((combinedChangedFlags & 112) == 0) {
            effectiveChangedFlags |= composerImpl.changed(contentColor) ? 32 : 16;
        }
        // Example: caller flags 0 and no color change give 2|16|384 = 402, and 402 & 731 = 146, so
        // a skipping composer skips. A changed backgroundColor gives 404, and 404 & 731 = 144, so
        // the logo is drawn.
        int combinedChangedFlags2 = effectiveChangedFlags | 384;
        if ((combinedChangedFlags2 & 731) == 146 && composerImpl.skipping()) {
            modifier2 = modifier;
            composerImpl.skipToGroupEnd();
        } else {
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.Companion;
            Modifier2 size = t_2.n(modifierCompanion, 40);
            Painter painterLoadPainter = IconResources.loadPainter(composerImpl, DrawableRes.ic_logo_plum_head);
            Dimension.DimensionCompanion dimensionCompanion = Dimension.Companion;
            // backgroundColor becomes the image's tint, while contentColor reaches only the
            // LogoTextLambda content. The size modifier comes from t_2.n with 40.
            RemoteImageKt.ImageContent(painterLoadPainter, size, null, ColorFilter.ColorFilterCompanion.tint(ColorFilter.Companion, backgroundColor), ComposableLambdas.composableLambda(composerImpl, -869558982, new LogoTextLambda(contentColor)), composerImpl, 24584, 4);
            modifier2 = modifierCompanion;
        }
        RestartScope scopeUpdateScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Stores the caller's original flags, not the effective ones, so a replay starts from
            // the same flag bits.
            scopeUpdateScopeEndRestartGroup.block = new LogoSectionLambda(backgroundColor, contentColor, modifier2, combinedChangedFlags);
        }
    }
}
