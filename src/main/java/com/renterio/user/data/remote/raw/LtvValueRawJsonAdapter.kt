/*
 * Reads and writes LtvValueRaw as a JSON object with a number "value" and a boolean "submitted".
 * fromJson records in a bit mask which keys appeared. If both keys appeared it uses the primary
 * constructor. If one was missing it uses a reflected constructor that takes the mask and fills
 * the missing fields with their defaults, and that constructor is looked up once and cached.
 */
package com.renterio.user.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LtvValueRawJsonAdapter(moshi: Moshi) : JsonAdapter<LtvValueRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value", "submitted")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "submitted")

  @Volatile
  private var constructorRef: Constructor<LtvValueRaw>? = null

  override fun fromJson(reader: JsonReader): LtvValueRaw {
    var value: Double = 0.0
    var submitted: Boolean = false
    // Starts with every bit set, and each key read clears its bit (value 0x1, submitted 0x2), so a
    // bit still set marks an absent key.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws instead of falling back to a default, because the local is a
          // non-null Double.
          value = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value",
              reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          submitted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("submitted",
              "submitted", reader)
          mask = mask and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With both keys present the mask equals ~0x3. With only "value" the mask is ~0x1, and the set
    // bit 0x2 tells the other constructor to default submitted.
    return if (mask == 0x00000003.inv()) {
      LtvValueRaw(
          value = value,
          submitted = submitted
      )
    } else {
      val localConstructor: Constructor<LtvValueRaw> = this.constructorRef ?:
          LtvValueRaw::class.java.getDeclaredConstructor(Double::class.java, Boolean::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          value,
          submitted,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: LtvValueRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    doubleAdapter.toJson(writer, value_.value)
    writer.name("submitted")
    booleanAdapter.toJson(writer, value_.submitted)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("LtvValueRaw").append(')') }
}
