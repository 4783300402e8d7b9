package com.sybetra.mpp;

/**
 * Interface for GooglePay data changed listener.
 */
public interface GooglePayDataChangedListener extends com.google.android.gms.tapandpay.TapAndPay.DataChangedListener {

  /**
   * Method will be called on GooglePay data changed.
   */
  @Override
  void onDataChanged();
}
