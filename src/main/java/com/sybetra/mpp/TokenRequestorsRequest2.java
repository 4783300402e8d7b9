/*
 * Requests token requestors for a list of account ranges. It wraps the ranges in AccountRangesData
 * for BaseTokenRequest, parses the response data into a TokenRequestorsPayload, labels itself with
 * Endpoints.tokenRequestorsEndpoint, and reports the outcome to an optional listener.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

class TokenRequestorsRequest2 extends BaseTokenRequest {

    private Gson gson;

    private MppGetTokenRequestorsListener listener;

    public TokenRequestorsRequest2(@NonNull List<String> accountRanges, @NonNull Gson gson, MppGetTokenRequestorsListener listener) {
        super(new AccountRangesData(accountRanges), gson);
        this.gson = gson;
        this.listener = listener;
    }

    /**
     * With no listener nothing happens. A null result is reported as a success with null, a
     * failure goes to onFailure, and a success whose payload is null produces no callback at all.
     */
    @Override
    public void handleResult(Result result) {
        if (listener != null) {
            if (result != null) {
                if (result.isFailure()) {
                    listener.onFailure((MppError) result.getFailure());
                } else if (result.getSuccess() != null) {
                    listener.onSuccess(((TokenRequestorsPayload) result.getSuccess()).getRequestors());
                }
            } else {
                listener.onSuccess(null);
            }
        }
    }

    @Override
    public TokenRequestorsPayload parseResponseData(RemoteResponse remoteResponse) {
        return (TokenRequestorsPayload) super.fromJsonElement(remoteResponse.getData(), TokenRequestorsPayload.class,
                gson);
    }

    @Override
    public RequestTag getRequestLabel() {
        return Endpoints.tokenRequestorsEndpoint;
    }
}
