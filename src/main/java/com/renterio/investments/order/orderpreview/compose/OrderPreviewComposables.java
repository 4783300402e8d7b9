/*
 * Holds shared composable bodies for the order preview; `backIcon` wraps the stateless
 * `BackIconLambda.INSTANCE` once, when the class loads.
 */
package com.renterio.investments.order.orderpreview.compose;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import org.jetbrains.annotations.NotNull;

public final class OrderPreviewComposables {
    @NotNull
    public static final OrderPreviewComposables INSTANCE = new OrderPreviewComposables();
    @NotNull
    public static final ComposableLambdaImpl backIcon = new ComposableLambdaImpl(-1431198599, false, BackIconLambda.INSTANCE);
}
