/*
 * Converts JSON objects with a required "pages" array to and from CheckDataRaw.DocumentRaw,
 * handing each page element to the adapter Moshi supplies for List<FileRaw>. Reading scans the
 * object once and skips any other name. It fails if "pages" is JSON null or never appears, while
 * an empty array is accepted. Writing emits only the single "pages" field.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Generated JSON adapter for [CheckDataRaw.DocumentRaw].
 */
internal class CheckDataRaw_DocumentRawJsonAdapter(moshi: Moshi) : JsonAdapter<CheckDataRaw.DocumentRaw>() {

  /**
   * selectName returns index 0 of this table for "pages" and -1 for any other name, matching the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("pages")

  private val pagesAdapter: JsonAdapter<List<FileRaw>?> = moshi.adapter(Types.newParameterizedType(List::class.java, FileRaw::class.java), emptySet(), "pages")

  override fun toString(): kotlin.String = buildString(46) { append("GeneratedJsonAdapter").append('(').append("CheckDataRaw.DocumentRaw").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CheckDataRaw.DocumentRaw {
    var pages: List<FileRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A repeated "pages" key overwrites the list read earlier, so the last occurrence wins.
          pages = pagesAdapter.fromJson(reader)
          if (pages == null) {
            throw Util.unexpectedNull("pages", "pages", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
          continue
        }
      }
    }
    reader.endObject()
    return CheckDataRaw.DocumentRaw(
      pages = pages ?: throw Util.missingProperty("pages", "pages", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CheckDataRaw.DocumentRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pages")
    pagesAdapter.toJson(writer, value_.pages)
    writer.endObject()
  }
}
