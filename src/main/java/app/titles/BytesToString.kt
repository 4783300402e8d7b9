/*
 * Decodes a byte array as UTF-8 text into a String.
 */
package app.titles

import java.nio.charset.StandardCharsets

fun ByteArray.toUtf8String(): String {
    return String(this, StandardCharsets.UTF_8)
}
