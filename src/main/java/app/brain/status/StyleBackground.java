/*
 * Composable lambda that draws a BackgroundBox in the colour taken from the style provider's
 * getTypography().background.
 */
package app.brain.status;

import remote.image.BackgroundBoxKt;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StyleBackground implements Function2 {
    public final StyleProvider styleProvider;

    public StyleBackground(StyleProvider styleProvider) {
        this.styleProvider = styleProvider;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer = composer2;
            // The provider is queried at draw time, not at construction, so a provider that
            // returns new colours is picked up on the next recomposition.
            BackgroundBoxKt.BackgroundBox(null, 0.0f, styleProvider.getTypography().background, composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
