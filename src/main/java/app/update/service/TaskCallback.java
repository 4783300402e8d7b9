/*
 * Callback interface with one onResult method that takes no arguments.
 */
package app.update.service;

public interface TaskCallback {

  void onResult();
}
