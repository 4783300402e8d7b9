/*
 * On foreground, asks the lazily held AuthorizationGuard to refresh authorization state; on
 * background, saves a time reading in its shared preferences.
 */
package com.renterio.app;

import android.os.SystemClock;

import com.renterio.platform.lifecycle.AuthorizationGuard;
import com.renterio.platform.lifecycle.ForegroundObserver;

import kotlin.Lazy;

public final class AppLifecycleObserver implements ForegroundObserver.ForegroundListener {
   public final Lazy<AuthorizationGuard> sessionStore;

   public AppLifecycleObserver(final Lazy<AuthorizationGuard> sessionStore) {
      this.sessionStore = sessionStore;
   }

   @Override
   public final void onForeground() {
      this.sessionStore.getValue().refreshAuthorizationState();
   }

   @Override
   public final void onBackground() {
      AuthorizationGuard guard = this.sessionStore.getValue();
      // elapsedRealtime counts milliseconds since boot and starts again from 0 after a reboot, so
      // the stored value only compares with readings from the same boot.
      long elapsedRealtime = SystemClock.elapsedRealtime();
      // setLong takes the value first and the key second.
      guard.getSharedPrefsRepository().setLong(elapsedRealtime, "last_authorization_permission_timestamp");
   }
}
