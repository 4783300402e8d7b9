/*
 * Holds a second pair of ordinal-to-case tables for the same two enums. It covers fewer constants
 * and numbers them differently from OperationalStatusSwitchMap, so the arrays of the two classes
 * cannot be swapped for each other.
 */
package app.switchmap;

import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus;
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus;

/**
 * Maps operational availability status ordinals to switch case indices.
 */
public final class OperationalStatusSwitchMapSecondary {
    public static final int[] $SwitchMap$com$plum$money_market_fund$domain$models$MmfOperationalAvailabilityStatus;
    public static final int[] $SwitchMap$com$plum$cash_isa$domain$models$BriteRenOperationalAvailabilityStatus;

    static {
        // Only ACTIVE, PENDING_CHECKS and NEEDS_DATA get case numbers, 1 to 3 in that order; every
        // other constant's slot stays 0.
        int[] mmfCases = new int[MmfOperationalAvailabilityStatus.values().length];
        try {
            mmfCases[MmfOperationalAvailabilityStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mmfCases[MmfOperationalAvailabilityStatus.PENDING_CHECKS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mmfCases[MmfOperationalAvailabilityStatus.NEEDS_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$money_market_fund$domain$models$MmfOperationalAvailabilityStatus = mmfCases;
        // Only ACTIVE is mapped, to 1, so a lookup for any other constant returns 0.
        int[] briteRenCases = new int[BriteRenOperationalAvailabilityStatus.values().length];
        try {
            briteRenCases[BriteRenOperationalAvailabilityStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$cash_isa$domain$models$BriteRenOperationalAvailabilityStatus = briteRenCases;
    }
}
