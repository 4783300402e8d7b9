/*
 * Wraps SdkModule.provideModuleInstallClient as a Provider of the Play services
 * ModuleInstallClient. get() calls the static method, which queries the module and passes the
 * result through NullCheckHelper.checkNotNull.
 */
package com.ixsafen.android.sdk.capture.common.di;

import com.google.android.gms.common.moduleinstall.ModuleInstallClient;
import com.ixsafen.javax.inject.Provider;

import preconditions.NullCheckHelper;

public final class SdkModule_ProvideModuleInstallClientFactory implements Provider {
    private final SdkModule module;

    public SdkModule_ProvideModuleInstallClientFactory(SdkModule module) {
        this.module = module;
    }

    @Override
    public ModuleInstallClient get() {
        return provideModuleInstallClient(module);
    }

    /**
     * Equivalent to the constructor: the module is stored as given and is first used only when
     * get() runs.
     */
    public static SdkModule_ProvideModuleInstallClientFactory create(SdkModule module) {
        return new SdkModule_ProvideModuleInstallClientFactory(module);
    }

    public static ModuleInstallClient provideModuleInstallClient(SdkModule instance) {
        ModuleInstallClient installClient = instance.provideModuleInstallClient();
        NullCheckHelper.checkNotNull(installClient);
        return installClient;
    }
}
