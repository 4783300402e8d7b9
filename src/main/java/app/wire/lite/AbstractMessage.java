/*
 * Supplies a builder base whose mergeFrom and clone delegate to abstract methods that subclasses
 * implement. It also supplies an input stream wrapper that caps how many bytes can be read or
 * skipped from another stream. The wrapper keeps a remaining count that successful reads and skips
 * lower, and it reports end of stream once that count is used up.
 */
package app.wire.lite;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class AbstractMessage implements MessageLite {

    public static abstract class AbstractBuilder<BuilderType extends AbstractBuilder>
            implements MessageLite.Builder {
        @Override
        public MessageLite.Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            // Delegating lets subclasses return their own BuilderType while this override still
            // satisfies the interface's return type.
            return mergeFromInput(input, extensionRegistry);
        }

        @Override
        public Object clone() throws CloneNotSupportedException {
            // The copy comes from the subclass's cloneBuilder; this method adds nothing of its
            // own.
            return cloneBuilder();
        }

        public abstract BuilderType cloneBuilder();

        public abstract BuilderType mergeFromInput(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException;

        /** Input stream that reads at most a fixed number of bytes from the wrapped stream. */
        public static final class LimitedInputStream extends FilterInputStream {
            /**
             * Bytes still allowed. It starts at the limit and drops by each count read or skipped.
             */
            public int remaining;

            public LimitedInputStream(InputStream stream, int limit) {
                super(stream);
                remaining = limit;
            }

            @Override
            public final int available() throws IOException {
                // Caps the answer at remaining, so with 10 bytes buffered and 4 allowed it reports
                // 4.
                return Math.min(super.available(), remaining);
            }

            @Override
            public final int read() throws IOException {
                if (remaining <= 0) {
                    return -1;
                }
                int result = super.read();
                // Only an actual byte uses up allowance; a -1 from the wrapped stream leaves
                // remaining as it was.
                if (result >= 0) {
                    remaining--;
                }
                return result;
            }

            @Override
            public final long skip(long n) throws IOException {
                long skipped = super.skip(Math.min(n, remaining));
                // Skipping is capped like reading, so asking to skip 100 with 30 remaining skips
                // at most 30 and leaves remaining at 30 minus the count skipped.
                if (skipped >= 0L) {
                    remaining = (int) (remaining - skipped);
                }
                return skipped;
            }

            @Override
            public final int read(byte[] buffer, int offset, int length) throws IOException {
                int limit = remaining;
                if (limit <= 0) {
                    return -1;
                }
                // Requests at most remaining bytes: with remaining 3 and length 8, only 3 are
                // asked for, and remaining then falls by the number actually read.
                int result = super.read(buffer, offset, Math.min(length, limit));
                if (result >= 0) {
                    remaining -= result;
                }
                return result;
            }
        }
    }
}
