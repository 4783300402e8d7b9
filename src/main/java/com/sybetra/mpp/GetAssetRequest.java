/*
 * Fetches the media contents of one asset. The asset id goes out in an AssetPayload whose
 * getBody() refuses an empty id before sending, the response data is parsed into
 * MediaContentsResponse, and handleResult() gives the listener its array or an MppError. Unlike
 * the other requests, the endpoint is always Endpoints.assetEndpoint.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * Request for the media contents (card art, terms) of an asset.
 */
class GetAssetRequest extends BaseTokenRequest {

    private final Gson gson;
    private final MppGetAssetListener listener;

    public GetAssetRequest(@NonNull String assetId, @NonNull Gson gson, MppGetAssetListener listener) {
        super(new AssetPayload(assetId), gson);
        this.gson = gson;
        this.listener = listener;
    }

    @Override
    public void handleResult(Result result) {
        if (listener == null) {
            return;
        }
        // Same order as the other requests: a missing result is 507, a failure value is passed on
        // as its MppError, and a success with no value is 501.
        if (result == null) {
            listener.onFailure(new MppErrorImpl(507));
        } else if (result.isFailure()) {
            listener.onFailure((MppError) result.getFailure());
        } else if (result.getSuccess() != null) {
            listener.onSuccess(((MediaContentsResponse) result.getSuccess()).getMediaContents());
        } else {
            listener.onFailure(new MppErrorImpl(501));
        }
    }

    @Override
    public MediaContentsResponse parseResponseData(RemoteResponse remoteResponse) {
        return (MediaContentsResponse) super.fromJsonElement(remoteResponse.getData(), MediaContentsResponse.class, gson);
    }

    @Override
    public RequestTag getRequestLabel() {
        return Endpoints.assetEndpoint;
    }

    /**
     * Body of the asset request.
     */
    static class AssetPayload extends JsonPayload {

        /**
         * toJson() writes this field as "assetId", the only field of the request body.
         */
        @SerializedName("assetId")
        private final String assetId;

        AssetPayload(String assetId) {
            this.assetId = assetId;
        }

        @Override
        public MppError getBody() {
            // TextUtils.isEmpty covers both null and "", so either one fails here with 505, and
            // the non-null return stops the request before it is sent.
            if (TextUtils.isEmpty(assetId)) {
                return new MppErrorImpl(505, "Asset Id is empty.");
            }
            return null;
        }
    }
}
