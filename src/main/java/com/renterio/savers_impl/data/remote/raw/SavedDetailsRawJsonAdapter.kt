/*
 * Maps SavedDetailsRaw to and from a JSON object with the keys total and next_transfer. Since
 * neither property has a default, fromJson keeps no bitmask and calls the constructor directly
 * once the loop ends. The total may be absent or null, but next_transfer must be present and
 * non-null or reading fails.
 */
package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SavedDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<SavedDetailsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("total",
      "next_transfer")

  private val totalAdapter: JsonAdapter<TotalSavedRaw?> =
      moshi.adapter(TotalSavedRaw::class.java, emptySet(), "total")

  private val nextTransferAdapter: JsonAdapter<NextTransferRaw> =
      moshi.adapter(NextTransferRaw::class.java, emptySet(), "nextTransfer")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SavedDetailsRaw").append(')') }

  override fun fromJson(reader: JsonReader): SavedDetailsRaw {
    var total: TotalSavedRaw? = null
    // This is nullable only while reading; it must hold a value by the time the constructor is
    // called.
    var nextTransfer: NextTransferRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> total = totalAdapter.fromJson(reader)
        // An explicit JSON null here fails at once with unexpectedNull, and a repeated key simply
        // overwrites the earlier value.
        1 -> nextTransfer = nextTransferAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("nextTransfer", "next_transfer",
              reader)
        else -> Unit
      }
    }
    reader.endObject()
    // A missing next_transfer key reaches here still null and raises missingProperty.
    return SavedDetailsRaw(
        total = total,
        nextTransfer = nextTransfer ?: throw Util.missingProperty("nextTransfer", "next_transfer", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavedDetailsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("total")
    totalAdapter.toJson(writer, value_.total)
    writer.name("next_transfer")
    nextTransferAdapter.toJson(writer, value_.nextTransfer)
    writer.endObject()
  }
}
