/*
 * Restart block stored on ArrowIcon's recompose scope. It keeps the colour and the original flags
 * and replays the call. The incoming flags argument is read but ignored, and bit 0 is set on the
 * stored flags before updateChangedFlags processes them.
 */
package app.brain.status;

import runtime.Composer;
import runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowIconUpdate implements Function2 {
    public final long color;
    public final int changed;

    public ArrowIconUpdate(long color, int changed) {
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        ArrowIconKt.ArrowIcon(this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
