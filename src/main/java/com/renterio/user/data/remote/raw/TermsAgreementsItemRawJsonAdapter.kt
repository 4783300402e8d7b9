/*
 * Converts between JSON objects and TermsAgreementsItemRaw under the keys term_type and version,
 * both handled by one String adapter. fromJson tracks which keys appeared in a bit mask and picks
 * either the plain constructor or a reflectively found defaults constructor, which is cached after
 * its first use.
 */
package com.renterio.user.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class TermsAgreementsItemRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TermsAgreementsItemRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("term_type", "version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "term_type")

  @Volatile
  private var constructorRef: Constructor<TermsAgreementsItemRaw>? = null

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("TermsAgreementsItemRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): TermsAgreementsItemRaw {
    reader.beginObject()
    var termType: String? = null
    var version: String? = null
    // Every bit starts set; reading term_type clears bit 0 and reading version clears bit 1, so a
    // repeated key keeps its last value and leaves the mask unchanged.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both skipName and skipValue run so the reader moves past the whole unknown name and
          // value pair.
          reader.skipValue()
        }
        0 -> {
          // term_type
          termType = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // version
          version = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Equals -4 only when both keys were read; with only term_type the mask is -2, so the defaults
    // constructor fills version with its default.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are present, invoke the constructor directly.
      return TermsAgreementsItemRaw(
          term_type = termType,
          version = version
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TermsAgreementsItemRaw::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
      ).also { this.constructorRef = it }
      return localConstructor.newInstance(
          termType,
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TermsAgreementsItemRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("term_type")
    stringAdapter.toJson(writer, value_.term_type)
    writer.name("version")
    stringAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
