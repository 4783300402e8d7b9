/*
 * Adds nothing to `SdkMultipartRequest`; only its type sets it apart.
 */
package com.ixsafen.api.client;

public final class SdkMultipartRequestD extends SdkMultipartRequest {
    public SdkMultipartRequestD(String sdkSource, String sdkVersion) {
        super(sdkSource, sdkVersion);
    }
}
