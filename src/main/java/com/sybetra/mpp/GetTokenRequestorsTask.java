/*
 * Requests the token requestors for a card. The constructor wraps x, y, the card number and the
 * scheme in a PanPayloadRequest for BaseTokenRequest. parseResponseData maps the response data to
 * TokenRequestorsResponse using the stored Gson, and handleResult forwards the outcome to the
 * listener.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

class GetTokenRequestorsTask extends BaseTokenRequest {
  
  private MppGetTokenRequestorsListener listener;
  
  public GetTokenRequestorsTask(@NonNull String x, @NonNull String y, @NonNull String cardNumber, @NonNull String cardScheme, @NonNull Gson gson, MppGetTokenRequestorsListener listener) {
    super(new PanPayloadRequest(x, y, cardNumber, cardScheme), gson);
    this.gson4 = gson;
    this.listener = listener;
  }

  private Gson gson4;

  @Override
  public void handleResult(Result result) {
    if(listener != null)
    {
      if(result != null)
      {
        // A failure is cast to MppError. A success whose value is null calls neither listener
        // method, while a null result calls onSuccess(null).
        if (result.isFailure()) {
          listener.onFailure((MppError) result.getFailure());
        } else if (result.getSuccess() != null) {
          listener.onSuccess(((TokenRequestorsResponse) result.getSuccess()).getRequestors());
        }
      } 
      else
      {
        listener.onSuccess(null);
      }
    }
  }

  @Override
  public TokenRequestorsResponse parseResponseData(RemoteResponse remoteResponse) {
    return (TokenRequestorsResponse) super.fromJsonElement(remoteResponse.getData(), TokenRequestorsResponse.class, gson4);
  }

  @Override
  public RequestTag getRequestLabel() {
    return Endpoints.tokenRequestorsWithEncryptedPanEndpoint;
  }

}
