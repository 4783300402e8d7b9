/*
 * Reads and writes PeriodicityRaw as a JSON object with type and next_on fields, both nullable and
 * both defaulted. fromJson tracks the fields it read in bits 0 and 1 of a mask and then chooses
 * the direct constructor or the reflective defaults constructor, which is cached in
 * constructorRef.
 */
package com.renterio.investments.order.frequencypicker.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class PeriodicityRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PeriodicityRaw>() {
  /**
   * selectName returns 0 for type and 1 for next_on, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "next_on")

  private val nullablePeriodicityTypeRawAdapter: JsonAdapter<PeriodicityTypeRaw?> =
      moshi.adapter(PeriodicityTypeRaw::class.java, emptySet(), "type")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "next_on")

  @Volatile
  private var constructorRef: Constructor<PeriodicityRaw>? = null

  override fun toString(): String =
      buildString(36) {
        append("GeneratedJsonAdapter(").append("PeriodicityRaw").append(')') }

  override fun fromJson(reader: JsonReader): PeriodicityRaw {
    // Bit 0 stands for type and bit 1 for next_on. A cleared bit means the JSON supplied that
    // field.
    var mask0 = -1
    var type: PeriodicityTypeRaw? = null
    var next_on: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike periodicity in the response adapter, an explicit null is accepted here and
          // still counts as read.
          type = nullablePeriodicityTypeRawAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          next_on = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both fields appeared. With only type
    // present, mask0 is 0xfffffffe, so the reflective path runs and bit 1 makes next_on default to
    // null.
    if (mask0 == 0xfffffffc.toInt()) {
       // All parameters with defaults are set, invoke the constructor directly
      return PeriodicityRaw(
          type = type,
          next_on = next_on
      )
    } else {
       // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PeriodicityRaw> = this.constructorRef ?:
          PeriodicityRaw::class.java.getDeclaredConstructor(PeriodicityTypeRaw::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask tells the synthetic constructor which parameters to replace with their declared
      // defaults, and null fills the marker slot.
      return localConstructor.newInstance(
          type,
          next_on,
          mask0,
          null
      ) as PeriodicityRaw
    }
  }

  override fun toJson(writer: JsonWriter, `value_`: PeriodicityRaw?) {
    if (`value_` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both fields are always written, as JSON null when they are unset.
    writer.beginObject()
    writer.name("type")
    nullablePeriodicityTypeRawAdapter.toJson(writer, `value_`.type)
    writer.name("next_on")
    nullableStringAdapter.toJson(writer, `value_`.next_on)
    writer.endObject()
  }
}
