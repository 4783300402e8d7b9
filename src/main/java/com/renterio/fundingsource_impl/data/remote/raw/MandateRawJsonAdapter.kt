/*
 * Reads and writes MandateRaw JSON with Moshi, handing the two enum fields to adapters from the
 * same Moshi instance and the id to its String adapter. fromJson matches keys by their index in
 * options, skips unknown keys, and requires all three keys with non-null values; toJson needs a
 * non-null value and writes the keys in the same order.
 */
package com.renterio.fundingsource_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class MandateRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MandateRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "id",
      "status")

  private val typeAdapter: JsonAdapter<MandateTypeRaw> = moshi.adapter(MandateTypeRaw::class.java,
      emptySet(), "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val statusAdapter: JsonAdapter<MandateStatusRaw> =
      moshi.adapter(MandateStatusRaw::class.java, emptySet(), "status")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("MandateRaw").append(')') }

  override fun fromJson(reader: JsonReader): MandateRaw {
    var type: MandateTypeRaw? = null
    var id: String? = null
    var status: MandateStatusRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value fails at once with unexpectedNull; a missing key is caught only after the
        // whole object has been read.
        0 -> {
          type = typeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
              reader)
        }
        1 -> {
          id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        }
        2 -> {
          status = statusAdapter.fromJson(reader) ?: throw unexpectedNull("status", "status",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its variable null, so construction throws missingProperty
    // naming both the Kotlin property and the JSON key.
    return MandateRaw(
        type = type ?: throw missingProperty("type", "type", reader),
        id = id ?: throw missingProperty("id", "id", reader),
        status = status ?: throw missingProperty("status", "status", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: MandateRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value_.type)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
