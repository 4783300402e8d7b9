/*
 * Functional interface whose single method, cancel, may throw any Throwable.
 */
package app.cancel;

@FunctionalInterface
public interface Cancellable {
    void cancel() throws Throwable;
}
