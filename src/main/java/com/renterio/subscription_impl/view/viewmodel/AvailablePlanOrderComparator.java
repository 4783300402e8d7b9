/*
 * Compares two AvailablePlan objects by their getOrder values; both arguments must be
 * AvailablePlan or the casts throw.
 */
package com.renterio.subscription_impl.view.viewmodel;

import com.renterio.subscription.domain.models.AvailablePlan;

import java.util.Comparator;

public final class AvailablePlanOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Au.b_2.b(((AvailablePlan) first).getOrder(), ((AvailablePlan) second).getOrder());
    }
}
