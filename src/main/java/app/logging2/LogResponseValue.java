/*
 * Immutable LogResponse holding one wait time. It has value equality against any LogResponse and a
 * hash that folds the long's high and low 32 bits together.
 */
package app.logging2;

public final class LogResponseValue extends LogResponse {
  public final long nextRequestWaitMillis;

  public LogResponseValue(final long nextRequestWaitMillis) {
    // Stored as given, with no range check, so zero and negative waits pass through.
    this.nextRequestWaitMillis = nextRequestWaitMillis;
  }

  @Override
  public final long getNextRequestWaitMillis() {
    return nextRequestWaitMillis;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LogResponse) {
      LogResponse that = (LogResponse) o;
      return (this.nextRequestWaitMillis == that.getNextRequestWaitMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (int) ((nextRequestWaitMillis >>> 32) ^ nextRequestWaitMillis);
    return h$;
  }

  @Override
  public String toString() {
    return "LogResponse{"
        + "nextRequestWaitMillis=" + nextRequestWaitMillis
        + "}";
  }
}
