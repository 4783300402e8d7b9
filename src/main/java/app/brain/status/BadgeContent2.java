/*
 * Composable lambda that renders the badge list of an inactive item. When the flags masked with 11
 * equal 2 and the composer is skipping, the group is skipped. Otherwise the badges go to
 * renderBadges with a null second argument and zero flags.
 */
package app.brain.status;

import com.renterio.brain.ui.new_brain.BrainView$Saver;
import com.renterio.brain.ui.new_brain.SolsaTiaItem;
import immutable.ImmutableList;
import runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BadgeContent2 implements Function2 {
    public final SolsaTiaItem.InactiveSolsaTia badge;

    public BadgeContent2(SolsaTiaItem.InactiveSolsaTia inactiveSolsaTia) {
        this.badge = inactiveSolsaTia;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ImmutableList<BrainView$Saver.Inactive.Badge> badges;
        Composer composer = (Composer) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            badges = this.badge.badges;
            // A null list emits nothing.
            if (badges != null) {
                BadgesKt.renderBadges(badges, null, composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
