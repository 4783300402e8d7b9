/*
 * Compares two SubscriptionDetailsFeature objects by their getOrder values; the raw Comparator
 * accepts Object, so any other type throws on the cast.
 */
package com.renterio.subscription_impl.view.viewmodel;

import com.renterio.subscription.domain.models.SubscriptionDetailsFeature;

import java.util.Comparator;

public final class SubscriptionDetailsFeatureOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Au.b_2.b(((SubscriptionDetailsFeature) first).getOrder(), ((SubscriptionDetailsFeature) second).getOrder());
    }
}
