package com.sybetra.mpp;

/**
 * <p>MppError interface</p>
 * <p>Represents occurred error</p>
 */
public interface MppError
{

    /**
     * <p>Get error code</p>
     *
     * @return integer representing the error code
     * @see MppErrorCode
     */
    int getCode();

    /**
     * <p>Get textual error name</p>
     * <p>
     * Please refer {@link MppErrorCode#getName(int)} for details.
     *
     * @return textual error name, for example, "DATA_VALIDATION_ERROR" or "OPERATION_CANCELLED_BY_USER"
     */
    String getName();

    /**
     * <p>Get trace id of failed operation</p>
     * <p>Use this value to debug internal issues and operation attempts</p>
     *
     * @return textual representation of failed operation unique identifier
     */
    String getTraceId();

    /**
     * <p>Get textual error description</p>
     *
     * @return textual error description, for example, "Data validation failed. Invalid request data."
     */
    String getMessage();

    /**
     * <p>If the error is related to Google Pay, this method provides additional error code</p>
     * <p>
     * Please refer to the Google Pay API documentation for details.
     *
     * @return integer representing the Google Pay error code
     */
    @Deprecated
    int getGoogleApiErrorCode();

    /**
     * <p>If the error is related to Wallet API (Google Pay, Samsung Pay, etc), this method
     * provides additional error code</p>
     * <p>
     * Please refer to the Wallet API specific documentation for details.
     *
     * @return integer representing the Wallet API error code
     */
    int getWalletApiErrorCode();
}
