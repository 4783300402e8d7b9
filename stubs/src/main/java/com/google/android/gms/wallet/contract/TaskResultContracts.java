// Stand-in for the Google Pay wallet library's TaskResultContracts (not on Maven Central): the
// payment sheet's activity result contract. Google Pay is not available here, so a launch answers
// at once with the task's failure (or a cancellation when the task holds no error).
package com.google.android.gms.wallet.contract;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

public final class TaskResultContracts {
    private TaskResultContracts() {}

    public static final class GetPaymentDataResult extends ActivityResultContract<Task<PaymentData>, ApiTaskResult<PaymentData>> {
        @Override
        public Intent createIntent(Context context, Task<PaymentData> input) {
            return new Intent();
        }

        @Override
        public ApiTaskResult<PaymentData> parseResult(int resultCode, Intent intent) {
            return new ApiTaskResult<>(null, new Status(CommonStatusCodes.CANCELED));
        }
    }
}
