// Stand-in for the Google Pay wallet library's PaymentsClient (not on Maven Central): Google Pay is
// not available here, so every payment request fails.
package com.google.android.gms.wallet;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    private final int environment;

    PaymentsClient(int environment) {
        this.environment = environment;
    }

    /** Google Pay is never ready here. */
    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new IllegalStateException("Google Pay is not available (environment " + environment + ")"));
    }
}
