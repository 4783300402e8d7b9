/*
 * Specialises BaseTokenRequest for receipt calls on a caller-chosen endpoint. It parses the data
 * into MppGetTokenizationReceiptResponseData and passes the receipt and push methods to the
 * listener.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * Request for getting a tokenization receipt.
 */
class ReceiptRequest extends BaseTokenRequest {
    private RequestTag endpoint;
    private Gson gson;
    private MppGetTokenizationReceiptListener listener;

    public ReceiptRequest(RequestTag endpoint, final JsonPayload payload, @NonNull final Gson gson, MppGetTokenizationReceiptListener listener) {
        super(payload, gson);
        this.endpoint = endpoint;
        this.gson = gson;
        this.listener = listener;
    }

    @Override
    public void handleResult(Result result) {

        // With no listener the result is dropped. A null result is reported as a success with two
        // null values, not as a failure.
        if (listener == null) {
            return;
        }

        if (result == null) {
            listener.onSuccess(null, null);
            return;
        }

        if (result.isFailure()) {
            listener.onFailure((MppError) result.getFailure());
        } else if (result.getSuccess() != null) {
            listener.onSuccess(
                    ((MppGetTokenizationReceiptResponseData) result.getSuccess()).getPushAccountReceipt(),
                    ((MppGetTokenizationReceiptResponseData) result.getSuccess()).getAvailablePushMethods());
        }
    }

    @Override
    public MppGetTokenizationReceiptResponseData parseResponseData(RemoteResponse remoteResponse) {
        return (MppGetTokenizationReceiptResponseData) super.fromJsonElement(remoteResponse.getData(),
                MppGetTokenizationReceiptResponseData.class, gson);
    }

    @Override
    public RequestTag getRequestLabel() {
        return endpoint;
    }
}
