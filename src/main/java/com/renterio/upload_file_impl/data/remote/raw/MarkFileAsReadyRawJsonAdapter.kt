/*
 * Converts between JSON and MarkFileAsReadyRaw, whose single key file_upload_id must be present
 * and non-null. fromJson skips unknown keys and throws if the value is null or the key never
 * appears. toJson writes just that one key.
 */
package com.renterio.upload_file_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MarkFileAsReadyRawJsonAdapter(moshi: Moshi) : JsonAdapter<MarkFileAsReadyRaw>() {
  private final val options: JsonReader.Options = JsonReader.Options.of("file_upload_id")

  private final val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fileUploadId")

  public override fun fromJson(reader: JsonReader): MarkFileAsReadyRaw {
    reader.beginObject()
    var fileUploadId: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> {
            // An explicit JSON null is rejected here instead of being stored, and the error names
            // both the property and its JSON key.
            var jsonValue = stringAdapter.fromJson(reader)
            if (jsonValue == null) {
                throw Util.unexpectedNull("fileUploadId", "file_upload_id", reader)
            }
            fileUploadId = jsonValue
        }
        else -> {
            
        }
    }
    }
    reader.endObject()
    // The value can still be null here only if the key never appeared, since a null value already
    // threw above; a repeated key leaves the last value.
    if (fileUploadId == null) {
      throw Util.missingProperty("fileUploadId", "file_upload_id", reader)
    }
    return MarkFileAsReadyRaw(fileUploadId)
  }

  public override fun toJson(writer: JsonWriter, value_: MarkFileAsReadyRaw?) {
    // Null input throws rather than writing JSON null; wrapping the adapter with nullSafe() lets
    // it accept null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file_upload_id")
    this.stringAdapter.toJson(writer, value_.fileUploadId)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("MarkFileAsReadyRaw")
          append(')')
  }
}
