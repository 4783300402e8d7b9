/*
 * Holds the activation payload that Gson serializes under the field names shown. getBody checks it
 * and returns an MppError for the first problem found, or null when the payload is acceptable.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class ActivateRequestData extends JsonPayload {
  @SerializedName("paymentNetwork")
  private final String paymentNetwork;

  @SerializedName("tokenRequestorName")
  private final String tokenRequestorName;

  @SerializedName("tokenRequestorId")
  private final String tokenRequestorId;

  @SerializedName("tokenUniqueReference")
  private final String tokenUniqueReference;

  public ActivateRequestData(
      @NonNull String paymentNetwork,
      String tokenRequestorName,
      String tokenRequestorId,
      @NonNull String tokenUniqueReference) {
    this.paymentNetwork = paymentNetwork;
    this.tokenRequestorName = tokenRequestorName;
    this.tokenRequestorId = tokenRequestorId;
    this.tokenUniqueReference = tokenUniqueReference;
  }

  @Override
  public MppError getBody() {
    // Checks run in order and stop at the first failure, so an empty payment network masks any
    // later problem. TextUtils.isEmpty treats null and "" the same way.
    if (TextUtils.isEmpty(this.paymentNetwork)) {
      return new MppErrorImpl(505, "Payment network is empty.");
    } else if (TextUtils.isEmpty(this.tokenUniqueReference)) {
      return new MppErrorImpl(505, "Token Unique Reference is empty.");
    } else {
      // Exactly one of name and id must be non-empty. Both empty or both set return code 505. For
      // example, name "A" with a null id returns null.
      return TextUtils.isEmpty(this.tokenRequestorName)
              == TextUtils.isEmpty(this.tokenRequestorId)
          ? new MppErrorImpl(505, "Either Token Requestor Name or Token Requestor Id must be set.")
          : null;
    }
  }
}
