/*
 * The response type that GetTokenRequestorsTask parses. validate returns code 507 for a null list
 * or for a requestor with an empty id, a null type or an empty consumer-facing entity name. It
 * returns null otherwise, including for an empty list.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;

class TokenRequestorsResponse implements Validatable
{
  @SerializedName("tokenRequestors")
  private List<MppTokenRequestor> requestors;

  public List getRequestors() {
    return requestors;
  }

  @Override
  public MppError validate()
  {
    if(requestors == null)
    {
      return new MppErrorImpl(507, "Token Requestors array is null.");
    }

    // Unlike TokenRequestorsPayload, this check skips the name, so a requestor with an empty name
    // passes.
    for (MppTokenRequestor tokenRequestor : requestors)
    {
      if (TextUtils.isEmpty(tokenRequestor.getTokenRequestorId()))
      {
        return new MppErrorImpl(507, "Token Requestor Id value is empty.");
      }

      if(tokenRequestor.getTokenRequestorType() == null)
      {
        return new MppErrorImpl(507, "Token Requestor type is empty.");
      }

      if(TextUtils.isEmpty(tokenRequestor.getConsumerFacingEntityName()))
      {
        return new MppErrorImpl(507, "Token Requestor Consumer Facing Entity Name is empty.");
      }
    }

    return null;
  }

}
