/*
 * Retry settings made of an attempt count, a starting delay and a linear or exponential backoff
 * kind, all fixed at construction.
 */
package app.messaging;

public final class RetryPolicy {
  public final int maxAttempts;

  public final long initialDelayMillis;

  public final BackoffType backoffType;

  public RetryPolicy(int maxAttempts, long initialDelayMillis, BackoffType backoffType) {
    this.maxAttempts = maxAttempts;
    // The stored delay is the argument times 1000: passing 3 stores 3000.
    this.initialDelayMillis = 1000L * initialDelayMillis;
    this.backoffType = backoffType;
  }

  public enum BackoffType {
    LINEAR, EXPONENTIAL;
  }
}
