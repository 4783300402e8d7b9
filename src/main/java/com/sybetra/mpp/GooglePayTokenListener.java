package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Interface for GooglePay token listener.
 */
public interface GooglePayTokenListener extends CoreListener<MppError> {

  /**
   * Method will be called on successful Google Pay token information arrival.
   *
   * @param tokenInfo Google Pay token information.
   */
  void onSuccess(@NonNull GooglePayTokenInfo tokenInfo);
}
