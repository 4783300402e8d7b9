/*
 * Reads and writes ComplianceDocumentRaw as a JSON object with pages, document_type and
 * document_type_variant keys. Each field has its own adapter from Moshi, and the pages list is
 * read element by element through the adapter for ComplianceDocumentPageRaw. fromJson records in a
 * bit mask whether the optional variant key appeared. It then uses either the plain constructor or
 * Kotlin's default-argument constructor, which it looks up by reflection and caches.
 */
package com.renterio.compliance.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ComplianceDocumentRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ComplianceDocumentRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pages", "document_type",
      "document_type_variant")

  private val pagesAdapter: JsonAdapter<List<ComplianceDocumentPageRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, ComplianceDocumentPageRaw::class.java), emptySet(),
      "pages")

  private val documentTypeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "documentType")

  private val documentTypeVariantAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "documentTypeVariant")

  @Volatile
  private var constructorRef: Constructor<ComplianceDocumentRaw>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ComplianceDocumentRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): ComplianceDocumentRaw {
    var pages: List<ComplianceDocumentPageRaw>? = null
    var documentType: String? = null
    var documentTypeVariant: String? = null
    // Starts with every bit set. Bit 2 stands for the third constructor parameter,
    // documentTypeVariant, and a set bit tells Kotlin to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> pages = pagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pages", "pages",
            reader)
        1 -> documentType = documentTypeAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("documentType", "document_type", reader)
        2 -> {
          // A JSON null is kept as null without an error, unlike pages and document_type.
          documentTypeVariant = documentTypeVariantAdapter.fromJson(reader)
          // Clearing bit 2 with 0xfffffffb records that the key was present, even when its value
          // was null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with the key present, -1 and 0xfffffffb gives 0xfffffffb, so the primary
    // constructor is called. With the key absent, the mask stays -1, so the default path supplies
    // null.
    if (mask0 == 0xfffffffb.toInt()) {
      return ComplianceDocumentRaw(
          pages = pages ?: throw Util.missingProperty("pages", "pages", reader),
          documentType = documentType ?: throw Util.missingProperty("documentType",
              "document_type", reader), 
          documentTypeVariant = documentTypeVariant
      )
    } else {
      // The reflective lookup runs only on the first read that lacks the variant key. Later reads
      // reuse constructorRef.
      val localConstructor: Constructor<ComplianceDocumentRaw> = this.constructorRef ?:
          ComplianceDocumentRaw::class.java.getDeclaredConstructor(List::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the lookup's parameter order, and the final null fills the marker
      // parameter.
      return localConstructor.newInstance(
          pages ?: throw Util.missingProperty("pages", "pages", reader),
          documentType ?: throw Util.missingProperty("documentType", "document_type", reader),
          documentTypeVariant,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: ComplianceDocumentRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("pages")
    pagesAdapter.toJson(writer, value.pages)
    writer.name("document_type")
    documentTypeAdapter.toJson(writer, value.documentType)
    writer.name("document_type_variant")
    documentTypeVariantAdapter.toJson(writer, value.documentTypeVariant)
    writer.endObject()
  }
}
