/*
 * Holds one R2_2 built from h_2.b applied to 12, 24 and 48, in that order.
 */
package remote.image;

import m0.h_2;

import q0.R2_2;

import org.jetbrains.annotations.NotNull;

public final class PeriodRangeConfig {

    @NotNull
    public static final R2_2 periodOptions = new R2_2(
            h_2.b(12),
            h_2.b(24),
            h_2.b(48));

}
