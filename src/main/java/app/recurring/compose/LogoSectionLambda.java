/*
 * Captures renderLogo's arguments so the restart scope can call it again with them. renderLogo
 * stores a fresh instance in that scope's block at the end of each run.
 */
package app.recurring.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;
import runtime.Composer;

import ui.Modifier2;

// Re-runs renderLogo when its restart scope is recomposed.
public final class LogoSectionLambda implements Function2<Composer, Integer, Unit> {
    public final long backgroundColor;
    public final int changedFlags;  // Packed recomposition flags ($$changed bitmask)
    public final long contentColor;
    public final Modifier2 modifier;

    public LogoSectionLambda(long backgroundColor, long contentColor, Modifier2 modifier, int changedFlags) {
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        // Sets bit 0 on the stored flags and passes them through ChangedFlags.nextChangedFlags;
        // the changed argument given to invoke is never read. Example: stored flags 0 become 1
        // before that call.
        int combinedChangedFlags = ChangedFlags.nextChangedFlags(changedFlags | 1);
        PlumLogoSection.renderLogo(backgroundColor, contentColor, modifier, composer2, combinedChangedFlags);
        return Unit.INSTANCE;
    }
}
