/*
 * Reads one length-prefixed message from a stream. It decodes a varint size, limits a coded input
 * to that many bytes, parses through the subclass's parsePartialFrom, then requires a last tag of
 * 0 and an initialized message. Failures surface as InvalidProtocolBufferException. Where a
 * message was already built, it is assigned to the exception's a field before the throw. The
 * initialization check is also offered as a static helper.
 */
package app.wire.lite;

import java.io.IOException;
import java.io.InputStream;

import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public abstract class AbstractParser<MessageType extends MessageLite> implements Parser<MessageType> {
    static {
        // Reading the field forces ExtensionRegistryLite to be initialised.
        int initFlag = ExtensionRegistryLite.initFlag;
    }

    /**
     * Helper method to check if message is initialized.
     *
     * @throws InvalidProtocolBufferException if it is not initialized.
     */
    public static void checkInitialized(MessageLite message)
            throws InvalidProtocolBufferException {
        // A null message passes silently; only a non-null message whose isInitialized returns
        // false is rejected.
        if (message != null && !message.isInitialized()) {
            Throwable uninitialized;
            // Either constructor is used here only to produce the text for the thrown
            // InvalidProtocolBufferException.
            if (message instanceof AbstractMessage) {
                uninitialized = new UninitializedMessageException((AbstractMessage) message);
            } else {
                uninitialized = new UninitializedMessageException(message);
            }
            InvalidProtocolBufferException exception =
                    new InvalidProtocolBufferException(uninitialized.getMessage());
            exception.a = message;
            throw exception;
        }
    }

    public final MessageLite parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        int size;
        try {
            // A -1 before any length byte means the stream has ended, and the method returns null
            // instead of throwing.
            int firstByte = input.read();
            if (firstByte == -1) {
                return null;
            }
            size = firstByte;
            // Decode the length prefix as a varint; bits beyond 32 are read and discarded.
            if ((size & 0x80) != 0) {
                // Keeps the low seven bits. For bytes 0xAC 0x02, size becomes 0x2C | (0x02 << 7) =
                // 44 + 256 = 300, and the loop stops because 0x02 has no continuation bit.
                size &= 0x7f;
                int offset = 7;
                readVarint:
                {
                    // Adds up to four more seven-bit groups, at shifts 7, 14, 21 and 28.
                    for (; offset < 32; offset += 7) {
                        int next = input.read();
                        if (next == -1) {
                            throw InvalidProtocolBufferException.a();
                        }
                        size |= (next & 0x7f) << offset;
                        if ((next & 0x80) == 0) {
                            break readVarint;
                        }
                    }
                    // Continuation bytes beyond the fifth are read but not added to size. Ten
                    // bytes in total that all have the high bit set reach the malformed-varint
                    // throw.
                    for (; offset < 64; offset += 7) {
                        int next = input.read();
                        if (next == -1) {
                            throw InvalidProtocolBufferException.a();
                        }
                        if ((next & 0x80) == 0) {
                            break readVarint;
                        }
                    }
                    throw new InvalidProtocolBufferException("CodedInputStream encountered a malformed varint.");
                }
            }
        } catch (IOException e) {
            // I/O errors while reading the prefix are rethrown as InvalidProtocolBufferException
            // carrying the original message text.
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        // Wrapping the raw stream with the decoded size stops the parser from reading past this
        // message into whatever follows.
        InputStream limitedInput = new AbstractMessage.AbstractBuilder.LimitedInputStream(input, size);
        CodedInputStream codedInput = CodedInputStream.newInstance(limitedInput);
        MessageType message = parsePartialFrom(codedInput, extensionRegistry);
        try {
            // Requires the last tag read to be 0. On failure, the partially parsed message is
            // attached to the exception before it is rethrown.
            codedInput.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            e.a = message;
            throw e;
        }
        // Runs only after the tag check passes, so a message ending on the wrong tag is reported
        // for that rather than for missing fields.
        checkInitialized(message);
        return message;
    }
}
