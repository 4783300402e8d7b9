/*
 * Abstract batch of log requests, exposing its members as a non-null list.
 */
package app.logging2;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class BatchedLogRequest {
  @NonNull
  public abstract List<LogRequest> getLogRequests();
}
