/*
 * Reads and writes VelleRenSourceSetupDetailsRaw, which has three required strings and three
 * nullable ones. Required fields go through stringAdapter and fail on a JSON null at the key
 * itself. iban, account_number and sort_code use nullableStringAdapter and accept null. After the
 * object ends, any required field that was never seen throws missingProperty. The type has no
 * defaults, so the constructor is called directly, without a mask.
 */
package com.renterio.manual_linking.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VelleRenSourceSetupDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<VelleRenSourceSetupDetailsRaw>() {
  /**
   * The positions here fix the selectName indices used below: 0 is institution_name and 5 is
   * last_name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("institution_name", "iban",
      "account_number", "sort_code", "first_name", "last_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "institution_name")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "iban")

  override fun fromJson(reader: JsonReader): VelleRenSourceSetupDetailsRaw {
    var institutionName: String? = null
    var iban: String? = null
    var accountNumber: String? = null
    var sortCode: String? = null
    var firstName: String? = null
    var lastName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          institutionName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("institution_name", "institution_name", reader)        }
        // An absent iban and a null iban both leave it null, and the same holds for account number
        // and sort code, so the two cases can't be told apart afterwards.
        1 -> iban = nullableStringAdapter.fromJson(reader)
        2 -> accountNumber = nullableStringAdapter.fromJson(reader)
        3 -> sortCode = nullableStringAdapter.fromJson(reader)
        4 -> {
          firstName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("first_name", "first_name", reader)        }
        5 -> {
          lastName = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("last_name", "last_name", reader)        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are evaluated in order, so when several required keys are missing, the error names
    // institution_name first, then first_name, then last_name. A repeated key keeps its last
    // value.
    return VelleRenSourceSetupDetailsRaw(
      institution_name = institutionName ?: throw Util.missingProperty("institution_name",
              "institution_name", reader),
      iban = iban,
      account_number = accountNumber,
      sort_code = sortCode,
      first_name = firstName ?: throw Util.missingProperty("first_name", "first_name", reader),
      last_name = lastName ?: throw Util.missingProperty("last_name", "last_name", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VelleRenSourceSetupDetailsRaw?) {
    // Null values must be handled by a nullSafe wrapper; this method writes only non-null objects.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("institution_name")
    stringAdapter.toJson(writer, value.institution_name)
    writer.name("iban")
    nullableStringAdapter.toJson(writer, value.iban)
    writer.name("account_number")
    nullableStringAdapter.toJson(writer, value.account_number)
    writer.name("sort_code")
    nullableStringAdapter.toJson(writer, value.sort_code)
    writer.name("first_name")
    stringAdapter.toJson(writer, value.first_name)
    writer.name("last_name")
    stringAdapter.toJson(writer, value.last_name)
    writer.endObject()
  }

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("VelleRenSourceSetupDetailsRaw").append(')') }
}
