/*
 * Computes MD5 digests of strings and renders byte arrays as lowercase two-digit hex text.
 */
package app.util3

import java.security.MessageDigest

fun ByteArray.toHex() =
    joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }

fun md5(str: String): ByteArray {

    val md = MessageDigest.getInstance("MD5")
    return md.digest(str.toByteArray())
}
