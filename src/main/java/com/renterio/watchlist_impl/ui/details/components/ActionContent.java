/*
 * Renders the list-settings editor through ListSettingsSection.EditListSettings, passing a new
 * ExcludedFlagsInitializer built with 26 as its first argument.
 */
package com.renterio.watchlist_impl.ui.details.components;

import com.renterio.user_overview.domain.ExcludedFlagsInitializer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionContent implements Function2 {

    /**
     * Holds no state, so one shared instance serves every caller;
     * DetailsComposables.scaffoldContent wraps it.
     */
    public static final ActionContent INSTANCE = new ActionContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object num) {
        B0.j_2 composer2 = (B0.j_2) composer;
        Number n = (Number) num;
        if ((n.intValue() & 11) == 2 && composer2.i()) {
            composer2.D();
        } else {
            ListSettingsSection.EditListSettings(new ExcludedFlagsInitializer(26), null, composer2, 48, 1);
        }
        return Unit.INSTANCE;
    }
}
