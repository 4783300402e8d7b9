/*
 * Holds one color, fixed at construction. Unless its group is skipped, each call draws
 * BackgroundBox with that color as its third argument, after null and 0.0f.
 */
package app.recurring.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.BackgroundBoxKt;

import runtime.Composer;

// Draws the background box in the given tint color.
public final class LogoSubtitleLambda implements Function2<Composer, Integer, Unit> {
    public final long tintColor;

    public LogoSubtitleLambda(long color) {
        this.tintColor = color;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        // The stored color plays no part in the skip test; only the changed bits and the composer
        // decide.
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            BackgroundBoxKt.BackgroundBox(null, 0.0f, this.tintColor, composer2, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
