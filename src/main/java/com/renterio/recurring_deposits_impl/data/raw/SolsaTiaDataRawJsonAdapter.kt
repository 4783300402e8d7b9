/*
 * Reads and writes the envelope object whose single key, data, holds the list of recurring orders.
 * The array is passed to a list adapter built from the Moshi instance. Other keys are skipped, and
 * the object is built only after the whole envelope has been read, so an absent or null data key
 * throws rather than yielding an empty list.
 */
package com.renterio.recurring_deposits_impl.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.io.IOException

/**
 * Moshi adapter for [SolsaTiaDataRaw].
 */
class SolsaTiaDataRawJsonAdapter(moshi: Moshi) : JsonAdapter<SolsaTiaDataRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * The element type is built with Types, so every entry decodes as SolsaTiaRaw. One bad
   * element fails the whole list.
   */
  private val dataAdapter: JsonAdapter<List<SolsaTiaRaw>> =
      moshi.adapter<List<SolsaTiaRaw>>(Types.newParameterizedType(List::class.java,
      SolsaTiaRaw::class.java), emptySet(), "data")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SolsaTiaDataRaw {
    // An empty JSON array is valid and gives an empty list; only null or an absent key is
    // rejected.
    var data_: List<SolsaTiaRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)

        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }

      }
    }
    reader.endObject()
    return SolsaTiaDataRaw(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SolsaTiaDataRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The list is written as a JSON array, and each element goes through the adapter Moshi holds
    // for SolsaTiaRaw.
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SolsaTiaDataRaw)"
}
