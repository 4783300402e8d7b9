/*
 * Builds one lookup table at class load, which a switch over TransferAmountStatus uses to turn a
 * constant into a case number from 1 to 4.
 */
package com.renterio.transfer_impl.domain.usecase;

import com.renterio.transfer.domain.models.TransferAmountStatus;

// Maps each TransferAmountStatus ordinal to its switch case index.
public final class TransferAmountStatusMapping {
    public static final int[] $SwitchMap$com$plum$transfer$domain$models$TransferAmountStatus;

    static {
        // The array is sized by the enum's constant count at run time, and any ordinal left unset
        // reads as 0, which matches no case.
        int[] mapping = new int[TransferAmountStatus.values().length];
        // Each entry has its own guard, so a constant missing at run time (NoSuchFieldError) skips
        // only its own entry and the others are still filled.
        try {
            mapping[TransferAmountStatus.WITHIN_LIMITS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransferAmountStatus.TOO_HIGH.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransferAmountStatus.TOO_LOW.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[TransferAmountStatus.INVALID.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$plum$transfer$domain$models$TransferAmountStatus = mapping;
    }
}
