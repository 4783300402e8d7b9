/*
 * Wraps a content lambda so that it is drawn through w_2.a together with a value built by
 * b0_2.a_6.b. That value comes from fontSize when it is non-null, otherwise from A_2.e applied to
 * the stored color. The constructor only stores its three arguments, and invoke picks the path on
 * every run.
 */
package com.renterio.ui.compose.textfield.text;

import B0.j_2;
import B0.w_2;

import T0.A_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.b0_2;

public final class TextFieldAffix implements Function2 {
    public final Float fontSize;
    public final Function2<j_2, Integer, Unit> content;
    public final long color;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        j_2 composer = (j_2) composerArg;
        if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.i()) {
            composer.D();
        } else {
            Function2<j_2, Integer, Unit> content = this.content;
            Float fontSize = this.fontSize;
            if (fontSize != null) {
                // Each branch sits between composer.v with its own key, 259367067 here and
                // 259565653 below, and composer.I(), so the two paths never share a key.
                composer.v(259367067);
                w_2.a(b0_2.a_6.b(fontSize), content, composer, 0);
                composer.I();
            } else {
                // Without an explicit value, fall back to the one derived from the color
                composer.v(259565653);
                w_2.a(b0_2.a_6.b(A_2.e(color)), content, composer, 0);
                composer.I();
            }
        }
        return Unit.INSTANCE;
    }

    public TextFieldAffix(Float fontSize, Function2<? super j_2, ? super Integer, Unit> content, long color) {
        this.fontSize = fontSize;
        this.content = (Function2<j_2, Integer, Unit>) content;
        this.color = color;
    }
}
