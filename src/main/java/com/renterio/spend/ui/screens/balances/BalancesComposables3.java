/*
 * Holds one shared instance and three static J0.a_2 lambdas. Divider uses progressContent,
 * ProgressContent uses shimmerContent, and BalancesScaffoldContent uses dividerContent, so loading
 * screens reuse these objects rather than building new ones.
 */
package com.renterio.spend.ui.screens.balances;

import org.jetbrains.annotations.NotNull;

public final class BalancesComposables3 {

    @NotNull
    public static final BalancesComposables3 instance = new BalancesComposables3();

    @NotNull
    public static final J0.a_2 shimmerContent = new J0.a_2(-161446288, false, ShimmerContent.instance);

    @NotNull
    public static final J0.a_2 progressContent = new J0.a_2(1104981699, false, ProgressContent.instance);

    @NotNull
    public static final J0.a_2 dividerContent = new J0.a_2(715992795, false, DividerContent.instance);

    // This lambda is created but not kept in any field.
    static {
        new J0.a_2(1510395031, false, BalancesScaffoldContent.instance);
    }
}
