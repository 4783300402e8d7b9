package com.sybetra.mpp;

import androidx.annotation.NonNull;

/**
 * Identifiers of the Samsung Pay wallet on this device, as Samsung Pay's getWalletInfo reports them.
 */
public class SamsungPayWalletInfo {

    private final String deviceId;
    private final String walletUserId;
    private final String walletDmId;

    public SamsungPayWalletInfo(@NonNull String deviceId, @NonNull String walletUserId, String walletDmId) {
        this.deviceId = deviceId;
        this.walletUserId = walletUserId;
        this.walletDmId = walletDmId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getWalletUserId() {
        return walletUserId;
    }

    public String getWalletDmId() {
        return walletDmId;
    }
}
