/*
 * Reads and writes the JSON envelope of a price alerts response, whose only key is "data", holding
 * a PriceAlertsDataRaw handled by a nested Moshi adapter. While reading, fromJson records in a bit
 * mask which constructor parameters were found. It then calls either the plain constructor or a
 * reflective defaults constructor, which is looked up once and cached across calls.
 */
package com.renterio.investments.pricealerts.data.entity

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor

/**
 * Generated JsonAdapter for [PriceAlertsResponseRaw].
 */
public class PriceAlertsResponseRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PriceAlertsResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<PriceAlertsDataRaw> = moshi.adapter(PriceAlertsDataRaw::class.java,
      emptySet(), "data")

  /**
   * Set on the first use of the defaults constructor; if two threads race, the reflective lookup
   * is only repeated.
   */
  @Volatile
  private var constructorCache: Constructor<PriceAlertsResponseRaw>? = null

  override fun fromJson(reader: JsonReader): PriceAlertsResponseRaw {
    var data: PriceAlertsDataRaw? = null

    reader.beginObject()
    // All bits set means every defaulted parameter is still missing; reading "data" clears bit 0,
    // leaving 0xfffffffe, and a repeated "data" key simply overwrites the earlier value.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name: skip it and its value.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected here rather than replaced by the default.
          data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
          mask = 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    if (mask == 0xfffffffe.toInt()) {
      // Every defaulted parameter was read, so call the primary constructor directly.
      return PriceAlertsResponseRaw(
          data = data as PriceAlertsDataRaw
      )
    }
    // Some defaulted parameters are missing: use the synthetic defaults constructor.
    val localConstructor: Constructor<PriceAlertsResponseRaw> = this.constructorCache
        ?: PriceAlertsResponseRaw::class.java.getDeclaredConstructor(PriceAlertsDataRaw::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
    return localConstructor.newInstance(
      data,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: PriceAlertsResponseRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PriceAlertsResponseRaw").append(')') }
}
