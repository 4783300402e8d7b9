/*
 * Builds an activation request and parses the server data into a ResultResponse. It routes the
 * outcome to an optional activate listener. The payload and the Gson instance go to the base
 * class. handleResult turns failures, null results and unsuccessful responses into MppError
 * callbacks.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

public class ActivateRequest extends BaseTokenRequest {
  private final Gson gson2;
  private final MppActivateListener listener;

  public ActivateRequest(
      @NonNull String paymentNetwork,
      String tokenRequestorName,
      String tokenRequestorId,
      @NonNull String tokenUniqueReference,
      @NonNull Gson gson2,
      MppActivateListener listener) {
    super(
        new ActivateRequestData(
            paymentNetwork, tokenRequestorName, tokenRequestorId, tokenUniqueReference),
        gson2);
    this.gson2 = gson2;
    this.listener = listener;
  }

  @Override
  public void handleResult(Result result) {
    // Without a listener the result is ignored and no callback runs.
    CoreListener coreListener = this.listener;
    if (coreListener != null) {
      if (result != null) {
        if (result.getFailure() != null) {
          // The failure is cast to MppError, so any failure placed in a Result for this request
          // must be one.
          this.listener.onFailure((MppError) result.getFailure());
        } else {
          ResultResponse response = (ResultResponse) result.getSuccess();
          if (response != null) {
            if (response.isSuccess()) {
              this.listener.onSuccess();
            } else {
              // An unsuccessful response passes the server message with code 507. A null response
              // or a null result uses code 507 with no message.
              this.listener.onFailure(new MppErrorImpl(507, response.getMessage()));
            }
          } else {
            this.listener.onFailure(new MppErrorImpl(507));
          }
        }
      } else {
        coreListener.onFailure(new MppErrorImpl(507));
      }

    }
  }

  @Override
  public ResultResponse parseResponseData(RemoteResponse response) {
    // Parsing reuses the Gson instance that was handed to the base class.
    return (ResultResponse) super.fromJsonElement(response.getData(), ResultResponse.class, this.gson2);
  }

  @Override
  public RequestTag getRequestLabel() {
    return Endpoints.activateEndpoint;
  }
}
