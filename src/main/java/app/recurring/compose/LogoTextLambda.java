/*
 * renderLogo creates one of these on each drawing pass with its contentColor and hands it to
 * ImageContent through ComposableLambdas.composableLambda. Each call that is not skipped draws
 * BackgroundBox in that color.
 */
package app.recurring.compose;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.BackgroundBoxKt;

import runtime.Composer;

// Content drawn inside the logo image, in the given color.
public final class LogoTextLambda implements Function2<Composer, Integer, Unit> {
    /**
     * Set once in the constructor, from renderLogo's contentColor argument.
     */
    public final long contentColor;

    public LogoTextLambda(long color) {
        this.contentColor = color;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            BackgroundBoxKt.BackgroundBox(null, 0.0f, this.contentColor, composer2, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
