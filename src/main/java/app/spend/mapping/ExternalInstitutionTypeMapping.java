/*
 * Builds a table indexed by ExternalInstitutionTypeRaw ordinal for switch code, giving
 * BANK_ACCOUNT 1, BUSINESS_ACCOUNT 2 and CREDIT_CARD 3; any other constant reads 0.
 */
package app.spend.mapping;

import com.renterio.spend.data.remote.raw.spendTracker.ExternalInstitutionTypeRaw;

public final class ExternalInstitutionTypeMapping {
    public static final int[] $SwitchMap$com$plum$spend$data$remote$raw$spendTracker$ExternalInstitutionTypeRaw;

    static {
        int[] types = new int[ExternalInstitutionTypeRaw.values().length];
        // The try blocks let initialisation finish even if one of these constants is missing at
        // run time, leaving its slot 0.
        try {
            types[ExternalInstitutionTypeRaw.BANK_ACCOUNT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            types[ExternalInstitutionTypeRaw.BUSINESS_ACCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            types[ExternalInstitutionTypeRaw.CREDIT_CARD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$plum$spend$data$remote$raw$spendTracker$ExternalInstitutionTypeRaw = types;
    }
}
