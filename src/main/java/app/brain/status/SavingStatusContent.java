/*
 * Composable lambda that shows the arrow icon, tinted with the style's background colour, only
 * while the overdraft summary's status is DISABLED.
 */
package app.brain.status;

import com.renterio.brain.ui.new_brain.BrainView$SavingStatus;
import com.renterio.brain.ui.new_brain.OverdraftSummary;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SavingStatusContent implements Function2 {
    public final BadgeColors brainStyle;
    public final OverdraftSummary savingState;

    public SavingStatusContent(OverdraftSummary overdraftSummary, BadgeColors badgeColors) {
        this.savingState = overdraftSummary;
        this.brainStyle = badgeColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (savingState.status == BrainView$SavingStatus.DISABLED) {
            ArrowIconKt.ArrowIcon(this.brainStyle.backgroundColor, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
