/*
 * Validates a list of cards for a request payload. A null or empty list gives error 505 with no
 * description; otherwise each card's own check runs in list order and the first error found is
 * returned.
 */
package com.sybetra.mpp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

class CardsRequest extends JsonPayload {
    @SerializedName("cards")
    private List<Card> cards;

    public CardsRequest(List<Card> cards) {
        super();
        this.cards = cards;
    }

    @Override
    public MppError getBody() {
        if (cards == null || cards.isEmpty()) {
            return new MppErrorImpl(505);
        }

        for (Card card : cards) {
            MppError errorMessage = card.getBody();
            if (errorMessage != null) {
                return errorMessage;
            }
        }
        return null;
    }
}
