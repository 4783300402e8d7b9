/*
 * Adds nothing to `SdkMultipartRequest`; only its type sets it apart.
 */
package com.ixsafen.api.client;

public final class SdkMultipartRequestC extends SdkMultipartRequest {
    public SdkMultipartRequestC(String sdkSource, String sdkVersion) {
        super(sdkSource, sdkVersion);
    }
}
