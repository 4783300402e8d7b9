/*
 * Converts ComplianceDocumentPageRaw to and from a JSON object that holds a file string and a
 * nested metadata object. The metadata value goes to the adapter Moshi returns for
 * ComplianceDocumentMetadataRaw, so nested reading and writing follow that type's own rules.
 * fromJson accepts the two keys in any order and skips unknown keys. It constructs the page only
 * after the object has been closed.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ComplianceDocumentPageRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComplianceDocumentPageRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("file", "metadata")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "file")

  private val metadataAdapter: JsonAdapter<ComplianceDocumentMetadataRaw> =
      moshi.adapter(ComplianceDocumentMetadataRaw::class.java, emptySet(), "metadata")

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ComplianceDocumentPageRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): ComplianceDocumentPageRaw {
    var file: String? = null
    var metadata: ComplianceDocumentMetadataRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, so 0 is file and 1 is metadata. Reordering
      // the options list would send values to the wrong branch.
      when (reader.selectName(options)) {
        0 -> file = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("file_", "file",
            reader)
        1 -> metadata = metadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("metadata",
            "metadata", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either key being absent throws missingProperty here. A key present with a JSON null has
    // already thrown unexpectedNull inside the loop.
    return ComplianceDocumentPageRaw(
        file = file ?: throw Util.missingProperty("file_", "file", reader),
        metadata = metadata ?: throw Util.missingProperty("metadata", "metadata", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ComplianceDocumentPageRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("file")
    stringAdapter.toJson(writer, value.file)
    writer.name("metadata")
    metadataAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }
}
