/*
 * Composable lambda that draws a splitter for the given SplitterInfo with a padded Modifier. It
 * passes the click callback unchanged to SplitterWithTheme. The usual skip check runs first:
 * masked flags of 2 while the composer is skipping leave the earlier output in place.
 */
package app.brain.status;

import androidx.compose.foundation.layout.PaddingKt;
import com.renterio.brain.ui.new_brain.SplitterInfo;
import runtime.Composer;
import ui.Modifier;
import unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BrainStyleContent implements Function2 {
    public final SplitterInfo brainStyle;
    public final Function0<Unit> onClick;

    public BrainStyleContent(SplitterInfo splitterInfo, Function0<Unit> function0) {
        this.brainStyle = splitterInfo;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer = composer2;
            Modifier.Companion companion = Modifier.Companion;
            Dp.Companion dpCompanion = Dp.Companion;
            // The callback is not run here; SplitterWithTheme receives it and decides when to call
            // it.
            SplitterComposables.SplitterWithTheme(this.brainStyle, PaddingKt.k(companion, 0.0f, 8, 1), this.onClick, composer, 48);
        }
        return Unit.INSTANCE;
    }
}
