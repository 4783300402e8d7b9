/*
 * Adds nothing to `SdkMultipartRequest`; only its type sets it apart.
 */
package com.ixsafen.api.client;

public final class SdkMultipartRequestB extends SdkMultipartRequest {
    public SdkMultipartRequestB(String sdkSource, String sdkVersion) {
        super(sdkSource, sdkVersion);
    }
}
