/*
 * Shared failure callback that the listener interfaces extend with their own onSuccess.
 */
package com.sybetra.mpp;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
interface CoreListener<T> {
  void onFailure(@NonNull T mppError);
}
