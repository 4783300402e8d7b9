package com.renterio.investments.stocks.recurringorders.orders.data;

import com.renterio.investments.stocks.recurringorders.orders.data.entity.SolsaTiaRaw;
import com.renterio.investments.stocks.recurringorders.orders.data.entity.RecurringOrdersResponseRaw;

import kotlin.jvm.functions.Function1;

/**
 * Maps raw recurring order responses for the recurring orders repository.
 */
public final class RecurringOrdersMapper implements Function1 {
  /** Selects the mapping: 0 for all orders, 1 for a single order, anything else for the orders list. */
  public final int id;

  /**
   * The id is fixed at construction, so one instance always performs the same mapping.
   */
  public RecurringOrdersMapper(int id) {
    this.id = id;
  }

  @Override
  public final Object invoke(Object argument) {
    // Case 0 and the default both expect a RecurringOrdersResponseRaw, case 1 a single
    // SolsaTiaRaw; a mismatched argument throws ClassCastException.
    switch (id) {
      case 0:
        return RecurringOrdersRepositoryImpl$getAllRecurringOrders$1.extractOrders(
            (RecurringOrdersResponseRaw) argument
        );
      case 1:
        return RecurringOrdersRepositoryImpl$getSolsaTiaById$1.mapOrder(
            (SolsaTiaRaw) argument
        );
      default:
        return RecurringOrdersRepositoryImpl$getRecurringOrders$2.mapOrders(
            (RecurringOrdersResponseRaw) argument
        );
    }
  }
}
