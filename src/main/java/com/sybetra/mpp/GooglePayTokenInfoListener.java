package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.android.gms.tapandpay.issuer.TokenInfo;

/**
 * Interface for GooglePay token information listener.
 */
public interface GooglePayTokenInfoListener extends CoreListener<MppError> {

  /**
   * Method will be called on successful GooglePay token information retrieval.
   *
   * @param tokenInfo {@link TokenInfo} of the retrieved token.
   */
  void onSuccess(@NonNull TokenInfo tokenInfo);
}
