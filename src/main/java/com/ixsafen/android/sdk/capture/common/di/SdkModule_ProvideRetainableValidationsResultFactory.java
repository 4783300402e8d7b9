/*
 * Supplies a RetainableValidationsResult from SdkModule to the injection graph. The factory stores
 * only the module; each get() calls the static provideRetainableValidationsResult, which obtains
 * the value from the module and checks it with NullCheckHelper.checkNotNull before returning it.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.internal.validation.RetainableValidationsResult;
import com.ixsafen.javax.inject.Provider;

import preconditions.NullCheckHelper;

public final class SdkModule_ProvideRetainableValidationsResultFactory implements Provider {
    private final SdkModule module;

    public SdkModule_ProvideRetainableValidationsResultFactory(SdkModule module) {
        this.module = module;
    }

    /**
     * Nothing is cached here, so whether callers share one result object depends on what the
     * module returns each time.
     */
    @Override
    public RetainableValidationsResult get() {
        return provideRetainableValidationsResult(module);
    }

    public static SdkModule_ProvideRetainableValidationsResultFactory create(SdkModule module) {
        return new SdkModule_ProvideRetainableValidationsResultFactory(module);
    }

    public static RetainableValidationsResult provideRetainableValidationsResult(SdkModule instance) {
        RetainableValidationsResult validationsResult = instance.provideRetainableValidationsResult();
        NullCheckHelper.checkNotNull(validationsResult);
        return validationsResult;
    }
}
