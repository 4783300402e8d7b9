/*
 * Renders the amount and subtitle of an active item as composable content, coloured by the text
 * colours of the given badge style. The composer calls invoke with itself and a flags integer.
 * When the flags masked with 11 equal 2 and the composer is skipping, nothing is redrawn.
 */
package app.brain.status;

import com.renterio.brain.ui.new_brain.SolsaTiaItem;
import runtime.Composer;
import ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AmountLabel implements Function2 {
    public final SolsaTiaItem.ActiveSolsaTia item;
    public final BadgeColors brainStyle;

    public AmountLabel(SolsaTiaItem.ActiveSolsaTia activeSolsaTia, BadgeColors badgeColors) {
        this.item = activeSolsaTia;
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
            AmountDisplay.AmountDisplayContent(this.item.amount, this.item.amountSubtitle, this.brainStyle.textColors, Modifier.Companion, composer, 8);
        }
        return Unit.INSTANCE;
    }
}
