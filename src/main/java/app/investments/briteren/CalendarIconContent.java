/*
 * Composable body that draws the calendar drawable as an icon, with a modifier from t_2.r with 40
 * and a color argument from c_2.d using the material theme. It returns early after drawing; the
 * trailing skipToGroupEnd runs only on the skip path.
 */
package app.investments.briteren;

import androidx.compose.foundation.layout.t_2;

import designsystem.Drawables;

import foundation.IconKt;

import graphics.ColorFilter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material3.MaterialTheme;

import painter.Painter;

import resources.IconResources;

import runtime.Composer;

import ui.Modifier;

import unit.Dp;

public final class CalendarIconContent implements Function2 {
    public static final CalendarIconContent INSTANCE = new CalendarIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The icon is drawn unless the mask's bits 0, 1 and 3 equal exactly 2 while the composer
        // is skipping.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            Painter painterA = IconResources.painterResource(composer, Drawables.ic_calendar);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;
            // The modifier is built with 40 as its second argument.
            Modifier modifierR = t_2.r(modifierCompanion, 40);
            ColorFilter.Companion colorFilterCompanion = ColorFilter.Companion;
            // Passes null as the second argument, with the fixed flag values 440 and 56.
            IconKt.Icon(painterA, null, modifierR, null, null, 0.0f,
                    com.ixsafen.android.sdk.capture.ui.camera.util.c_2.d(MaterialTheme.INSTANCE, composer, composer,
                            colorFilterCompanion),
                    composer, 440, 56);
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
