/*
 * Renders the stored string with one TextKt.b call. The modifier comes from PaddingKt.j with 12
 * and 3 applied to Modifier.Companion, the alignment from TextAlign.a, and the style from the l
 * field of MaterialTheme.c. invoke casts its second argument to Number and calls only composer.D()
 * when that value masked with 11 equals 2 and composer.i() is true.
 */
package app.ui.banner;

import runtime.Composer;

import style.TextAlign;

import ui.Modifier;

import unit.Dp;

import androidx.compose.foundation.layout.PaddingKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.MaterialTheme;
import material.TextKt;

import text.TextStyle;

public final class LabelContent implements Function2 {
    public final String $text;

    public LabelContent(String str) {
        this.$text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // For example, a flag value of 3 gives 3 & 11 = 3, so the text is drawn whatever
        // composer.i() returns.
        if ((intValue & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            Modifier.Companion companion = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;
            int horizontal = 12;
            int vertical = 3;
            Modifier padded = PaddingKt.j(companion, horizontal, vertical);
            TextAlign.Companion.getClass();
            TextAlign textAlign = TextAlign.a(TextAlign.e);
            MaterialTheme.INSTANCE.getClass();

            TextStyle labelStyle = MaterialTheme.c(composer).l;
            TextKt.b(this.$text, padded, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65020);
        }
        return Unit.INSTANCE;
    }
}
