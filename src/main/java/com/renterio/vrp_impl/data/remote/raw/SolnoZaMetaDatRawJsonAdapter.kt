/*
 * Converts SolnoZaMetaDatRaw to and from a two-field JSON object, sharing one String adapter for
 * id and resource_token. Parsing accepts any key order and skips extra keys, but requires both
 * values to be present and non-null.
 */
package com.renterio.vrp_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class SolnoZaMetaDatRawJsonAdapter (
  moshi: Moshi,
) : JsonAdapter<SolnoZaMetaDatRaw>() {
  /**
   * Option index 0 is id and 1 is resource_token; the when branches in fromJson depend on this
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "resource_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): SolnoZaMetaDatRaw {
    var id: String? = null
    var resourceToken: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If "id" appears twice, the later value replaces the earlier one.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> resourceToken = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("resourceToken", "resource_token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both checks run after endObject, so an object with only an id throws missingProperty for
    // resourceToken.
    return SolnoZaMetaDatRaw(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        resourceToken = resourceToken ?: throw Util.missingProperty("resourceToken",
            "resource_token", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SolnoZaMetaDatRaw?) {
    // A null value throws before beginObject, so nothing partial is written.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("resource_token")
    stringAdapter.toJson(writer, value_.resourceToken)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SolnoZaMetaDatRaw)"
}
