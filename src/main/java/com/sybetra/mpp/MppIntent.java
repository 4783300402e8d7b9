package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

/**
 * <p>Available push provisioning intents</p>
 */
public enum MppIntent
{
    /**
     * Push provisioning to a mobile wallet.
     */
    @SerializedName("PUSH_PROV_MOBILE")
    PUSH_PROV_MOBILE,

    /**
     * Push provisioning of a card on file.
     */
    @SerializedName("PUSH_PROV_ONFILE")
    PUSH_PROV_ONFILE,

    /**
     * Cross user push provisioning.
     */
    @SerializedName("PUSH_PROV_CROSS_USER")
    PUSH_PROV_CROSS_USER,

    /**
     * Cross device push provisioning.
     */
    @SerializedName("PUSH_PROV_CROSS_DEVICE")
    PUSH_PROV_CROSS_DEVICE,
}
