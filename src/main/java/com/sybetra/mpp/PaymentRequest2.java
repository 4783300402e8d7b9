/*
 * Request body that bundles encrypted card fields with wallet, device and app-instance
 * identifiers; Gson writes the card fields under "encryptedPayload".
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

class PaymentRequest2 extends JsonPayload
{
	@SerializedName("encryptedPayload")
	private CardDetails payload;
	@SerializedName("walletId")
	private String walletId;
	@SerializedName("deviceId")
	private String deviceId;
	@SerializedName("paymentAppInstanceId")
	private String paymentAppInstanceId;

	public PaymentRequest2(final String encPan, final String encExpiryDate, final String encCvv, final String cardId,
		final String walletId, final String deviceId, final String paymentAppInstanceId)
	{
		this.payload = new CardDetails(encPan, encExpiryDate, encCvv, cardId);
		this.walletId = walletId;
		this.deviceId = deviceId;
		this.paymentAppInstanceId = paymentAppInstanceId;
	}

	/**
	 * Checks run in order and the first failure returns a 505 error, otherwise the result of the
	 * card details' own validation is returned. An instance id of 48 characters passes, while 49
	 * gives "too long". walletId and deviceId are not checked here.
	 */
	@Override
	public MppError getBody()
	{
		if (payload == null)
		{
			return new MppErrorImpl(505, "PAN payload is empty.");
		}
		else if (TextUtils.isEmpty(paymentAppInstanceId))
		{
			return new MppErrorImpl(505, "Payment App Instance Id is empty.");
		}
		else if (paymentAppInstanceId.length() > 48)
		{
			return new MppErrorImpl(505, "Payment App Instance Id is too long.");
		}

		return payload.validate();
	}
}
