/*
 * Compares two SavingRuleItem values by their getOrder results through CollatorUtils.compare;
 * other argument types fail the cast.
 */
package com.renterio.savers_impl.ui;

import comparison.CollatorUtils;

import java.util.Comparator;

public final class OrderComparator<T> implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      return CollatorUtils.compare(((SavingRuleItem)first).getOrder(), ((SavingRuleItem)second).getOrder());
   }
}
