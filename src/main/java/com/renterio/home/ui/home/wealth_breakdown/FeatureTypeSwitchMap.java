/*
 * Builds two lookup tables once at class load, turning enum ordinals into small case numbers:
 * featureTypeMapping covers FeatureType values from 1 to 5, and userOverviewCardStatusMapping
 * covers UserOverviewCardStatus values from 1 to 12. A lookup is table[value.ordinal()], so CRYPTO
 * yields 4 and FROZEN yields 3.
 */
package com.renterio.home.ui.home.wealth_breakdown;

import com.renterio.user_overview.domain.models.FeatureType;
import com.renterio.user_overview.domain.models.UserOverviewCardStatus;

public final class FeatureTypeSwitchMap {
    public static final int[] featureTypeMapping;
    public static final int[] userOverviewCardStatusMapping;

    static {
        // Each array is sized from values() at runtime, so every constant has a slot, and
        // unassigned ones read 0.
        int[] mapping = new int[FeatureType.values().length];
        // NoSuchFieldError is swallowed so a constant absent at runtime leaves its slot at 0
        // instead of failing the static initializer.
        try {
            mapping[FeatureType.SAVINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeatureType.INVESTMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeatureType.PENSIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeatureType.CRYPTO.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[FeatureType.CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        featureTypeMapping = mapping;
        // The card-status table is built the same way, apart from the feature table; its numbers
        // follow assignment order, not the enum's own ordinals.
        int[] cardStatusMapping = new int[UserOverviewCardStatus.values().length];
        try {
            cardStatusMapping[UserOverviewCardStatus.ORDERED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.PENDING_SUBMISSION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.FROZEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.CANCELLED_ORDERED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.ACTIVATED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.ACTIVATED_REISSUED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.INSUFFICIENT_SUBSCRIPTION_PLAN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.INACTIVE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.NOT_ACTIVATED.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.UNKNOWN.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            cardStatusMapping[UserOverviewCardStatus.ERRORED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        // Assigned only after all twelve entries are written, so the field never exposes a partial
        // table.
        userOverviewCardStatusMapping = cardStatusMapping;
    }
}
