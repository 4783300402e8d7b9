/*
 * Reads and writes ErrorRaw as a JSON object with the keys status, message and code. fromJson
 * walks the object's names and fills three locals that start as null, so a missing or null key
 * yields a null property, and a repeated key keeps its last value. toJson writes the three keys in
 * that fixed order.
 */
package com.renterio.rest.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ErrorRawJsonAdapter(

  moshi: Moshi,

) : JsonAdapter<ErrorRaw>() {

  private val options: JsonReader.Options = JsonReader.Options.of("status", "message", "code")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "status")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "message")

  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(").append("ErrorRaw").append(')') }

  override fun fromJson(reader: JsonReader): ErrorRaw {
    reader.beginObject()
    var status: Int? = null
    var message: String? = null
    var code: String? = null
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown name, which is skipped
      // together with its value.
      when (reader.selectName(options)) {
        0 -> status = nullableIntAdapter.fromJson(reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> code = nullableStringAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ErrorRaw(
        status = status,
        message = message,
        code = code
    )
  }

  override fun toJson(writer: JsonWriter, value_: ErrorRaw?) {
    if (value_ == null) {
      // A null ErrorRaw is rejected here, and nullSafe wraps the adapter to handle null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    nullableIntAdapter.toJson(writer, value_.status)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("code")
    nullableStringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }
}
