package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Interface for GooglePay IsTokenized listener.
 */
public interface GooglePayIsTokenizedListener extends CoreListener<MppError> {

  /**
   * Method will be called on successful GooglePay tokenization check.
   *
   * @param isTokenized Result of the tokenization check.
   */
  void onSuccess(@NonNull Boolean isTokenized);
}
