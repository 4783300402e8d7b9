/*
 * Composable lambda that renders the badges of an inactive saver through renderBadges. It first
 * runs the usual skip check on the masked flags and the composer's skipping state.
 */
package app.brain.status;

import com.renterio.brain.ui.new_brain.BrainView$Saver;
import immutable.ImmutableList;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InactiveBadgeContent implements Function2 {
    public final BrainView$Saver.Inactive inactive;

    public InactiveBadgeContent(BrainView$Saver.Inactive inactive) {
        this.inactive = inactive;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImmutableList<BrainView$Saver.Inactive.Badge> badges;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            badges = this.inactive.badges;
            // When the inactive saver has no badge list, the group emits nothing and no error is
            // raised.
            if (badges != null) {
                BadgesKt.renderBadges(badges, null, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
