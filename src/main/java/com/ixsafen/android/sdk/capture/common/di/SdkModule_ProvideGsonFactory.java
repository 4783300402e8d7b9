/*
 * Exposes SdkModule's Gson as a Provider. get() defers to the static provideGson, which fetches
 * the instance from the module and runs it through NullCheckHelper.checkNotNull before returning
 * it.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.google.gson.Gson;
import com.ixsafen.javax.inject.Provider;

import preconditions.NullCheckHelper;

public final class SdkModule_ProvideGsonFactory implements Provider {
    private final SdkModule module;

    public SdkModule_ProvideGsonFactory(SdkModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static SdkModule_ProvideGsonFactory create(SdkModule module) {
        return new SdkModule_ProvideGsonFactory(module);
    }

    public static Gson provideGson(SdkModule instance) {
        Gson gson = instance.provideGson();
        NullCheckHelper.checkNotNull(gson);
        return gson;
    }
}
