/*
 * Builds at class initialization an array indexed by DocumentType ordinal, mapping
 * MARRIAGE_CERTIFICATE, DEED_POLL, DIVORCE_DECREE and OTHER to 1 through 4.
 */
package com.renterio.compliance.ui.overview.legalName;

import com.renterio.compliance.domain.models.overview.DocumentType;

/**
 * Ordinal lookup table used when switching over DocumentType.
 */
public final class DocumentTypeMapping {
    public static final int[] $SwitchMap$com$plum$compliance$domain$models$overview$DocumentType;

    static {
        // Unlisted constants stay 0; each store catches NoSuchFieldError on its own, so a constant
        // missing at run time leaves only its own slot at 0.
        int[] mapping = new int[DocumentType.values().length];
        try {
            mapping[DocumentType.MARRIAGE_CERTIFICATE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DocumentType.DEED_POLL.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DocumentType.DIVORCE_DECREE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DocumentType.OTHER.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$plum$compliance$domain$models$overview$DocumentType = mapping;
    }
}
