/*
 * Wraps one MediaCodec output buffer by index and exposes its encoded bytes until the wrapper is
 * closed. The constructor fetches the buffer and creates a completion future through
 * ReferenceCompleter, which publishes its handle into an AtomicReference. Close releases the
 * buffer to the codec once and completes that handle, either with success or with the release
 * failure.
 */
package app.media;

import android.media.MediaCodec;

import androidx.annotation.NonNull;

import app.futures.Cancellable;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class MediaCodecOutputBuffer implements AutoCloseableBuffer {
    public final MediaCodec codec;
    public final int index;
    public final Cancellable.CompleterCallback completer;
    public final Cancellable.CompleterHandle<Void> future;
    public final ByteBuffer outputBuffer;
    public final MediaCodec.BufferInfo info;
    /**
     * Guards the single release, because a codec buffer index must not be released twice.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public MediaCodecOutputBuffer(
            @NonNull MediaCodec codec,
            int index,
            @NonNull MediaCodec.BufferInfo info)
            throws MediaCodec.CodecException {
        this.codec = Objects.requireNonNull(codec);
        this.index = index;
        this.outputBuffer = codec.getOutputBuffer(index);
        this.info = Objects.requireNonNull(info);
        AtomicReference<Cancellable.CompleterHandle<Void>> completerRef = new AtomicReference<>();
        // Kind 0 makes the resolver store the handle into completerRef, so the handle can be read
        // straight afterwards.
        this.completer = Cancellable.getFuture(new ReferenceCompleter(completerRef, 0));
        Cancellable.CompleterHandle<Void> handle = completerRef.get();
        // If the resolver did not run before getFuture returned, no handle exists and construction
        // fails.
        if (handle == null) {
            throw new NullPointerException();
        } else {
            this.future = handle;
        }
    }

    @NonNull
    public ByteBuffer getBuffer() {
        // After close the codec owns the buffer again, so reading it is refused.
        if (this.closed.get()) {
            throw new IllegalStateException("encoded data is closed.");
        } else {
            MediaCodec.BufferInfo info = this.info;
            // Example: offset 16 and size 100 give position 16 and limit 116, so the view covers
            // exactly the encoded bytes. The same ByteBuffer is returned each time, and each call
            // resets these bounds.
            int startOffset = info.offset;
            ByteBuffer outputBuffer = this.outputBuffer;
            ((Buffer) outputBuffer).position(startOffset);
            ((Buffer) outputBuffer).limit(info.offset + info.size);
            return outputBuffer;
        }
    }

    @Override
    public void close() {
        Cancellable.CompleterHandle<Void> completer = this.future;
        // getAndSet makes only the first close release the buffer; later calls do nothing.
        if (!this.closed.getAndSet(true)) {
            try {
                this.codec.releaseOutputBuffer(this.index, false);
            } catch (IllegalStateException e) {
                // The future completes exceptionally, and the early return skips the success
                // completion.
                completer.setException(e);
                return;
            }

            completer.set(null);
        }
    }
}
