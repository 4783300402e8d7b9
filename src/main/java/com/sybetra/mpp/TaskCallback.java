/*
 * A ValueHolder with an onStart hook, which CallbackAsyncTask calls before its background work.
 */
package com.sybetra.mpp;

interface TaskCallback extends ValueHolder {

  void onStart();

}
