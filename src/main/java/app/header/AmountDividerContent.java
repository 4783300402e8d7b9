/*
 * Composable content lambda that draws a BackgroundBox filled with a color derived from
 * ThemeColorsKt.surfaceContainerHighestColor. It passes that color and the stored alpha through
 * A_2.c. AmountRow.Render creates one per composition and passes its dividerFraction in as alpha.
 */
package app.header;

import T0.A_2;

import q0.A1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

public final class AmountDividerContent implements Function2 {
    public final float alpha;

    public AmountDividerContent(float f) {
        this.alpha = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // When (flags & 11) == 2 and composer.i() is true, only D() is called and nothing is
        // drawn. For example, flags 2 give 2 & 11 = 2, while flags 3 give 3 and always reach the
        // drawing branch.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            A1_2.a.getClass();
            long surfaceContainerHighestColor = ThemeColorsKt.surfaceContainerHighestColor(A1_2.a(composer), composer);
            float f = this.alpha;
            long easeInOut = A_2.c(f, surfaceContainerHighestColor);
            // BackgroundBox gets null and 0.0f as its first two arguments and 5 as its last, the
            // slot a mode-1 AmountRowUpdater fills from its changedOrDefaults field.
            BackgroundBoxKt.BackgroundBox(null, 0.0f, easeInOut, composer, 0, 5);
        }
        return Unit.INSTANCE;
    }
}
