package com.sybetra.mpp;

import androidx.annotation.Keep;

/**
 * How a token requestor accepts a pushed card (the "type" of an available push method).
 */
@Keep
public enum MppPushMethod {
    ANDROID,
    IOS,
    WEB
}
