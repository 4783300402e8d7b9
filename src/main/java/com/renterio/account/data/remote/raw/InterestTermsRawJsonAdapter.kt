/*
 * Moshi adapter that reads and writes an InterestTermsRaw as a JSON object with the keys product,
 * summary and terms. fromJson matches each key against the prebuilt options, decodes its value
 * with the matching delegate adapter, keeps the results in locals and builds the object only after
 * endObject. toJson writes the three keys in a fixed order. product may be absent or null, while
 * summary and terms must both be present and non-null.
 */
package com.renterio.account.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class InterestTermsRawJsonAdapter(moshi: Moshi) : JsonAdapter<InterestTermsRaw>() {
  /**
   * The order here sets the indexes that selectName returns: 0 is product, 1 is summary and 2 is
   * terms.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product", "summary", "terms")

  private val productAdapter: JsonAdapter<InterestTypeRaw?> =
      moshi.adapter<InterestTypeRaw?>(InterestTypeRaw::class.java, emptySet(), "product")

  /**
   * Plain String delegate, used for both summary and terms.
   */
  private val summaryAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "summary")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("InterestTermsRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): InterestTermsRaw {
    var product: InterestTypeRaw? = null
    var summary: String? = null
    var terms: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> product = productAdapter.fromJson(reader)
        // An explicit JSON null fails here at once, while a missing key is only caught after the
        // loop.
        1 -> summary = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("summary",
            "summary", reader)
        2 -> terms = summaryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms", "terms",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InterestTermsRaw(
        product = product,
        summary = summary ?: throw Util.missingProperty("summary", "summary", reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: InterestTermsRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product")
    productAdapter.toJson(writer, value.product)
    writer.name("summary")
    summaryAdapter.toJson(writer, value.summary)
    writer.name("terms")
    summaryAdapter.toJson(writer, value.terms)
    writer.endObject()
  }
}
