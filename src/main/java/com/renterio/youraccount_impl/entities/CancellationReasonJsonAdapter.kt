/*
 * Converts CancellationReason to and from a JSON object for Moshi, with one shared String adapter
 * for both fields. Reading matches each key by its position in a fixed name table and builds the
 * object only once both fields are present. Writing emits both fields in a fixed order.
 */
package com.renterio.youraccount_impl.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class CancellationReasonJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancellationReason>() {
  /**
   * selectName returns 0 for "reason", 1 for "response" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reason",
      "response")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "reason")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("CancellationReason").append(')') }

  override fun fromJson(reader: JsonReader): CancellationReason {
    var reason: String? = null
    var response: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws at once, and a repeated key overwrites the earlier value.
        0 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason",
            reader)
        1 -> response = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "response", reader)
        -1 -> {
          // Unknown keys and their values are skipped, so extra fields in the payload are ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared is reported only here, after the whole object has been read.
    return CancellationReason(
        reason = reason ?: throw Util.missingProperty("reason", "reason", reader),
        response = response ?: throw Util.missingProperty("response", "response", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancellationReason?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reason")
    stringAdapter.toJson(writer, value_.reason)
    writer.name("response")
    stringAdapter.toJson(writer, value_.response)
    writer.endObject()
  }
}
