/*
 * Holds shared J0.a_2 wrappers that are built once, when the class loads. closeIcon and copyIcon
 * wrap the singleton icon contents, and each wrapper gets its own fixed integer key.
 */
package com.renterio.transfer_impl.ui.manual_bank_transfer.details;

import org.jetbrains.annotations.NotNull;

public final class DetailsComposables {
    @NotNull
    public static final DetailsComposables instance = new DetailsComposables();
    @NotNull
    public static final J0.a_2 closeIcon;
    @NotNull
    public static final J0.a_2 copyIcon;

    static {
        CloseIconContent closeIconContent = CloseIconContent.instance;
        // closeIcon is the wrapper that DetailsAppBar reads. Because these fields are static
        // finals, every reader shares the same wrapper objects.
        closeIcon = new J0.a_2(-1499652227, false, closeIconContent);
        CopyIconContent copyIconContent = CopyIconContent.instance;
        copyIcon = new J0.a_2(-1657664160, false, copyIconContent);
        DetailsAddressContent detailsAddressContent = DetailsAddressContent.instance;
        new J0.a_2(-552857928, false, detailsAddressContent);
    }
}
