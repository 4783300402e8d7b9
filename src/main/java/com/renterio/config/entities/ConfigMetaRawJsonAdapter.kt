/*
 * Reads and writes ConfigMetaRaw as a JSON object with a single ltv_onboarding key, delegating the
 * number to Moshi's nullable Double adapter. fromJson records in a bit mask whether the key was
 * present. If it was, the primary constructor is called directly. Otherwise a cached reflective
 * synthetic constructor receives the mask so that Kotlin applies the default.
 */
package com.renterio.config.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfigMetaRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigMetaRaw>() {
  /**
   * Volatile makes a constructor looked up on one thread visible to others, and two threads that
   * both look it up get equivalent results.
   */
  @Volatile
  private var constructorRef: Constructor<ConfigMetaRaw>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
      "ltv_onboarding")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType, emptySet(), "ltv_onboarding")

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ConfigMetaRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): ConfigMetaRaw {
    // Bit mask of fields still at their default value
    var flags = -1
    var ltv_onboarding: Double? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ltv_onboarding = nullableDoubleAdapter.fromJson(reader)
          // Clearing bit 0 turns flags from -1 (all bits set) into -2, which marks the field as
          // supplied even when the JSON value is null.
          flags = flags and 0x1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A mask of -2 means the key was present, so the plain constructor is enough.
    if (flags == 0x1.inv()) {
      return ConfigMetaRaw(
          ltv_onboarding = ltv_onboarding
      )
    }
    val localConstructor: Constructor<ConfigMetaRaw> = this.constructorRef ?:
        ConfigMetaRaw::class.java.getDeclaredConstructor(Double::class.javaObjectType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // With the mask still at -1, the synthetic constructor substitutes the default null, and the
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
        ltv_onboarding,
        flags,
        null)
  }

  override fun toJson(writer: JsonWriter, value_: ConfigMetaRaw?) {
    if (value_ == null) {
      // Null values are rejected here, and a caller has to wrap the adapter with nullSafe to write
      // them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
          " values.")
    }
    writer.beginObject()
    writer.name("ltv_onboarding")
    nullableDoubleAdapter.toJson(writer, value_.ltv_onboarding)
    writer.endObject()
  }
}
