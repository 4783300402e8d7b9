/*
 * Requests the token requestors for a list of cards. The cards are wrapped in a CardsRequest body,
 * the response data is parsed into TokenRequestorsConfig, and handleResult turns the outcome into
 * a single call on MppGetTokenRequestorsListener.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.List;

class TokenRequestorsRequest extends BaseTokenRequest {

    /**
     * The same Gson given to the base class, passed again to fromJsonElement when parsing.
     */
    private Gson gson2;
    private MppGetTokenRequestorsListener requestorsListener2;

    public TokenRequestorsRequest(@NonNull List<Card> cards,
                                  @NonNull Gson gson, MppGetTokenRequestorsListener listener) {
        super(new CardsRequest(cards), gson);
        this.gson2 = gson;
        this.requestorsListener2 = listener;
    }

    @Override
    public void handleResult(Result requestorResultWrapper) {
        // Without a listener the result is dropped. A null result reports success with a null
        // list, a failure is cast to MppError, and a non-failure result with no success value
        // produces no callback.
        if (this.requestorsListener2 != null) {
            if (requestorResultWrapper != null) {
                if (requestorResultWrapper.isFailure()) {
                    this.requestorsListener2.onFailure((MppError) requestorResultWrapper.getFailure());
                    return;
                }
                if (requestorResultWrapper.getSuccess() != null) {
                    final TokenRequestorsConfig response = (TokenRequestorsConfig) requestorResultWrapper.getSuccess();
                    this.requestorsListener2.onSuccess(response.getTokenRequestors());
                    return;
                }
            } else {
                requestorsListener2.onSuccess(null);
            }
        }
    }

    @Override
    public TokenRequestorsConfig parseResponseData(final RemoteResponse remoteResponse) {
        // A response whose data cannot become TokenRequestorsConfig fails in this cast or in the
        // base parsing.
        return (TokenRequestorsConfig) super.fromJsonElement(remoteResponse.getData(), TokenRequestorsConfig.class, this.gson2);
    }

    @Override
    public RequestTag getRequestLabel() {
        return Endpoints.tokenRequestorsWithSecretEndpoint;
    }
}
