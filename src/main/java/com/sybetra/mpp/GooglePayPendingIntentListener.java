package com.sybetra.mpp;

import android.app.PendingIntent;

import androidx.annotation.NonNull;

/**
 * Interface for GooglePay pending intent listener.
 */
public interface GooglePayPendingIntentListener extends CoreListener<MppError> {

  /**
   * Method will be called on successful GooglePay pending intent arrival.
   *
   * @param pendingIntent GooglePay pending intent.
   */
  void onSuccess(@NonNull PendingIntent pendingIntent);
}
