/*
 * Builds a SubscriptionPlanId table indexed by ordinal that numbers PRO_UK, PRO_EU, ULTRA_OB,
 * ULTRA_MANUAL, PREMIUM_UK and PREMIUM_EU from 1 to 6 in that order, for switches over plan ids;
 * unlisted plans read 0.
 */
package app.subscriptions.ui;

import com.renterio.quasarex.domain.model.SubscriptionPlanId;

public final class SubscriptionPlanMapping {
    public static final int[] $SwitchMap$com$plum$quasarex$domain$model$SubscriptionPlanId;

    static {
        int[] plans = new int[SubscriptionPlanId.values().length];
        // Every store is in its own try, so a plan missing at run time leaves its slot 0 while the
        // rest still get numbers.
        try {
            plans[SubscriptionPlanId.PRO_UK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            plans[SubscriptionPlanId.PRO_EU.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            plans[SubscriptionPlanId.ULTRA_OB.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            plans[SubscriptionPlanId.ULTRA_MANUAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            plans[SubscriptionPlanId.PREMIUM_UK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            plans[SubscriptionPlanId.PREMIUM_EU.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$quasarex$domain$model$SubscriptionPlanId = plans;
    }
}
