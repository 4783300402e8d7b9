/*
 * Reads and writes FooterRaw for Moshi, where title is required. fromJson collects title, skips
 * other keys, and fails if title is missing or null. toJson writes title back.
 */
package com.renterio.dornedex.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FooterRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FooterRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): FooterRaw {
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // An explicit JSON null fails here at once. A repeated key keeps the last value read.
        0 -> title = this.titleAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FooterRaw(
      title = title ?: throw missingProperty("title", "title", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, `value`: FooterRaw?) {
    // A null value is rejected, so writing a null needs the adapter wrapped with nullSafe.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    this.titleAdapter.toJson(writer, value.title)
    writer.endObject()
  }

  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("FooterRaw").append(')') }
}
