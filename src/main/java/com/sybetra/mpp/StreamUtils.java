/*
 * Reads an input stream to its end into one byte array; the stream is left open for the caller to
 * close.
 */
package com.sybetra.mpp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class StreamUtils {
    private StreamUtils() {
    }

    public static byte[] readAllBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];
        for (int read = inputStream.read(buffer); read != -1; read = inputStream.read(buffer)) {
            // Partial reads are copied into an array of exact size, so only the bytes actually
            // read are appended; a 5000-byte stream may arrive as 2048, 2048 and 904.
            if (read == 2048) {
                byteArrayOutputStream.write(buffer);
            } else {
                byte[] chunk = new byte[read];
                HexUtils.copyBytes(buffer, 0, chunk, 0, read);
                byteArrayOutputStream.write(chunk);
            }
        }
        return byteArrayOutputStream.toByteArray();
    }
}
