package com.sybetra.mpp;

import java.util.List;

import serialization.SerializedNameAlias;

public class MppTokenRequestor
{
    /**
     * Every field stays null when the payload omits it; callers must null-check each getter.
     */
    @SerializedNameAlias("consumerFacingEntityName")
    private String consumerFacingEntityName = null;

    @SerializedNameAlias("enabledAccountRanges")
    private List<String> enabledAccountRanges = null;

    @SerializedNameAlias("imageAssetId")
    private String imageAssetId = null;

    @SerializedNameAlias("name")
    private String name = null;

    @SerializedNameAlias("supportedPushMethods")
    private MppPushMethod[] supportedPushMethods = null;

    /**
     * A Boolean, not boolean, so an absent value (null) stays distinct from false.
     */
    @SerializedNameAlias("supportsMultiplePushedCards")
    private Boolean supportsMultiplePushedCards = null;

    @SerializedNameAlias("tokenRequestorId")
    private String tokenRequestorId = null;

    @SerializedNameAlias("tokenRequestorType")
    private MppTokenRequestorType tokenRequestorType = null;

    @SerializedNameAlias("walletId")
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
        // Returns the field itself, not a copy, so changing the array changes this object.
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
