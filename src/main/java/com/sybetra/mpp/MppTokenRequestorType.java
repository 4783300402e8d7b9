package com.sybetra.mpp;

import androidx.annotation.Keep;

/**
 * Kind of token requestor a card can be pushed to.
 */
@Keep
public enum MppTokenRequestorType {
    WALLET,
    MERCHANT
}
