package com.renterio.compliance.data.remote.raw

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Names other than id and check are skipped along with their values.
 */
internal class PutUploadBodyRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PutUploadBodyRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "check")

  private val idAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val checkAdapter: JsonAdapter<ComplianceCheckEnumRaw> =
      moshi.adapter(ComplianceCheckEnumRaw::class.java, emptySet(), "check")

  override fun toString(): String = "GeneratedJsonAdapter(PutUploadBodyRaw)"

  /**
   * A repeated key keeps its last value. A JSON null for either field throws at once. A missing
   * field throws only after the object is closed.
   */
  override fun fromJson(reader: JsonReader): PutUploadBodyRaw {
    var id: String? = null
    var check: ComplianceCheckEnumRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
        }
        1 -> {
          check = checkAdapter.fromJson(reader) ?: throw Util.unexpectedNull("check",
              "check", reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PutUploadBodyRaw(
      id = id ?: throw Util.missingProperty("id", "id", reader),
      check = check ?: throw Util.missingProperty("check", "check", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PutUploadBodyRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both names are always written, in the order id, then check.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("check")
    checkAdapter.toJson(writer, value.check)
    writer.endObject()
  }
}
