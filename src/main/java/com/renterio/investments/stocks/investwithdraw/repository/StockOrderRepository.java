/*
 * Declares three order operations for stocks, each taking a Kotlin Continuation and producing an
 * Either of a Failure or a result. They fetch order conditions for a string and an OrderType,
 * fetch a preview for preview params, and place an order for order params.
 */
package com.renterio.investments.stocks.investwithdraw.repository;

import app.stocks.invest.StockOrderInteractor;
import app.stocks.invest.StockOrderPreviewInteractor;

import com.renterio.core.Either;
import com.renterio.core.Failure;
import com.renterio.investments.order.common.domain.models.OrderType;
import com.renterio.investments.stocks.investwithdraw.model.StockOrder;
import com.renterio.investments.stocks.investwithdraw.model.StockOrderConditions;
import com.renterio.investments.stocks.investwithdraw.model.StockOrderPreview;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.Continuation;

public interface StockOrderRepository {
    Object fetchOrderConditions(@NotNull String str, @NotNull OrderType orderType, @NotNull Continuation<? super Either<? extends Failure, StockOrderConditions>> continuation);

    Object fetchOrderPreview(@NotNull StockOrderPreviewInteractor.StockOrderPreviewParams stockOrderPreviewParams, @NotNull Continuation<? super Either<? extends Failure, StockOrderPreview>> continuation);

    /**
     * The return type is Object because a suspending method may return a suspension marker, and
     * the Either then arrives through the continuation.
     */
    Object placeOrder(@NotNull StockOrderInteractor.StockOrderParams stockOrderParams, @NotNull Continuation<? super Either<? extends Failure, StockOrder>> continuation);
}
