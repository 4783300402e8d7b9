/*
 * sendRequest differs from sendEvent only by taking a StringCallback for its reply; in both, name
 * and data must be non-null.
 */
package app.messaging;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public interface MessageChannel {
  void flush();

  void sendRequest(
      String key, @NonNull String name, @NonNull JSONObject data, String extra, StringCallback callback);

  void sendEvent(String key, @NonNull String name, @NonNull JSONObject data, String extra);
}
