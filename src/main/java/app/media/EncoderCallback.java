/*
 * Defines the listener contract for encoder lifecycle events: start, each input buffer made ready,
 * encode errors, and stop with an error value. NO_OP implements all four methods as empty bodies,
 * so it can stand in wherever a callback is required.
 */
package app.media;

import androidx.annotation.NonNull;
import androidx.camera.video.internal.encoder.EncodeException;

import app.encoder.EncodeError;

public interface EncoderCallback {
    void onStarted();

    void onInputReady(@NonNull AutoCloseableBuffer buffer);

    void onEncodeError(@NonNull EncodeException e);

    void onStopped(@NonNull EncodeError encodeError);

    EncoderCallback NO_OP = new EncoderCallback() {
        @Override
        public final void onStarted() {
        }

        @Override
        public final void onInputReady(@NonNull AutoCloseableBuffer buffer) {
        }

        @Override
        public final void onEncodeError(@NonNull EncodeException e) {
        }

        @Override
        public final void onStopped(@NonNull EncodeError encodeError) {
        }
    };
}
