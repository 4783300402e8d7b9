/*
 * Draws a BackgroundBox whose color comes from ThemeColorsKt.getOutlineColor applied to
 * A1_2.a(composer). The first two arguments stay at null and 0.0f. Drawing runs unless the flag
 * mask equals 2 and composer.i() is true.
 */
package com.renterio.getstarted.ui.getstartedlist;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;

import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

public final class ListTopBarComposable implements Function2 {

    public static final ListTopBarComposable INSTANCE = new ListTopBarComposable();

    public final void invoke(j_2 composer, int i) {
        if ((i & 11) != 2 || !composer.i()) {
            BackgroundBoxKt.BackgroundBox(null, 0.0f, ThemeColorsKt.getOutlineColor(A1_2.a(composer), composer), composer, 0, 5);
        } else {
            composer.D();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((j_2) obj, ((Number) obj2).intValue());
        return Unit.a;
    }
}
