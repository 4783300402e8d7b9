/*
 * Marker interface for buffers handed to encoder callbacks; it adds nothing beyond AutoCloseable's
 * close.
 */
package app.media;

public interface AutoCloseableBuffer extends AutoCloseable {
}
