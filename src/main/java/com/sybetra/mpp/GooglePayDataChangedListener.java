package com.sybetra.mpp;

/**
 * Interface for GooglePay data changed listener.
 */
public interface GooglePayDataChangedListener extends pay.PayApi.OnDataChangedListener {

  /**
   * Method will be called on GooglePay data changed.
   */
  @Override
  void onDataChanged();
}
