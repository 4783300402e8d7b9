package com.renterio.compliance.data.remote.raw.address

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util

internal class ProofOfAddressRequirementsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProofOfAddressRequirementsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("document_type_variants")

  /**
   * Each element goes through DocumentTypeVariantRaw's own required-field rules, so one bad
   * element fails the whole read.
   */
  private val documentTypeVariantsAdapter: JsonAdapter<List<DocumentTypeVariantRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DocumentTypeVariantRaw::class.java),
      emptySet(), "document_type_variants")

  override fun toString(): String = "GeneratedJsonAdapter(ProofOfAddressRequirementsRaw)"

  /**
   * A JSON null list throws at once with the reader's path. A missing key throws only after
   * endObject.
   */
  override fun fromJson(reader: JsonReader): ProofOfAddressRequirementsRaw {
    var documentTypeVariants: List<DocumentTypeVariantRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          documentTypeVariants = documentTypeVariantsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document_type_variants", "document_type_variants",
              reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ProofOfAddressRequirementsRaw(
      document_type_variants = documentTypeVariants ?: throw Util.missingProperty("document_type_variants", "document_type_variants", reader)
    )
  }

  /**
   * A null value throws; callers that need to write null wrap this adapter in nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: ProofOfAddressRequirementsRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document_type_variants")
    documentTypeVariantsAdapter.toJson(writer, value.document_type_variants)
    writer.endObject()
  }
}
