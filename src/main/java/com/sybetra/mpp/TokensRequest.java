/*
 * Specialises BaseTokenRequest for listing tokens on a caller-chosen endpoint. It parses the data
 * into MppGetTokensResponseData and reports the network, last four digits and token ids to the
 * listener.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

/**
 * Request for getting the tokens of a card.
 */
class TokensRequest extends BaseTokenRequest {

    private RequestTag endpoint;
    private Gson gson;
    private MppGetTokensListener listener;

    public TokensRequest(@NonNull final RequestTag endpoint, @NonNull final JsonPayload payload, @NonNull final Gson gson, MppGetTokensListener listener) {
        super(payload, gson);
        this.endpoint = endpoint;
        this.gson = gson;
        this.listener = listener;
    }

    @Override
    public void handleResult(Result result) {
        CoreListener coreListener = this.listener;
        if (coreListener == null) {
            return;
        }
        // Unlike ReceiptRequest, a null result is reported as failure 507 and a result with
        // neither failure nor data as failure 501. So once a listener is set, it always gets
        // exactly one callback.
        if (result != null) {
            if (result.getFailure() != null) {
                this.listener.onFailure((MppError) result.getFailure());
            } else if (result.getSuccess() != null) {
                MppGetTokensResponseData response = (MppGetTokensResponseData) result.getSuccess();
                this.listener.onSuccess(response.getPaymentNetwork(), response.getLastFourDigits(), response.getTokensIdList());
            } else {
                this.listener.onFailure(new MppErrorImpl(501));
            }
        } else {
            coreListener.onFailure(new MppErrorImpl(507));
        }
    }

    @Override
    public MppGetTokensResponseData parseResponseData(RemoteResponse remoteResponse) {
        return (MppGetTokensResponseData) super.fromJsonElement(remoteResponse.getData(),
                MppGetTokensResponseData.class, gson);
    }

    @Override
    public RequestTag getRequestLabel() {
        return endpoint;
    }
}
