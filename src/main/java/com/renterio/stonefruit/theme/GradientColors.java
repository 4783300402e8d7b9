/*
 * Defines five fixed two-stop gradients as lists of packed long colour values, built once when the
 * class loads; every list holds exactly two entries, and the class has only these static fields
 * and no methods.
 */
package com.renterio.stonefruit.theme;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class GradientColors {
    @NotNull
    public static final List<Long> primaryGradient = CollectionsKt.listOf(new Long[]{4285728994L, 4287916784L});
    @NotNull
    public static final List<Long> secondaryGradient = CollectionsKt.listOf(new Long[]{4283433890L, 4286726890L});
    @NotNull
    public static final List<Long> successGradient = CollectionsKt.listOf(new Long[]{4278198161L, 4280900095L});
    @NotNull
    public static final List<Long> warningGradient = CollectionsKt.listOf(new Long[]{4279045389L, 4281413679L});
    @NotNull
    public static final List<Long> dangerGradient = CollectionsKt.listOf(new Long[]{4285996916L, 4290458294L});

}
