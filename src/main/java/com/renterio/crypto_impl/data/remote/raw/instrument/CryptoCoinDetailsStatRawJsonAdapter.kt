/*
 * Serializes CryptoCoinDetailsStatRaw as a JSON object with label and value keys, both handled by
 * a single nullable String adapter. fromJson clears a mask bit for each key it finds and uses the
 * ordinary constructor only when both keys appeared. Otherwise it fetches the defaults constructor
 * by reflection once and caches it.
 */
package com.renterio.crypto_impl.data.remote.raw.instrument

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
  "DEPRECATION",
  "UNCHECKED_CAST",
  "USELESS_CAST",
  "unused"
)
internal class CryptoCoinDetailsStatRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CryptoCoinDetailsStatRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
    "label",
    "value"
  )

  private val stringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "label")

  @Volatile
  private var constructorRef: Constructor<CryptoCoinDetailsStatRaw>? = null

  override fun fromJson(reader: JsonReader): CryptoCoinDetailsStatRaw {
    var label: String? = null
    var value: String? = null

    // Bit 0 tracks label and bit 1 tracks value; a bit still set after the loop means that key was
    // absent.
    var mask_: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          label = stringAdapter.fromJson(reader)
          mask_ = mask_ and 0x0000_0001.inv()
        }

        1 -> {
          value = stringAdapter.fromJson(reader)
          mask_ = mask_ and 0x0000_0002.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    val result: CryptoCoinDetailsStatRaw
    // 0xfffffffc has bits 0 and 1 cleared. If only label arrived, the mask stays 0xfffffffe and
    // value takes its default.
    if (mask_ == 0xffff_fffc.toInt()) {
      result = CryptoCoinDetailsStatRaw(
          label = label,
          value = value
      )
    } else {
      var constructor: Constructor<CryptoCoinDetailsStatRaw>? = this.constructorRef
      if (constructor == null) {
        constructor = CryptoCoinDetailsStatRaw::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = constructor
      }
      // The arguments are the two fields, the mask, then null for the marker parameter.
      result = constructor.newInstance(label, value, mask_, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: CryptoCoinDetailsStatRaw?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("label")
    stringAdapter.toJson(writer, value_.label)
    writer.name("value")
    stringAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Capacity 46 is the exact length of GeneratedJsonAdapter(CryptoCoinDetailsStatRaw): 20
   * characters, plus 24, plus two parentheses.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter").append('(').append("CryptoCoinDetailsStatRaw").append(')')
    }
}
