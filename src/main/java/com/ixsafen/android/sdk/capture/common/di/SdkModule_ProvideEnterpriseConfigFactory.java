/*
 * Supplies the SdkModule's EnterpriseConfig as a Provider. get() calls the static
 * provideEnterpriseConfig, which asks the module for the value and passes it through
 * NullCheckHelper.checkNotNull; nothing is cached here, so each get() asks the module again.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.ixsafen.android.sdk.capture.config.EnterpriseConfig;
import com.ixsafen.javax.inject.Provider;

import preconditions.NullCheckHelper;

public final class SdkModule_ProvideEnterpriseConfigFactory implements Provider {
    private final SdkModule module;

    public SdkModule_ProvideEnterpriseConfigFactory(SdkModule module) {
        this.module = module;
    }

    @Override
    public EnterpriseConfig get() {
        return provideEnterpriseConfig(module);
    }

    public static SdkModule_ProvideEnterpriseConfigFactory create(SdkModule module) {
        return new SdkModule_ProvideEnterpriseConfigFactory(module);
    }

    public static EnterpriseConfig provideEnterpriseConfig(SdkModule instance) {
        EnterpriseConfig enterpriseConfig = instance.provideEnterpriseConfig();
        NullCheckHelper.checkNotNull(enterpriseConfig);
        return enterpriseConfig;
    }
}
