package com.renterio.home.ui.home.wealth_breakdown;

import com.renterio.user_overview.domain.models.Feature;

import java.util.Comparator;

/**
 * Ordering comes only from getOrder; a non-Feature element throws ClassCastException.
 */
public final class FeatureOrderComparator<T> implements Comparator {
@Override
public final int compare(Object t, Object t2) {
        return Au.b_2.b(((Feature) t).getOrder(), ((Feature) t2).getOrder());
        }
        }
