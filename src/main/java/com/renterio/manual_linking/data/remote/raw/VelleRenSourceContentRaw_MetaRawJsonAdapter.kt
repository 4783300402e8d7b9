/*
 * Reads and writes VelleRenSourceContentRaw.MetaRaw, whose single payment_schema string is
 * required. fromJson keeps the last payment_schema value seen, skips any other key, and builds the
 * object after endObject. toJson writes the one field back.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VelleRenSourceContentRaw_MetaRawJsonAdapter(moshi: Moshi) : JsonAdapter<VelleRenSourceContentRaw.MetaRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("payment_schema")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "payment_schema")

  override fun fromJson(reader: JsonReader): VelleRenSourceContentRaw.MetaRaw {
    var paymentSchema: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null fails here at once, with the key named, instead of reaching the
          // missing-key check below.
          paymentSchema = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("payment_schema", "payment_schema", reader)        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // paymentSchema can still be null here only if the key never appeared, which throws
    // missingProperty.
    return VelleRenSourceContentRaw.MetaRaw(
      payment_schema = paymentSchema ?: throw Util.missingProperty("payment_schema", "payment_schema",
              reader),
    )
  }

  override fun toJson(writer: JsonWriter, value: VelleRenSourceContentRaw.MetaRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("payment_schema")
    stringAdapter.toJson(writer, value.payment_schema)
    writer.endObject()
  }

  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(").append("VelleRenSourceContentRaw.MetaRaw").append(')') }
}
