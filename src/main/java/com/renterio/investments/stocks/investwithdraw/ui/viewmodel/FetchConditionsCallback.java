package com.renterio.investments.stocks.investwithdraw.ui.viewmodel;

import com.renterio.core.Failure;
import com.renterio.investments.stocks.investwithdraw.model.StockOrderConditions;

import kotlin.jvm.functions.Function1;

/**
 * Hands either the loaded stock order conditions or a failure to the conditions fetch of
 * {@link SellStocksOrderViewModel}.
 */
public final class FetchConditionsCallback implements Function1 {
  /** Selects the handler: 0 for loaded conditions, anything else for a failure. */
  public final int id;
  public final SellStocksOrderViewModel viewModel;

  public FetchConditionsCallback(SellStocksOrderViewModel model, int id) {
    this.id = id;
    viewModel = model;
  }

  @Override
  public final Object invoke(Object argument) {
    switch (id) {
      case 0:
        // With id 0 the argument must be a StockOrderConditions, or the cast throws
        // ClassCastException.
        return SellStocksOrderViewModel$fetchConditionsForStock$1.onConditionsLoaded(viewModel,
            (StockOrderConditions) argument
        );
      default:
        // Every id other than 0 ends up here, so the argument must then be a Failure.
        return SellStocksOrderViewModel$fetchConditionsForStock$1.onConditionsFailed(viewModel,
            (Failure) argument
        );
    }
  }
}
