/*
 * Validates the card id and card secret carried by card-based payloads, returning the first
 * problem as error 505, or null when both pass. ActivationRequest and TokenizationRequest run this
 * check before their own.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.regex.Pattern;

class CardRequest extends JsonPayload {
    /**
     * Both patterns accept one or more characters with no whitespace, so "ab c" fails even within
     * the length limits.
     */
    private static final Pattern CARD_ID_PATTERN = Pattern.compile("^\\S+$");
    private static final Pattern CARD_SECRET_PATTERN = Pattern.compile("^\\S+$");

    @SerializedName("cardId")
    private String cardId;

    @SerializedName("cardSecret")
    private String cardSecret;

    public CardRequest(String cardId, String cardSecret) {
        super();
        this.cardId = cardId;
        this.cardSecret = cardSecret;
    }

    @Override
    public MppError getBody() {
        // The checks run in order: id empty, id over 128, id whitespace, then secret empty, secret
        // over 64, secret whitespace. For example, a 129-character id is reported even when the
        // secret is also empty.
        if (TextUtils.isEmpty(cardId)) {
            return new MppErrorImpl(505, "Card Id is empty.");
        }

        if (cardId.length() > 128) {
            return new MppErrorImpl(505, "Card Id is too long.");
        }

        if (!CARD_ID_PATTERN.matcher(cardId).matches()) {
            return new MppErrorImpl(505, "Card Id is invalid.");
        }

        if (TextUtils.isEmpty(cardSecret)) {
            return new MppErrorImpl(505, "Card secret is null empty.");
        }

        if (cardSecret.length() > 64) {
            return new MppErrorImpl(505, "Card secret is too long.");
        }

        if (!CARD_SECRET_PATTERN.matcher(cardSecret).matches()) {
            return new MppErrorImpl(505, "Card secret is invalid.");
        }

        return null;
    }
}
