package com.renterio.compliance.data.remote.raw.address

import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DocumentTypeVariantRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DocumentTypeVariantRaw>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("document_type_variant", "title", "subtitle")

  /**
   * Shared by document_type_variant and title, which are both non-null strings. The name passed
   * here only labels the adapter.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "document_type_variant")

  /**
   * A separate String? adapter, so a JSON null subtitle is kept as null instead of rejected.
   */
  private val subtitleAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "subtitle")

  override fun toString(): String = "GeneratedJsonAdapter(DocumentTypeVariantRaw)"

  override fun fromJson(reader: JsonReader): DocumentTypeVariantRaw {
    var documentTypeVariant: String? = null
    var title: String? = null
    var subtitle: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          documentTypeVariant = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("document_type_variant", "document_type_variant",
              reader)
        }
        1 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        }
        // An absent subtitle and an explicit null both end up as null.
        2 -> {
          subtitle = subtitleAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DocumentTypeVariantRaw(
      document_type_variant = documentTypeVariant ?: throw Util.missingProperty("document_type_variant", "document_type_variant", reader), 
      title = title ?: throw Util.missingProperty("title", "title", reader), 
      subtitle = subtitle
    )
  }

  override fun toJson(writer: JsonWriter, value: DocumentTypeVariantRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("document_type_variant")
    stringAdapter.toJson(writer, value.document_type_variant)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    // Whether a null subtitle appears in the output depends on the writer's serializeNulls
    // setting.
    writer.name("subtitle")
    subtitleAdapter.toJson(writer, value.subtitle)
    writer.endObject()
  }
}
