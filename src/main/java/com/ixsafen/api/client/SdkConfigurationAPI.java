/*
 * Fetches the SDK configuration by passing the fingerprint and SDK version straight to the
 * service's getSdkConfig and returning its Single without changes.
 */
package com.ixsafen.api.client;

import com.ixsafen.api.client.data.SdkConfiguration;

import io.reactivex.Single;

public class SdkConfigurationAPI {
    private final IxsafenService ixsafenService;

    SdkConfigurationAPI(IxsafenService ixsafenService) {
        this.ixsafenService = ixsafenService;
    }

    Single<SdkConfiguration> get(String fingerprint, String sdkVersion) {
        return ixsafenService.getSdkConfig(fingerprint, sdkVersion);
    }
}
