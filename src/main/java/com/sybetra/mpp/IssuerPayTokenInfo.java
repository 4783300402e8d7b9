/*
 * Immutable description of an issuer pay token: its card id, state, token and account PAN
 * suffixes, and expiry. The values are set once in the constructor and exposed through getters.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

public class IssuerPayTokenInfo {
  private final String cardId;
  private final IssuerPayTokenState tokenState;
  private final String tokenPanSuffix;
  private final String accountPanSuffix;
  private final String tokenExpiry;

  public IssuerPayTokenInfo(@NonNull String cardId, @NonNull IssuerPayTokenState tokenState, @NonNull String tokenPanSuffix, @NonNull String accountPanSuffix, @NonNull String tokenExpiry) {
    this.cardId = cardId;
    this.tokenState = tokenState;
    this.tokenPanSuffix = tokenPanSuffix;
    this.accountPanSuffix = accountPanSuffix;
    this.tokenExpiry = tokenExpiry;
  }

  public String getAccountPanSuffix() {
    return accountPanSuffix;
  }

  @NonNull
  public String getCardId() {
    return cardId;
  }

  public String getTokenExpiry() {
    return tokenExpiry;
  }

  public String getTokenPanSuffix() {
    return tokenPanSuffix;
  }

  @NonNull
  public IssuerPayTokenState getTokenState() {
    return tokenState;
  }

  @Override
  public String toString() {
    // Prints every field in braces with string values in single quotes. The state appears unquoted
    // through its own toString, under the label issuerPaytokenstate.
    return "{cardId='" + cardId + "', issuerPaytokenstate=" + tokenState + ", tokenPanSuffix='" + tokenPanSuffix + "', accountPanSuffix='" + accountPanSuffix + "', tokenExpiry='" + tokenExpiry + "'}";
  }
}
