/*
 * Stateless body wrapped by SolsaTiaComposables.startDateText. Unless skipped, it looks up a
 * string resource through StringResources and passes it to a text composable. Every styling
 * argument stays null, zero or false.
 */
package app.recurring.compose;

import androidx.compose.foundation.layout.o_2;

import app.resources2.StringResourceIds2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import material.PlumText;

import res.StringResources;

import runtime.Composer;

import ui.Modifier2;

import unit.Dimension;

// Shows the recurring order start date label with padding.
public final class StartDateTextLambda implements Function2<Composer, Integer, Unit> {
    public static final StartDateTextLambda INSTANCE = new StartDateTextLambda();

    public StartDateTextLambda() {
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        Composer composer2 = composer;
        if ((changed.intValue() & 0xb) == 2 && composer2.skipping()) {
            composer2.skipToGroupEnd();
        } else {
            String strString = StringResources.getString(composer2, StringResourceIds2.mmf_solsaTiaStartDate);
            Modifier2.ModifierCompanion modifierCompanion = Modifier2.Companion;
            Dimension.DimensionCompanion dimensionCompanion = Dimension.Companion;
            // The padding modifier is built by o_2.e(24, 16, 12, 0.0f, 8) and attached to the bare
            // companion by o_2.h, so no modifier comes from the caller.
            PlumText.text(strString, o_2.h(modifierCompanion, o_2.e(24, 16, 12, 0.0f, 8)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131068);
        }
        return Unit.INSTANCE;
    }
}
