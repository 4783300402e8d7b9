/*
 * Orders EmploymentOption values by ascending getIndex through compareValues, so a list sorted
 * with it follows the options' index order.
 */
package com.renterio.sipp.ui.onboarding.aboutyou;


import com.renterio.sipp.domain.models.EmploymentOption;

import java.util.Comparator;

public final class EmploymentOptionComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return kotlin.comparisons.ComparisonsKt.compareValues(((EmploymentOption) obj).getIndex(), ((EmploymentOption) obj2).getIndex());
    }
}
