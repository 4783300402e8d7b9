/*
 * Reads and writes CheckDataRaw.IxsafenDocumentsRaw as a JSON object whose only recognized field
 * is the string array "ids". The list adapter comes from Moshi for List<String>, so each element
 * is parsed by its String handling. Unknown names are skipped along with their values. Parsing
 * throws when "ids" is JSON null or never appears, and an empty array is accepted.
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
 * Generated JSON adapter for [CheckDataRaw.IxsafenDocumentsRaw].
 */
internal class CheckDataRaw_IxsafenDocumentsRawJsonAdapter(moshi: Moshi) : JsonAdapter<CheckDataRaw.IxsafenDocumentsRaw>() {

  /**
   * selectName maps "ids" to 0 and anything else to -1, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ids")

  private val idsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "ids")

  override fun toString(): kotlin.String = buildString(53) { append("GeneratedJsonAdapter").append('(').append("CheckDataRaw.IxsafenDocumentsRaw").append(')') }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CheckDataRaw.IxsafenDocumentsRaw {
    var ids: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ids = idsAdapter.fromJson(reader)
          if (ids == null) {
            throw Util.unexpectedNull("ids", "ids", reader)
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
    // Example: {"ids":["a"],"x":1} yields ids ["a"], while {"x":1} reaches this point with ids
    // still null and throws missingProperty.
    return CheckDataRaw.IxsafenDocumentsRaw(
      ids = ids ?: throw Util.missingProperty("ids", "ids", reader)
    )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: CheckDataRaw.IxsafenDocumentsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ids")
    idsAdapter.toJson(writer, value_.ids)
    writer.endObject()
  }
}
