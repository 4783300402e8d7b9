package app.payments3;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.l_2;

/**
 * A class representing the result of an asynchronous operation: the returned value together with
 * its status.
 *
 * @param <T> type of the returned value.
 */
public final class Result<T> {
  /**
   * Typed Object rather than T, so reading it needs a cast back to T.
   */
  public final Object result;
  public final Status status;

  public Result(T result, @NonNull Status status) {
    this.result = result;
    this.status = status;
  }

  /**
   * Leaves result null, for when only a status is known.
   */
  public Result(@NonNull Status status) {
    this(null, status);
  }

  @Override
  @NonNull
  public final String toString() {
    l_2.a_2 helper = l_2.b(this);
    helper.a(status, "status");
    helper.a(result, "result");
    return helper.toString();
  }
}
