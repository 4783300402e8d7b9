/*
 * Chooses what to show for one composite item from a single AutomationType that z_2.Q derives from
 * its automationTypes. A saver automation gets saver details and progress, a recurring one gets
 * recurring details, and anything else throws. Each branch wraps its call between composer.v, with
 * its own key, and composer.I.
 */
package com.renterio.home.ui.home.brain.components.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import yu.z_2;

public final class ContentStateComposable implements Function2 {
    public final ItemView.CompositeItem state;

    public ContentStateComposable(ItemView.CompositeItem compositeItem) {
        this.state = compositeItem;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        B0.j_2 composer = (B0.j_2) obj;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 11) == 2 && composer.i()) {
            composer.D();
        } else {
            ItemView.CompositeItem compositeItem = this.state;
            // Only the type of this one result decides the branch below.
            AutomationType automationType = z_2.Q(compositeItem.automationTypes);
            // For example, a result of type AutomationType.SaverAutomation takes this branch and
            // calls showSaverDetailsAndProgress with the item.
            if (automationType instanceof AutomationType.SaverAutomation) {
                composer.v(-523433987);
                CompositeItemContentKt.showSaverDetailsAndProgress(compositeItem, composer, 8);
                composer.I();
            } else if (automationType instanceof AutomationType.Recurring) {
                composer.v(-523431670);
                CompositeItemContentKt.showRecurringDetails(compositeItem, composer, 8);
                composer.I();
            } else {
                // Any other result, null included, reaches this throw, so a new AutomationType
                // subclass needs its own branch above.
                throw f6.d_2.e(composer, -523436023);
            }
        }
        return Unit.INSTANCE;
    }
}
