/*
 * Builds, once at class load, a table from PromoIcon ordinals to case numbers 1 to 5; VERIFY, for
 * instance, maps to 3.
 */
package com.renterio.home.ui.home.system_notifications;

import com.renterio.home.domain.models.PromoIcon;

public final class PromoIconSwitchMap {
    public static final int[] promoIconMapping;

    static {
        int[] mapping = new int[PromoIcon.values().length];
        try {
            // Catching NoSuchFieldError means a constant absent at runtime leaves its slot at the
            // default 0 rather than breaking class loading.
            mapping[PromoIcon.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PromoIcon.PENDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PromoIcon.VERIFY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PromoIcon.WARNING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PromoIcon.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        promoIconMapping = mapping;
    }
}
