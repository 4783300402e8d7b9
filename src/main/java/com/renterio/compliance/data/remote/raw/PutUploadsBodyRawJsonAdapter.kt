package com.renterio.compliance.data.remote.raw

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util

internal class PutUploadsBodyRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PutUploadsBodyRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("uploads")

  /**
   * Each element is read by the adapter that moshi holds for PutUploadBodyRaw, so one bad element
   * fails the whole body.
   */
  private val uploadsAdapter: JsonAdapter<List<PutUploadBodyRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PutUploadBodyRaw::class.java),
      emptySet(), "uploads")

  override fun toString(): String = "GeneratedJsonAdapter(PutUploadsBodyRaw)"

  /**
   * A JSON null for "uploads" throws at once. An absent key throws only after the whole object is
   * consumed.
   */
  override fun fromJson(reader: JsonReader): PutUploadsBodyRaw {
    var uploads: List<PutUploadBodyRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          uploads = uploadsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uploads",
              "uploads", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PutUploadsBodyRaw(
      uploads = uploads ?: throw Util.missingProperty("uploads", "uploads", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PutUploadsBodyRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("uploads")
    uploadsAdapter.toJson(writer, value.uploads)
    writer.endObject()
  }
}
