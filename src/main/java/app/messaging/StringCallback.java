/*
 * Receives a single string result; MessageChannel.sendRequest takes this type.
 */
package app.messaging;

public interface StringCallback {
  void onResult(String value);
}
