/*
 * Two-method result callback taking an untyped success object or a boxed error code that may be
 * null.
 */
package com.sybetra.mpp;

interface ResultCallback
{
    void onSuccess(Object obj);
    void onError(final Integer errorCode);
}
