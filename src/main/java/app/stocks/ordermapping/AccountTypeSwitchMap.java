/*
 * Fills an array indexed by AccountType ordinal with 1 for POCKET, 2 for INSTITUTION and 0 for any
 * other constant, so switch code can branch on those numbers.
 */
package app.stocks.ordermapping;

import com.renterio.investments_api.stocks.recurringorders.domain.model.AccountType;

public final class AccountTypeSwitchMap {
  public static final int[] $SwitchMap$com$plum$investments_api$stocks$recurringorders$domain$model$AccountType =
      new int[AccountType.values().length];

  static {
    // Each entry is guarded separately, so a NoSuchFieldError for one missing constant leaves its
    // slot at 0 without blocking the other.
    try {
      $SwitchMap$com$plum$investments_api$stocks$recurringorders$domain$model$AccountType[
              AccountType.POCKET.ordinal()] =
          1;
    } catch (NoSuchFieldError e) {
    }
    try {
      $SwitchMap$com$plum$investments_api$stocks$recurringorders$domain$model$AccountType[
              AccountType.INSTITUTION.ordinal()] =
          2;
    } catch (NoSuchFieldError e2) {
    }
  }
}
