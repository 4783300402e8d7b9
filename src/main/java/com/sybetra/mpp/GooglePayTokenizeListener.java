package com.sybetra.mpp;

/**
 * Result of tokenizing a card in Google Pay: the token data handed back by the wallet.
 */
public interface GooglePayTokenizeListener extends CoreListener<MppError> {
    void onSuccess(String token, String tokenId, MppPaymentNetwork paymentNetwork);
}
