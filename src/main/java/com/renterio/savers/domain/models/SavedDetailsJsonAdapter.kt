/*
 * Reads and writes SavedDetails as a JSON object with keys total and nextTransfer, using field
 * adapters that are looked up once when this adapter is built. fromJson accepts the keys in any
 * order, skips unknown ones and checks nextTransfer only after the object is closed.
 */
package com.renterio.savers.domain.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

public class SavedDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<SavedDetails>() {
  /**
   * selectName returns 0 for total, 1 for nextTransfer and -1 for any other key, so this order
   * must match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("total", "nextTransfer")

  private val nullableTotalSavedAdapter: JsonAdapter<TotalSaved?> = moshi.adapter(
    TotalSaved::class.java, emptySet(), "total")

  private val nextTransferAdapter: JsonAdapter<NextTransfer> = moshi.adapter(
    NextTransfer::class.java, emptySet(), "nextTransfer")

  /**
   * The capacity 34 is the exact length of the result: 21 for the prefix, 12 for the class name
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SavedDetails").append(')')
    }

  public override fun fromJson(reader: JsonReader): SavedDetails {
    var total: TotalSaved? = null
    var nextTransfer: NextTransfer? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> total = nullableTotalSavedAdapter.fromJson(reader)
        // An explicit null fails here at once, while an absent key fails only after endObject; if
        // a key repeats, the last value wins.
        1 -> nextTransfer = nextTransferAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nextTransfer",
            "nextTransfer", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return SavedDetails(
        total = total,
        nextTransfer = nextTransfer ?: throw Util.missingProperty("nextTransfer", "nextTransfer", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SavedDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("total")
    nullableTotalSavedAdapter.toJson(writer, value_.total)
    writer.name("nextTransfer")
    nextTransferAdapter.toJson(writer, value_.nextTransfer)
    writer.endObject()
  }
}
