/*
 * Builds a lookup table once, when the class loads, from UserOverviewCryptoStatus ordinals to the
 * fixed case numbers 1 to 9. A switch can then dispatch on the entry at a status's ordinal,
 * whatever order the enum declares its constants in.
 */
package com.renterio.crypto_impl.ui.resolver;

import com.renterio.user_overview.domain.models.UserOverviewCryptoStatus;

public final class CryptoStatusOrdinalMap {
    public static final int[] $SwitchMap$com$plum$user_overview$domain$models$UserOverviewCryptoStatus;

    // Maps each crypto status ordinal to its switch case index.
    static {
        // The table is sized from values(), so every ordinal is a valid index. An ordinal that
        // gets no assignment reads as 0, which matches no case.
        int[] iArr = new int[UserOverviewCryptoStatus.values().length];
        try {
            // Each assignment has its own try block. If a constant is missing from the enum at
            // runtime, NoSuchFieldError skips only that entry and leaves it at 0.
            iArr[UserOverviewCryptoStatus.ONBOARDING_NOT_STARTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserOverviewCryptoStatus.NEEDS_DATA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserOverviewCryptoStatus.PENDING_KYC.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserOverviewCryptoStatus.NEEDS_KYC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserOverviewCryptoStatus.COMPLETED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserOverviewCryptoStatus.VERIFIED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserOverviewCryptoStatus.ACTIVE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserOverviewCryptoStatus.ERRORED.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            iArr[UserOverviewCryptoStatus.NOT_ALLOWED.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every entry is filled. For example, if ACTIVE had
        // ordinal 0, entry 0 would hold 7.
        $SwitchMap$com$plum$user_overview$domain$models$UserOverviewCryptoStatus = iArr;
    }
}
