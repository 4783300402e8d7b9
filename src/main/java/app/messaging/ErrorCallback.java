/*
 * Receives a non-null error message when a request's outcome fails.
 */
package app.messaging;

import androidx.annotation.NonNull;

public interface ErrorCallback {
  void onError(@NonNull String message);
}
