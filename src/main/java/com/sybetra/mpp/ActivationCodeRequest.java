/*
 * Fetches a card's activation code. The base request sends the payload to the endpoint given by
 * the caller, parseResponseData() turns the response data into ActivationCodeData, and
 * handleResult() hands the listener either the code string or an MppError.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * Request for the activation code of a card pushed to a wallet.
 */
class ActivationCodeRequest extends BaseTokenRequest {

    private final RequestTag endpoint;
    private final Gson gson;
    private final MppActivationCodeListener listener;

    public ActivationCodeRequest(@NonNull RequestTag endpoint, @NonNull JsonPayload payload, @NonNull Gson gson,
                                 MppActivationCodeListener listener) {
        super(payload, gson);
        this.endpoint = endpoint;
        this.gson = gson;
        this.listener = listener;
    }

    @Override
    public void handleResult(Result result) {
        // With no listener the outcome is dropped without notice.
        if (listener == null) {
            return;
        }
        // Checked in this order: no result at all is error 507, a failure value is passed on as
        // the MppError it holds, and a result with neither value is error 501.
        if (result == null) {
            listener.onFailure(new MppErrorImpl(507));
        } else if (result.isFailure()) {
            listener.onFailure((MppError) result.getFailure());
        } else if (result.getSuccess() != null) {
            listener.onSuccess(((ActivationCodeData) result.getSuccess()).getActivationCode());
        } else {
            listener.onFailure(new MppErrorImpl(501));
        }
    }

    @Override
    public ActivationCodeData parseResponseData(RemoteResponse remoteResponse) {
        return (ActivationCodeData) super.fromJsonElement(remoteResponse.getData(), ActivationCodeData.class, gson);
    }

    @Override
    public RequestTag getRequestLabel() {
        return endpoint;
    }
}
