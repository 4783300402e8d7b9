/*
 * Renders the captured label as text inside a composable body. The modifier is built from padding
 * sized by the dim_16 dimension resource and then passed through SizeKt.d with 1.0f. The color
 * comes from the theme's divider color and the style from field j of MaterialTheme.c(composer).
 */
package activity_feed.view;

import B0.Composer;

import N0.Modifier;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import app.resources.DimenResources;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.MaterialTheme;
import q0.TextKt;

import q1.TextStyle;

import remote.image.ThemeColorsKt;

public final class TextContent implements Function2 {
    public final String $label;

    public TextContent(String str) {
        this.$label = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return invoke((Composer) obj, ((Number) obj2).intValue());
    }

    private Object invoke(Composer composer, int i) {
        // This uses the same flag test as SwitchContent. When (i & 11) equals 2 and composer.i()
        // is true, only composer.D() runs and the text is not emitted.
        if ((i & 11) != 2 || !composer.i()) {
            // Padding is applied before SizeKt.d, so the 1.0f sizing is measured on the already
            // padded modifier chain.
            Modifier modifier = SizeKt.d(PaddingKt.i(Modifier.Companion, n1.e_2.a(composer, DimenResources.dim_16)), 1.0f);
            TextStyle style = MaterialTheme.c(composer).j;
            TextKt.b(this.$label, modifier, ThemeColorsKt.dividerColor(MaterialTheme.a(composer), composer), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65528);
        } else {
            composer.D();
        }
        return Unit.a;
    }
}
