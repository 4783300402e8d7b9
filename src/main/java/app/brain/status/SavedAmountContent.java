/*
 * Renders the amount and subtitle of an active saver with AmountDisplayContent, coloured by the
 * badge style's text colours and using a default Modifier. It matches AmountLabel except for the
 * source object. When the flags mask to 2 and the composer is skipping, the earlier output is
 * kept.
 */
package app.brain.status;

import com.renterio.brain.ui.new_brain.BrainView$Saver;
import runtime.Composer;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavedAmountContent implements Function2 {
    public final BrainView$Saver.Active saved;
    public final BadgeColors brainStyle;

    public SavedAmountContent(BrainView$Saver.Active active, BadgeColors badgeColors) {
        this.saved = active;
        this.brainStyle = badgeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        Composer composer2 = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            composer = composer2;
            AmountDisplay.AmountDisplayContent(this.saved.amount, this.saved.amountSubtitle, this.brainStyle.textColors, Modifier.Companion, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
