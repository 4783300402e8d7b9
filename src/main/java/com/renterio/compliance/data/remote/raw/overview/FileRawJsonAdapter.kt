/*
 * Maps the JSON object {"file": string} to FileRaw and back, using Moshi's non-null String adapter
 * for the value. Unknown names are skipped. A null or missing "file" raises an exception that
 * reports the Kotlin name file_ alongside the JSON name file.
 */
package com.renterio.compliance.data.remote.raw.overview

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

/**
 * Generated JSON adapter for [FileRaw].
 */
internal class FileRawJsonAdapter(moshi: Moshi) : JsonAdapter<FileRaw>() {

  private val options: JsonReader.Options = JsonReader.Options.of("file")

  private val fileAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "file")

  override fun toString(): kotlin.String = buildString(29) { append("GeneratedJsonAdapter").append('(').append("FileRaw").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): FileRaw {
    // The local is named file_, and that is the name the null and missing errors below report as
    // the property.
    var file_: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          file_ = fileAdapter.fromJson(reader)
          if (file_ == null) {
            throw Util.unexpectedNull("file_", "file", reader)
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
    return FileRaw(
      file = file_ ?: throw Util.missingProperty("file_", "file", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: FileRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file")
    // "file" is written unconditionally because FileRaw.file is non-nullable.
    fileAdapter.toJson(writer, value_.file)
    writer.endObject()
  }
}
