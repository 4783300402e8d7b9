package com.sybetra.mpp;

/**
 * Outcome of one request: either a success value or a failure value (an MppError for the
 * requests of this SDK). The setters return this, so callers write new Result().setFailure(x).
 */
class Result {

    private Object success;
    private Object failure;

    public Result setSuccess(Object success) {
        this.success = success;
        return this;
    }

    public Result setFailure(Object failure) {
        this.failure = failure;
        return this;
    }

    public Object getSuccess() {
        return success;
    }

    public Object getFailure() {
        return failure;
    }

    public boolean isFailure() {
        return failure != null;
    }
}
