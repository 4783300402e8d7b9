/*
 * Reads and writes SimpleInstitutionRaw as a JSON object keyed display_name, logo, transfer_method
 * and default_consent_duration. fromJson scans the object once, decoding the three string keys
 * with nullableStringAdapter and the duration with nullableIntAdapter. It clears one localMask bit
 * for each key it meets and skips unknown keys. If all four keys appeared, it calls the primary
 * constructor. Otherwise it passes the mask to a cached reflective constructor that supplies
 * defaults for the unseen parameters. toJson rejects a null value and writes the four keys in a
 * fixed order.
 */
package com.renterio.banks_impl.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class SimpleInstitutionRawJsonAdapter(moshi: Moshi) : JsonAdapter<SimpleInstitutionRaw>() {
  /**
   * selectName returns the position in this list (0 to 3), or -1 for an unknown key, matching the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display_name", "logo",
      "transfer_method", "default_consent_duration")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "displayName")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "defaultConsentDuration")

  @Volatile
  private var constructorRef: Constructor<SimpleInstitutionRaw>? = null

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("SimpleInstitutionRaw").append(')') }

  override fun fromJson(reader: JsonReader): SimpleInstitutionRaw {
    var localMask = -1
    var displayName: String? = null
    var logo: String? = null
    var transferMethod: String? = null
    var defaultConsentDuration: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          displayName = nullableStringAdapter.fromJson(reader)
          // Cleared bit means constructor param was handled
          localMask = localMask and (0x1.inv())
        }
        1 -> {
          logo = nullableStringAdapter.fromJson(reader)
          // Cleared bit means constructor param was handled
          localMask = localMask and (0x2.inv())
        }
        2 -> {
          transferMethod = nullableStringAdapter.fromJson(reader)
          // Cleared bit means constructor param was handled
          localMask = localMask and (0x4.inv())
        }
        3 -> {
          defaultConsentDuration = nullableIntAdapter.fromJson(reader)
          // Cleared bit means constructor param was handled
          localMask = localMask and (0x8.inv())
        }
      }
    }
    reader.endObject()
    // All fields were present, so no defaults are needed
    return if (localMask == 0xfffffff0.toInt()) {
      SimpleInstitutionRaw(
          displayName = displayName,
          logo = logo,
          transferMethod = transferMethod,
          defaultConsentDuration = defaultConsentDuration
      )
    } else {
      // Example: an object with only display_name and logo clears bits 0 and 1, leaving localMask
      // at 0xfffffffc. Bits 2 and 3 stay set, so transferMethod and defaultConsentDuration take
      // their declared defaults. The looked-up signature is the four fields, then the Int mask,
      // then the marker, which is passed as null.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SimpleInstitutionRaw::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaObjectType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      localConstructor.newInstance(
          displayName,
          logo,
          transferMethod,
          defaultConsentDuration,
          localMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SimpleInstitutionRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value_.displayName)
    writer.name("logo")
    nullableStringAdapter.toJson(writer, value_.logo)
    writer.name("transfer_method")
    nullableStringAdapter.toJson(writer, value_.transferMethod)
    writer.name("default_consent_duration")
    nullableIntAdapter.toJson(writer, value_.defaultConsentDuration)
    writer.endObject()
  }
}
