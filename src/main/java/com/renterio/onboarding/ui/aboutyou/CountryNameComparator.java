/*
 * Compares two elements by casting each to Country and passing their getName() values to Au.b_2.b.
 * Elements of any other type throw ClassCastException.
 */
package com.renterio.onboarding.ui.aboutyou;

import com.renterio.nationalities.domain.model.Country;

import java.util.Comparator;

public final class CountryNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return Au.b_2.b(((Country) first).getName(), ((Country) second).getName());
    }
}
