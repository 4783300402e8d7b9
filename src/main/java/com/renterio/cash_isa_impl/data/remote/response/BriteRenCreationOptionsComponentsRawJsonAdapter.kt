/*
 * Converts between JSON and BriteRenCreationOptionsComponentsRaw, an object whose only field is
 * "data". Reading walks the object's keys, hands the "data" value to a nested adapter fetched from
 * Moshi at construction, skips any other key, and fails if "data" is null or absent; writing emits
 * that one key.
 */
package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class BriteRenCreationOptionsComponentsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BriteRenCreationOptionsComponentsRaw>() {
  /**
   * selectName matches keys against this list, returning 0 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<BriteRenCreationOptionsComponentsDataRaw> =
      moshi.adapter(BriteRenCreationOptionsComponentsDataRaw::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): BriteRenCreationOptionsComponentsRaw? {
    var data: BriteRenCreationOptionsComponentsDataRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated "data" key overwrites the earlier value, so the last one wins.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue drops the whole value, nested objects and arrays included, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BriteRenCreationOptionsComponentsRaw(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: BriteRenCreationOptionsComponentsRaw?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Only used for logs and debugging; the buffer size of 57 fits the full text
   * "GeneratedJsonAdapter(BriteRenCreationOptionsComponentsRaw)" exactly.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("BriteRenCreationOptionsComponentsRaw").append(')') }
}
