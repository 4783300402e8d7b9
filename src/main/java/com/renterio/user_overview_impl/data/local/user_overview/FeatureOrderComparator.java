/*
 * Orders Feature objects by their getOrder values through Kotlin's compareValues. For orders 3 and
 * 1 the result is positive, so the feature with order 1 sorts first. A non-Feature argument fails
 * the cast.
 */
package com.renterio.user_overview_impl.data.local.user_overview;

import com.renterio.user_overview.domain.models.Feature;

import java.util.Comparator;

public final class FeatureOrderComparator implements Comparator<Object> {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        Feature feature = (Feature) t;
        Feature feature2 = (Feature) t2;
        return kotlin.comparisons.ComparisonsKt.compareValues(feature.getOrder(), feature2.getOrder());
    }
}
