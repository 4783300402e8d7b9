/*
 * Supplies start, end and current times as long millisecond values.
 */
package app.clock;

public interface TimeSource {
    long getEndTimeMillis();

    long getNowMillis();

    long getStartTimeMillis();
}
