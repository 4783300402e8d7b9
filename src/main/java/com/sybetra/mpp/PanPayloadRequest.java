/*
 * Serializes card details under the JSON key "encryptedPayload". getBody returns a validation
 * result: code 505 when the payload is missing, otherwise whatever CardDetails.validate returns.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

class PanPayloadRequest extends JsonPayload {

  @SerializedName("encryptedPayload")
  private CardDetails payload;

  public PanPayloadRequest(String x, String y, String cardNumber, String cardScheme) {
    payload = new CardDetails(x,y, cardNumber, cardScheme);
  }

  @Override
  public MppError getBody() {
    if (payload == null) {
      return new MppErrorImpl(
          505, "PAN payload is empty."
      );
    } else {
      return payload.validate();
    }
  }
}
