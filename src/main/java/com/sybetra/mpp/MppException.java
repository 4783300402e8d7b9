/*
 * Exception built from a message and an integer code, both passed to the base class, and
 * getMppError returns the inherited mMppError field.
 */
package com.sybetra.mpp;

public class MppException extends MppBaseException
{
    public MppException(final String message, final int code)
    {
        super(message, code);
    }

    @Override
    public MppError getMppError()
    {
        return mMppError;
    }
}
