/*
 * Field-less ReasonOption singleton whose private constructor makes INSTANCE the only instance.
 */
package com.renterio.compliance.ui.overview.legalName;

import org.jetbrains.annotations.NotNull;

public final class ReasonOptionFirst implements ReasonOption {
    @NotNull
    public static final ReasonOptionFirst INSTANCE = new ReasonOptionFirst();

    private ReasonOptionFirst() {}
}
