/*
 * Composable lambda that draws the arrow icon, tinted with the badge style's background colour.
 * Invoke skips to the group end when the flags masked with 11 equal 2 and the composer is
 * skipping.
 */
package app.brain.status;

import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ArrowContent implements Function2 {
    public final BadgeColors brainStyle;

    public ArrowContent(BadgeColors badgeColors) {
        this.brainStyle = badgeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer = composer2;
            // Passing 0 flags leaves ArrowIcon to compare the colour itself.
            ArrowIconKt.ArrowIcon(this.brainStyle.backgroundColor, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
