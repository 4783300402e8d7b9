/*
 * Draws a surface around a label as a composable body. The modifier, checked state and label are
 * fixed at construction. On each drawing call the surface's tonal elevation follows the boolean
 * read from the checked state, and its content is a TextContent built from the same label.
 */
package activity_feed.view;

import B0.Composer;
import B0.m1_2;

import N0.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.L3_2;
import q0.MaterialTheme;
import q0.u_2;

import remote.image.ThemeColorsKt;

public final class SwitchContent implements Function2 {
    public final m1_2<Boolean> $checkedState;
    public final String $label;
    public final Modifier $modifier;

    public SwitchContent(Modifier modifier, m1_2<Boolean> checkedState, String str) {
        this.$modifier = modifier;
        this.$checkedState = checkedState;
        this.$label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Object invoke(Composer composer, int i) {
        long color;
        // When (i & 11) equals 2 and composer.i() is true, the only work done is composer.D() and
        // nothing is drawn. Any other flags draw the surface; for example i = 3 gives 3 & 11 = 3.
        if ((i & 11) != 2 || !composer.i()) {
            // The state is read on every call, so elevation tracks its current value: true gives
            // u_2.b and false gives 0.
            float tonalElevation = this.$checkedState.getValue().booleanValue() ? u_2.b : 0;
            color = ThemeColorsKt.surfaceContainerHighestColor(MaterialTheme.a(composer), composer);
            L3_2.a(this.$modifier, null, color, 0L, null, tonalElevation, J0.b_2.b(composer, -704321503, new TextContent(this.$label)), composer, 1572864, 26);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
