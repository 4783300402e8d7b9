/*
 * Adds nothing to `SdkMultipartRequest`; only its type sets it apart.
 */
package com.ixsafen.api.client;

public final class SdkMultipartRequestA extends SdkMultipartRequest {
    public SdkMultipartRequestA(String sdkSource, String sdkVersion) {
        super(sdkSource, sdkVersion);
    }
}
