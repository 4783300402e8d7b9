package app.payments3;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.PaymentData;

/**
 * Base class for parsing the result of a task or of a payment activity.
 *
 * @param <T> type of the result of the operation, for instance, PaymentData.
 */
public abstract class PaymentDataResultParser<T>
    extends ResultParser<T, Result<T>> {
  @Override
  @NonNull
  public final Result<T> fromTask(@NonNull Task<T> task) {
    final Result<T> result;
    if (task.isSuccessful()) {
      result = new Result<>(task.getResult(), Status.RESULT_SUCCESS);
    } else if (task.isCanceled()) {
      // Uses CANCELED with a message, unlike parseResult, which returns Status.RESULT_CANCELED.
      result = new Result<>(new Status(CommonStatusCodes.CANCELED, "The task has been canceled."));
    } else {
      final Status status = this.errorStatus;
      if (status != null) {
        result = new Result<>(status);
      } else {
        result = new Result<>(Status.RESULT_INTERNAL_ERROR);
      }
    }
    return result;
  }

  /**
   * Creates a result object from the intent.
   *
   * @param intent Resulting intent from the started activity.
   * @return null if data is not present in the intent, otherwise the payment data.
   */
  public abstract PaymentData getPaymentData(@NonNull Intent intent);

  @NonNull
  @Override
  public Result<T> parseResult(int resultCode, Intent intent) {
    switch (resultCode) {
      case Activity.RESULT_OK:
        final T result = intent != null ? (T) getPaymentData(intent) : null;
        if (result != null) {
          return new Result<>(result, Status.RESULT_SUCCESS);
        }
        break;
      case Activity.RESULT_CANCELED:
        return new Result<>(null, Status.RESULT_CANCELED);
    }
    return new Result<>(null, Status.RESULT_INTERNAL_ERROR);
  }
}
