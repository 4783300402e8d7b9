/*
 * Builds, once when the class initialises, a table from each KycFeatureType ordinal to a case
 * number from 1 to 11, so code can switch over that enum by integer. The array length follows the
 * enum's constant count at runtime, and each listed constant gets its own number in the order
 * written.
 */
package device.info;

import com.renterio.compliance.domain.models.KycFeatureType;

public final class KycFeatureSwitchMap {
    /**
     * Indexed by ordinal(); any slot not assigned in the static block stays 0.
     */
    public static final int[] $SwitchMap$com$plum$compliance$domain$models$KycFeatureType;

    static {
        // Constants missing at runtime are skipped.
        int[] mapping = new int[KycFeatureType.values().length];
        try {
            mapping[KycFeatureType.CRYPTO.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.MONEY_TRANSFER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.STOCKS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.INVESTMENT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.UNKNOWN.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.MMF.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.MUTUAL_FUNDS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.ETF.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.CASH_ISA.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[KycFeatureType.DATE_OF_BIRTH.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        // Published as one array reference only after all eleven assignments were attempted.
        $SwitchMap$com$plum$compliance$domain$models$KycFeatureType = mapping;
    }
}
