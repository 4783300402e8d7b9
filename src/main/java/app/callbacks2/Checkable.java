/*
 * Declares a single yes-or-no readiness query for implementers to answer.
 */
package app.callbacks2;

public interface Checkable {

    boolean isReady();
}
