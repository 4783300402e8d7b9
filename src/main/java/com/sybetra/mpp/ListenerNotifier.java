/*
 * Delivers MppError failures to a CoreListener and does nothing for a null listener. A null error
 * becomes code 501 with "Unknown error.".
 */
package com.sybetra.mpp;

final class ListenerNotifier {

  private ListenerNotifier() {

  }

  public static void notifyFailure(CoreListener listener, MppError error) {
    if (listener != null) {
      if (error != null) {
        listener.onFailure(error);
      } else {
        listener.onFailure(new MppErrorImpl(501, "Unknown error."));
      }
    }
  }

  public static void notifyError(CoreListener listener, int code) {
    // A code rejected by MppErrorCode.isErrorCode is dropped without notifying the listener.
    if (listener != null && MppErrorCode.isErrorCode(code)) {
      notifyFailure(listener, new MppErrorImpl(code));
    }
  }

  public static void notifyError(CoreListener listener, int code, String message) {
    if (listener != null && MppErrorCode.isErrorCode(code)) {
      notifyFailure(listener, new MppErrorImpl(code, message));
    }
  }

}
