/*
 * Converts the check/reason error object between JSON and KYCErrorRaw, decoding check through the
 * adapter Moshi supplies for KYCChecksRaw. fromJson records the keys it reads in a bitmask. When
 * both keys arrive it calls the primary constructor. Otherwise a cached reflective
 * default-argument constructor fills each missing field with the data class default: DOCUMENT for
 * check or an empty reason.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class KYCErrorRawJsonAdapter(moshi: Moshi) : JsonAdapter<KYCErrorRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("check", "reason")

  private val checkAdapter: JsonAdapter<KYCChecksRaw> = moshi.adapter(KYCChecksRaw::class.java,
      emptySet(), "check")

  private val reasonAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  @Volatile
  private var constructorRef: Constructor<KYCErrorRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(KYCErrorRaw)"

  override fun fromJson(reader: JsonReader): KYCErrorRaw {
    var check: KYCChecksRaw? = null
    var reason: String? = null
    // Bit 0 tracks check and bit 1 tracks reason; a bit that is still set means that key never
    // appeared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null for either key throws instead of falling back to the default.
          check = checkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check", "check",
              reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          reason = reasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
              reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -4, meaning both low bits are cleared; if only reason came, mask0 is -2 and
    // the defaults path supplies check = DOCUMENT.
    if (mask0 == 0xfffffffc.toInt()) {
      return KYCErrorRaw(
        check = check as KYCChecksRaw,
        reason = reason as String
      )
    } else {
      // The reflective lookup happens only on the first partial object; the volatile field makes
      // the cached constructor visible to other threads.
      val localConstructor: Constructor<KYCErrorRaw> = this.constructorRef ?:
          KYCErrorRaw::class.java.getDeclaredConstructor(KYCChecksRaw::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      return localConstructor.newInstance(
          check,
          reason,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: KYCErrorRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("check")
    checkAdapter.toJson(writer, value.check)
    writer.name("reason")
    reasonAdapter.toJson(writer, value.reason)
    writer.endObject()
  }
}
