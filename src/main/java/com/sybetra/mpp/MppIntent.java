package com.sybetra.mpp;

import serialization.SerializedNameAlias;

/**
 * <p>Available push provisioning intents</p>
 */
public enum MppIntent
{
    /**
     * Push provisioning to a mobile wallet.
     */
    @SerializedNameAlias("PUSH_PROV_MOBILE")
    PUSH_PROV_MOBILE,

    /**
     * Push provisioning of a card on file.
     */
    @SerializedNameAlias("PUSH_PROV_ONFILE")
    PUSH_PROV_ONFILE,

    /**
     * Cross user push provisioning.
     */
    @SerializedNameAlias("PUSH_PROV_CROSS_USER")
    PUSH_PROV_CROSS_USER,

    /**
     * Cross device push provisioning.
     */
    @SerializedNameAlias("PUSH_PROV_CROSS_DEVICE")
    PUSH_PROV_CROSS_DEVICE,
}
