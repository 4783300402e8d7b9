// Stand-in for the Google Pay wallet library's ApiTaskResult (not on Maven Central): a task's
// status and result as the payment sheet's activity result hands them back.
package com.google.android.gms.wallet.contract;

import com.google.android.gms.common.api.Status;

public final class ApiTaskResult<T> {
    private final T result;
    private final Status status;

    public ApiTaskResult(T result, Status status) {
        this.result = result;
        this.status = status;
    }

    public T getResult() {
        return result;
    }

    public Status getStatus() {
        return status;
    }
}
