/*
 * Orders Feature objects ascending by getOrder.
 */
package com.renterio.home.ui.home.wealth_breakdown;

import com.renterio.user_overview.domain.models.Feature;

import java.util.Comparator;

public final class FeatureOrderComparator implements Comparator<Object> {
@Override
public final int compare(Object t, Object t2) {
        // Casting throws ClassCastException for anything not a Feature; compareValues sorts a null
        // order, if one occurs, first.
        return kotlin.comparisons.ComparisonsKt.compareValues(((Feature) t).getOrder(), ((Feature) t2).getOrder());
        }
        }
