/*
 * Data-free ReasonOption, exposed only through its shared static INSTANCE field.
 */
package com.renterio.compliance.ui.overview.legalName;

import org.jetbrains.annotations.NotNull;

public final class ReasonOptionSecond implements ReasonOption {
    @NotNull
    public static final ReasonOptionSecond INSTANCE = new ReasonOptionSecond();

    private ReasonOptionSecond() {}
}
