package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tapandpay.issuer.TokenInfo;

import java.util.List;

/**
 * Interface for GooglePay registered tokens listener.
 */
public interface GooglePayRegisteredTokensListener extends CoreListener<MppError> {

  /**
   * Method will be called on successful GooglePay registered tokens retrieval.
   *
   * @param registeredTokens List of GooglePay registered tokens.
   */
  void onSuccess(@NonNull List<TokenInfo> registeredTokens);
}
