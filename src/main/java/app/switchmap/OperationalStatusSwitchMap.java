/*
 * Builds two lookup tables, one for each status enum, that map each constant's ordinal to a case
 * number starting at 1 in listing order. The static initialiser fills both tables once, and they
 * are then read through the public static fields. Slots for constants that are not listed stay 0,
 * a value no case uses.
 */
package app.switchmap;

import com.renterio.cash_isa.domain.models.BriteRenOperationalAvailabilityStatus;
import com.renterio.money_market_fund.domain.models.MmfOperationalAvailabilityStatus;

/**
 * Maps operational availability status ordinals to switch case indices.
 */
public final class OperationalStatusSwitchMap {
    public static final int[] $SwitchMap$com$plum$money_market_fund$domain$models$MmfOperationalAvailabilityStatus;
    public static final int[] $SwitchMap$com$plum$cash_isa$domain$models$BriteRenOperationalAvailabilityStatus;

    static {
        // The table is sized from values(), so every ordinal is a valid index whatever the enum
        // holds at run time.
        int[] mmfCases = new int[MmfOperationalAvailabilityStatus.values().length];
        try {
            // Each assignment has its own try, so a constant missing from the enum at run time
            // raises NoSuchFieldError only for that line. That slot stays 0 and the rest of the
            // table is still filled.
            mmfCases[MmfOperationalAvailabilityStatus.FROZEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mmfCases[MmfOperationalAvailabilityStatus.ACTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mmfCases[MmfOperationalAvailabilityStatus.ON_BOARDING_NOT_STARTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mmfCases[MmfOperationalAvailabilityStatus.NEEDS_DATA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mmfCases[MmfOperationalAvailabilityStatus.PENDING_CHECKS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mmfCases[MmfOperationalAvailabilityStatus.FORBIDDEN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$money_market_fund$domain$models$MmfOperationalAvailabilityStatus = mmfCases;
        // This is a separate table with its own numbering: ACTIVE is 2 in the money market table
        // but 1 here, so look up each enum in its own array.
        int[] briteRenCases = new int[BriteRenOperationalAvailabilityStatus.values().length];
        try {
            briteRenCases[BriteRenOperationalAvailabilityStatus.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            briteRenCases[BriteRenOperationalAvailabilityStatus.ONBOARDING_NOT_STARTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            briteRenCases[BriteRenOperationalAvailabilityStatus.NEEDS_DATA.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            briteRenCases[BriteRenOperationalAvailabilityStatus.PENDING_CHECKS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            briteRenCases[BriteRenOperationalAvailabilityStatus.FORBIDDEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$cash_isa$domain$models$BriteRenOperationalAvailabilityStatus = briteRenCases;
    }
}
