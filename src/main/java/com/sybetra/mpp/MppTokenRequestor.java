/*
 * Gson-mapped description of a token requestor: its names, image asset, wallet and requestor IDs,
 * type, enabled account ranges and supported push methods. Every field starts null and stays null
 * when its key is absent. The getters return the stored values without checks or defaults.
 */
package com.sybetra.mpp;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class MppTokenRequestor
{
    @SerializedName("consumerFacingEntityName")
    private String consumerFacingEntityName = null;

    @SerializedName("enabledAccountRanges")
    private List<String> enabledAccountRanges = null;

    @SerializedName("imageAssetId")
    private String imageAssetId = null;

    @SerializedName("name")
    private String name = null;

    /**
     * The getter returns this array itself, so changes a caller makes to its elements are seen by
     * this object.
     */
    @SerializedName("supportedPushMethods")
    private MppPushMethod[] supportedPushMethods = null;

    /**
     * Boxed so that an absent key stays null; unboxing it to boolean without a null check throws
     * NullPointerException.
     */
    @SerializedName("supportsMultiplePushedCards")
    private Boolean supportsMultiplePushedCards = null;

    /**
     * Like every other field, this is not checked for presence, so callers must handle null.
     */
    @SerializedName("tokenRequestorId")
    private String tokenRequestorId = null;

    @SerializedName("tokenRequestorType")
    private MppTokenRequestorType tokenRequestorType = null;

    @SerializedName("walletId")
    private String walletId = null;

    public String getConsumerFacingEntityName()
    {
        return consumerFacingEntityName;
    }

    public List<String> getEnabledAccountRanges()
    {
        return enabledAccountRanges;
    }

    public String getImageAssetId()
    {
        return imageAssetId;
    }

    public String getName()
    {
        return name;
    }

    public MppPushMethod[] getSupportedPushMethods()
    {
        return supportedPushMethods;
    }

    public Boolean getSupportsMultiplePushedCards()
    {
        return supportsMultiplePushedCards;
    }

    public String getTokenRequestorId()
    {
        return tokenRequestorId;
    }

    public MppTokenRequestorType getTokenRequestorType()
    {
        return tokenRequestorType;
    }

    public String getWalletId()
    {
        return walletId;
    }
}
