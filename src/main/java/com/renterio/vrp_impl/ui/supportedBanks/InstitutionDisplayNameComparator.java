/*
 * Orders institutions by display name through CollatorUtils.compare; both arguments must be
 * Institution instances or the casts throw ClassCastException.
 */
package com.renterio.vrp_impl.ui.supportedBanks;

import com.renterio.banks.domain.models.Institution;

import java.util.Comparator;

import comparisons.CollatorUtils;

public final class InstitutionDisplayNameComparator<T>
implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return CollatorUtils.compare(((Institution)first).getDisplayName(), ((Institution)second).getDisplayName());
    }
}
