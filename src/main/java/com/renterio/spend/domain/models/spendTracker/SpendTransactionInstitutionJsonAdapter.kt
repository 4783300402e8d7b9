/*
 * Reads and writes SpendTransactionInstitution as a JSON object with the keys name, logo and type.
 * The field adapters are fetched once from the given Moshi and reused on every call. Reading
 * gathers each field into a nullable local and builds the object only after the closing brace, so
 * key order in the input does not matter.
 */
package com.renterio.spend.domain.models.spendTracker

import com.renterio.banks.domain.models.ExternalAccountType
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SpendTransactionInstitutionJsonAdapter(moshi: Moshi) :
    JsonAdapter<SpendTransactionInstitution>() {
  /**
   * selectName returns a key's index in this list, so this order must match the 0, 1 and 2
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "logo", "type")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val externalAccountTypeAdapter: JsonAdapter<ExternalAccountType> =
      moshi.adapter(ExternalAccountType::class.java, emptySet(), "type")

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SpendTransactionInstitution").append(')')
  }

  public override fun fromJson(reader: JsonReader): SpendTransactionInstitution {
    var name: String? = null
    var logo: String? = null
    var type: ExternalAccountType? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key is skipped together with its value, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null fails at once through unexpectedNull, while an absent key fails after
        // endObject through missingProperty. If a key repeats, the last value wins.
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
        2 -> type = externalAccountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
      }
    }
    reader.endObject()
    return SpendTransactionInstitution(
      name = name ?: throw Util.missingProperty("name", "name", reader),
      logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
      type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SpendTransactionInstitution?): Unit {
    // Nullable values must go through nullSafe(), which deals with null before this method is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in the order name, logo, type.
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("logo")
    stringAdapter.toJson(writer, value_.logo)
    writer.name("type")
    externalAccountTypeAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
