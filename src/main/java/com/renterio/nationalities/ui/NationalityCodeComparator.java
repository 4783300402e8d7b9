package com.renterio.nationalities.ui;

import com.renterio.nationalities.domain.model.Nationality;

import java.util.Comparator;

/**
 * Both arguments are cast to Nationality, so any other element type throws ClassCastException.
 */
public final class NationalityCodeComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object t, Object t2) {
        // compares values derived from each nationality's code
        return Au.b_2.b(ys.c_2.e(ys.b_2.g(((Nationality) t).getCode())), ys.c_2.e(ys.b_2.g(((Nationality) t2).getCode())));
    }
}
