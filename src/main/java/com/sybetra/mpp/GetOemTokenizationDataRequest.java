/*
 * Fetches a card's OEM tokenization data for a wallet push. The payload goes to the endpoint given
 * by the caller, the response data is parsed into MppGetOemTokenizationDataResponseData, and
 * handleResult() gives the listener that whole object rather than a single field of it.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * Request for the OEM (Google Pay or Samsung Pay) tokenization data of a card.
 */
class GetOemTokenizationDataRequest extends BaseTokenRequest {

    private final RequestTag endpoint;
    private final Gson gson;
    private final MppGetOemTokenizationDataListener listener;

    public GetOemTokenizationDataRequest(@NonNull RequestTag endpoint, @NonNull JsonPayload payload, @NonNull Gson gson,
                                         MppGetOemTokenizationDataListener listener) {
        super(payload, gson);
        this.endpoint = endpoint;
        this.gson = gson;
        this.listener = listener;
    }

    @Override
    public void handleResult(Result result) {
        if (listener == null) {
            return;
        }
        // A missing result is 507, a failure value is handed on as its MppError, and a success
        // that carries no data is 501.
        if (result == null) {
            listener.onFailure(new MppErrorImpl(507));
        } else if (result.isFailure()) {
            listener.onFailure((MppError) result.getFailure());
        } else if (result.getSuccess() != null) {
            listener.onSuccess((MppGetOemTokenizationDataResponseData) result.getSuccess());
        } else {
            listener.onFailure(new MppErrorImpl(501));
        }
    }

    @Override
    public MppGetOemTokenizationDataResponseData parseResponseData(RemoteResponse remoteResponse) {
        return (MppGetOemTokenizationDataResponseData) super.fromJsonElement(remoteResponse.getData(),
                MppGetOemTokenizationDataResponseData.class, gson);
    }

    @Override
    public RequestTag getRequestLabel() {
        return endpoint;
    }
}
