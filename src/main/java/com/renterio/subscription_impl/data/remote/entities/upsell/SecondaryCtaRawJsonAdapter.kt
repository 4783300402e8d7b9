/*
 * Converts between a JSON object and SecondaryCtaRaw with Moshi. fromJson keeps color, which may
 * be null or absent, and title, which must be present and non-null, and skips every other field.
 * toJson writes color then title. Both String adapters are taken from the Moshi instance once, at
 * construction.
 */
package com.renterio.subscription_impl.data.remote.entities.upsell

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SecondaryCtaRawJsonAdapter(moshi: Moshi) : JsonAdapter<SecondaryCtaRaw>() {

  /**
   * The position of each name is the index selectName returns, so 0 means color and 1 means title;
   * reordering this list without the when branches would swap the fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("color", "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "color")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  override fun toString(): String = "GeneratedJsonAdapter(SecondaryCtaRaw)"

  override fun fromJson(reader: JsonReader): SecondaryCtaRaw {
    var color: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> color = nullableStringAdapter.fromJson(reader)
        // An explicit "title": null fails here at once, while an absent title only fails after the
        // whole object has been read.
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SecondaryCtaRaw(
        color = color,
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SecondaryCtaRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("color")
    nullableStringAdapter.toJson(writer, value_.color)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
