/*
 * Immutable MppError that carries a numeric code, an optional description, an optional trace id
 * and a wallet error code. The shorter constructors default the missing parts to null and 0. The
 * name and base message come from MppErrorCode lookups on the code.
 */
package com.sybetra.mpp;

import android.text.TextUtils;

class MppErrorImpl implements MppError {

    private final int code;
    private final String description;
    private final String traceId;
    private final int walletErrorCode;

    public MppErrorImpl(int code) {
        this(code, null);
    }

    public MppErrorImpl(int code, String description) {
        this(code, description, null);
    }

    public MppErrorImpl(int code, String description, String traceId) {
        this(code, description, traceId, 0);
    }

    public MppErrorImpl(int code, String description, String traceId, int walletErrorCode) {
        this.code = code;
        this.description = description;
        this.traceId = traceId;
        this.walletErrorCode = walletErrorCode;
    }


    @Override
    public int getCode() {
        return code;
    }

    /**
     * The Google and wallet API error code getters both return the same stored value.
     */
    @Override
    public int getGoogleApiErrorCode() {
        return walletErrorCode;
    }

    @Override
    public String getMessage() {
        // The text looked up for the code comes first, and the description follows after a space.
        // For example, base "Invalid input." with description "Card Id is empty." gives "Invalid
        // input. Card Id is empty."; an empty base yields just the description.
        String message = MppErrorCode.getDescription(this.code);
        if (!TextUtils.isEmpty(this.description)) {
            message = message.length() > 0 ? message + " " + this.description : this.description;
        }
        return message;
    }

    @Override
    public String getTraceId() {
        return traceId;
    }

    @Override
    public String getName() {
        return MppErrorCode.getName(this.code);
    }

    @Override
    public int getWalletApiErrorCode() {
        return walletErrorCode;
    }

    @Override
    public String toString() {
        return "MppError[\n\tcode: " + this.getName() + "(" + this.code + ")\n" +
                "\tmessage: " + this.getMessage() + "\n" +
                "\ttraceId: " + this.traceId + "\n" +
                "\tWallet error code: " + this.walletErrorCode + "\n" +
                ']';
    }
}
