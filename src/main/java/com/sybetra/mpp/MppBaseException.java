/*
 * Checked exception base that stores its message and error code as an MppErrorImpl, which
 * subclasses expose through getMppError.
 */
package com.sybetra.mpp;

import androidx.annotation.NonNull;

abstract class MppBaseException extends Exception {

    protected final MppError mMppError;

    public MppBaseException(@NonNull String message, int errorCode) {
        super(message);
        mMppError = new MppErrorImpl(errorCode, message);
    }

    public abstract MppError getMppError();
}
