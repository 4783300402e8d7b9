/*
 * Lets a frame return the frame that called it, so frames link into a chain.
 */
package app.coroutines;

public interface CallerFrame {

    CallerFrame getCallerFrame();
}
