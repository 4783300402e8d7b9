/*
 * Receives a successful request's result as a non-null JSON object.
 */
package app.messaging;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface JsonCallback {
  void onResult(@NonNull JSONObject json);
}
