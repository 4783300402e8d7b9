/*
 * Parsed data of the asset response: the asset's media contents array, refused when it holds
 * nothing.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

/**
 * Data of the asset response.
 */
class MediaContentsResponse implements Validatable {

    @SerializedName("mediaContents")
    private MppMediaContent[] mediaContents;

    public MppMediaContent[] getMediaContents() {
        return mediaContents;
    }

    @Override
    public MppError validate() {
        // A missing field and an empty array both give error 507.
        if (mediaContents == null || mediaContents.length == 0) {
            return new MppErrorImpl(507, "Media contents array is empty.");
        }
        return null;
    }
}
