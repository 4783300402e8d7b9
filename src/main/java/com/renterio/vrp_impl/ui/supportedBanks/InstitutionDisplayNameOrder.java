/*
 * Compares institutions by display name exactly as InstitutionDisplayNameComparator does, so
 * either one can sort a bank list; non-Institution arguments throw ClassCastException.
 */
package com.renterio.vrp_impl.ui.supportedBanks;

import com.renterio.banks.domain.models.Institution;

import java.util.Comparator;

import comparisons.CollatorUtils;

public final class InstitutionDisplayNameOrder<T>
implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return CollatorUtils.compare(((Institution)first).getDisplayName(), ((Institution)second).getDisplayName());
    }
}
