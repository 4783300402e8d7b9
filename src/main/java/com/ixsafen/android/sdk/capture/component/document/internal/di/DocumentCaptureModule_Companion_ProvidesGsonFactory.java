/*
 * Supplies the Gson instance that DocumentCaptureModule.Companion builds, passing it through
 * NullCheckHelper.checkNotNull. One shared factory object is used for this, held in a holder
 * class.
 */
package com.ixsafen.android.sdk.capture.component.document.internal.di;

import com.google.gson.Gson;
import com.ixsafen.javax.inject.Provider;

import de.NullCheckHelper;

public final class DocumentCaptureModule_Companion_ProvidesGsonFactory implements Provider {
  @Override
  public Gson get() {
    // Calls the module on every get; whether the same Gson comes back each time depends on the
    // module.
    return providesGson();
  }

  public static DocumentCaptureModule_Companion_ProvidesGsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Gson providesGson() {
    Gson gson = DocumentCaptureModule.Companion.providesGson();
    NullCheckHelper.checkNotNull(gson);
    return gson;
  }

  public static final class InstanceHolder {
    private static final DocumentCaptureModule_Companion_ProvidesGsonFactory INSTANCE = new DocumentCaptureModule_Companion_ProvidesGsonFactory();

    private InstanceHolder() {}
  }
}
