/*
 * Builds a SardineExecutorInterface from an SdkModule plus providers of the Android Context, the
 * API Token and the IxsafenRemoteConfig. The constructor and create() only keep these references.
 * get() resolves all three providers and passes the values to the static provide method, which
 * delegates to the module's method of the same name and checks the result with
 * NullCheckHelper.checkNotNull. Because the token and remote config are read at get() time, each
 * call uses whatever values those providers hold at that moment.
 */
package com.ixsafen.android.sdk.capture.common.di;

import android.content.Context;

import com.ixsafen.android.sdk.capture.internal.config.IxsafenRemoteConfig;
import com.ixsafen.android.sdk.capture.network.SardineExecutorInterface;
import com.ixsafen.api.client.token.Token;
import com.ixsafen.javax.inject.Provider;

import preconditions.NullCheckHelper;

public final class SdkModule_ProvideSardineExecutor$ixsafen_capture_sdk_core_releaseFactory implements Provider {
    private final SdkModule module;

    private final Provider<Context> contextProvider;

    private final Provider<Token> tokenProvider;

    private final Provider<IxsafenRemoteConfig> remoteConfigProvider;

    public SdkModule_ProvideSardineExecutor$ixsafen_capture_sdk_core_releaseFactory(SdkModule module,
            Provider<Context> contextProvider, Provider<Token> tokenProvider,
            Provider<IxsafenRemoteConfig> remoteConfigProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.tokenProvider = tokenProvider;
        this.remoteConfigProvider = remoteConfigProvider;
    }

    @Override
    public SardineExecutorInterface get() {
        // The providers are resolved in argument order: context first, then token, then remote
        // config.
        return provideSardineExecutor$ixsafen_capture_sdk_core_release(module, contextProvider.get(), tokenProvider.get(), remoteConfigProvider.get());
    }

    public static SdkModule_ProvideSardineExecutor$ixsafen_capture_sdk_core_releaseFactory create(
            SdkModule module, Provider<Context> contextProvider, Provider<Token> tokenProvider,
            Provider<IxsafenRemoteConfig> remoteConfigProvider) {
        return new SdkModule_ProvideSardineExecutor$ixsafen_capture_sdk_core_releaseFactory(module, contextProvider, tokenProvider, remoteConfigProvider);
    }

    public static SardineExecutorInterface provideSardineExecutor$ixsafen_capture_sdk_core_release(
            SdkModule instance, Context context, Token token, IxsafenRemoteConfig remoteConfig) {
        SardineExecutorInterface sardineExecutor = instance.provideSardineExecutor$ixsafen_capture_sdk_core_release(context, token, remoteConfig);
        NullCheckHelper.checkNotNull(sardineExecutor);
        return sardineExecutor;
    }
}
