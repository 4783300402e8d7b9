/*
 * Stateless Function2 that calls BackgroundBoxKt.BackgroundBox, passing the value
 * ThemeColorsKt.onWarningColor returns for materialTheme.a(composer);
 * DocumentRequirementsComposables wraps the shared instance as divider.
 */
package com.renterio.compliance.ui.poAddress;

import B0.j_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import q0.A1_2;
import remote.image.BackgroundBoxKt;
import remote.image.ThemeColorsKt;

import org.jetbrains.annotations.NotNull;

public final class Divider implements Function2 {
    @NotNull
    public static final Divider instance = new Divider();

    @Override
    public Object invoke(Object p1, Object p2) {
        j_2 composer = (j_2) p1;
        if ((((Number) p2).intValue() & 0xb) != 2 || !composer.i()) {

            A1_2 materialTheme = A1_2.a;
            // Only the third argument is computed on each run; every other argument is fixed.
            BackgroundBoxKt.BackgroundBox(
                    null,
                    0.0f,
                    ThemeColorsKt.onWarningColor(materialTheme.a(composer), composer),
                    composer,
                    0, 5);
        } else {
            composer.D();
        }
        return Unit.a;
    }

}
