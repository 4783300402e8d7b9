/*
 * Builds two lookup tables, one for each raw mandate enum, that turn a constant's ordinal into a
 * fixed case number starting at 1, so a switch can index a table instead of comparing constants.
 * Each table is sized from its enum's values() when the class loads, and any slot not filled stays
 * 0.
 */
package fundingsource.mapping;

import com.renterio.fundingsource_impl.data.remote.raw.MandateStatusRaw;
import com.renterio.fundingsource_impl.data.remote.raw.MandateTypeRaw;

// Ordinal lookup tables used by switches over the raw mandate enums.
public final class MandateSwitchMap {
    public static final int[] $SwitchMap$com$plum$fundingsource_impl$data$remote$raw$MandateTypeRaw;
    public static final int[] $SwitchMap$com$plum$fundingsource_impl$data$remote$raw$MandateStatusRaw;

    static {
        // Sized to the enum's current constant count, so indexing by any ordinal stays in range;
        // for example, DIRECT_DEBIT gets 1 and VRP gets 2.
        int[] typeMap = new int[MandateTypeRaw.values().length];
        // Each assignment is guarded on its own: if a constant is absent at run time,
        // NoSuchFieldError leaves only that slot at 0 and the rest still fill.
        try {
            typeMap[MandateTypeRaw.DIRECT_DEBIT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[MandateTypeRaw.VRP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$fundingsource_impl$data$remote$raw$MandateTypeRaw = typeMap;
        // Status uses the same scheme, numbered in listed order from ACTIVE as 1 through SUBMITTED
        // as 8.
        int[] statusMap = new int[MandateStatusRaw.values().length];
        try {
            statusMap[MandateStatusRaw.ACTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MandateStatusRaw.AUTHORIZED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MandateStatusRaw.CANCELLED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MandateStatusRaw.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MandateStatusRaw.PENDING.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MandateStatusRaw.PENDING_SUBMISSION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MandateStatusRaw.REVOKED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[MandateStatusRaw.SUBMITTED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$fundingsource_impl$data$remote$raw$MandateStatusRaw = statusMap;
    }
}
