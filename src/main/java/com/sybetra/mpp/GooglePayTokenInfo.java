/*
 * Immutable description of a Google Pay token: its id, state, payment network and whether it is
 * the default. Every field is set once in the constructor and only read through getters.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

public class GooglePayTokenInfo {
  private final String tokenId;
  private final GooglePayTokenState tokenState;
  private final MppPaymentNetwork paymentNetwork;
  /**
   * A primitive boolean, so unlike the other fields it cannot be null.
   */
  private final boolean selectedAsDefault;

  public GooglePayTokenInfo(@NonNull String tokenId, @NonNull GooglePayTokenState tokenState, @NonNull MppPaymentNetwork paymentNetwork, boolean selectedAsDefault) {
    this.tokenId = tokenId;
    this.tokenState = tokenState;
    this.paymentNetwork = paymentNetwork;
    this.selectedAsDefault = selectedAsDefault;
  }

  @NonNull
  public MppPaymentNetwork getPaymentNetwork() {
    return paymentNetwork;
  }

  @NonNull
  public String getTokenId() {
    return tokenId;
  }

  @NonNull
  public GooglePayTokenState getTokenState() {
    return tokenState;
  }

  public boolean isSelectedAsDefault() {
    return selectedAsDefault;
  }
}
