/*
 * Immutable value implementation of LogRequest. The private constructor stores all seven fields,
 * the getters return them unchanged, and equals, hashCode and toString each cover every field in
 * the same order. equals accepts any LogRequest and reads the other side through its getters, so
 * it can match another implementation that holds equal values. The nested Builder only has public,
 * nullable slots for the same seven values.
 */
package app.logging2;

import java.util.List;

public final class LogRequestValue extends LogRequest {
  public final long requestTimeMs;
  public final long requestUptimeMs;
  public final ClientInfo clientInfo;
  public final Integer logSource;
  public final String logSourceName;
  public final List<LogEvent> logEvents;
  public final QosTier qosTier;

  /**
   * Private, so only code inside this class can create instances; the event list is stored by
   * reference, so later changes to the caller's list show through getLogEvents.
   */
  private LogRequestValue(
      final long requestTimeMs,
      final long requestUptimeMs,
      final ClientInfo clientInfo,
      final Integer logSource,
      final String logSourceName,
      final List<LogEvent> logEvents,
      final QosTier qosTier) {
    this.requestTimeMs = requestTimeMs;
    this.requestUptimeMs = requestUptimeMs;
    this.clientInfo = clientInfo;
    this.logSource = logSource;
    this.logSourceName = logSourceName;
    this.logEvents = logEvents;
    this.qosTier = qosTier;
  }

  @Override
  public final ClientInfo getClientInfo() {
    return clientInfo;
  }

  @Override
  public final List<LogEvent> getLogEvents() {
    return logEvents;
  }

  @Override
  public final Integer getLogSource() {
    return logSource;
  }

  @Override
  public final String getLogSourceName() {
    return logSourceName;
  }

  @Override
  public final QosTier getQosTier() {
    return qosTier;
  }

  @Override
  public final long getRequestTimeMs() {
    return requestTimeMs;
  }

  @Override
  public final long getRequestUptimeMs() {
    return requestUptimeMs;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogRequest) {
      LogRequest that = (LogRequest) o;
      // The two longs compare with ==, and each object field compares null-safely: two nulls
      // match, and null against non-null does not. logEvents relies on List.equals, so both
      // element order and element equality count.
      return (this.requestTimeMs == that.getRequestTimeMs())
          && (this.requestUptimeMs == that.getRequestUptimeMs())
          && ((this.clientInfo == null) ? (that.getClientInfo() == null)
              : this.clientInfo.equals(that.getClientInfo()))
          && ((this.logSource == null) ? (that.getLogSource() == null)
              : this.logSource.equals(that.getLogSource()))
          && ((this.logSourceName == null) ? (that.getLogSourceName() == null)
              : this.logSourceName.equals(that.getLogSourceName()))
          && ((this.logEvents == null) ? (that.getLogEvents() == null)
              : this.logEvents.equals(that.getLogEvents()))
          && ((this.qosTier == null) ? (that.getQosTier() == null)
              : this.qosTier.equals(that.getQosTier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and then xors in each field, in the same order as equals, so equal
    // objects hash alike; a null field adds 0. Each long is folded to an int by xoring its high
    // and low halves: for requestTimeMs = (1L << 32) | 5, (x >>> 32) is 1, x ^ 1 leaves low bits
    // 4, and the cast gives 4.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((requestTimeMs >>> 32) ^ requestTimeMs);
    h$ *= 1000003;
    h$ ^= (int) ((requestUptimeMs >>> 32) ^ requestUptimeMs);
    h$ *= 1000003;
    h$ ^= (clientInfo == null) ? 0 : clientInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (logSource == null) ? 0 : logSource.hashCode();
    h$ *= 1000003;
    h$ ^= (logSourceName == null) ? 0 : logSourceName.hashCode();
    h$ *= 1000003;
    h$ ^= (logEvents == null) ? 0 : logEvents.hashCode();
    h$ *= 1000003;
    h$ ^= (qosTier == null) ? 0 : qosTier.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    // Lists the fields in declaration order under the LogRequest name; string concatenation prints
    // null fields as null instead of throwing.
    return "LogRequest{"
        + "requestTimeMs=" + requestTimeMs + ", "
        + "requestUptimeMs=" + requestUptimeMs + ", "
        + "clientInfo=" + clientInfo + ", "
        + "logSource=" + logSource + ", "
        + "logSourceName=" + logSourceName + ", "
        + "logEvents=" + logEvents + ", "
        + "qosTier=" + qosTier
        + "}";
  }

  /**
   * Boxed Long fields let an unset timestamp stay null instead of defaulting to 0.
   */
  public static final class Builder extends LogRequest.Builder {
    public Long requestTimeMs;
    public Long requestUptimeMs;
    public ClientInfo clientInfo;
    public Integer logSource;
    public String logSourceName;
    public List<LogEvent> logEvents;
    public QosTier qosTier;
  }
}
