/*
 * Moshi adapter that reads and writes PhoneCountriesRaw as a JSON object with the keys "all_other"
 * and "suggested". Reading fills two nullable locals while it walks the object's keys, then builds
 * the model only after endObject. A key that is missing or explicitly null makes reading fail
 * instead of producing an empty list. A single list adapter, resolved once from the Moshi
 * instance, serves both fields.
 */
package com.renterio.nationalities.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class PhoneCountriesRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PhoneCountriesRaw>() {
  /**
   * The index of each name here is the branch number in fromJson: 0 is "all_other" and 1 is
   * "suggested".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("all_other", "suggested")

  private val listOfCountryRawAdapter: JsonAdapter<List<CountryRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CountryRaw::class.java), emptySet(), "otherCountries")

  override fun fromJson(reader: JsonReader): PhoneCountriesRaw {
    var otherCountries: List<CountryRaw>? = null
    var suggestedCountries: List<CountryRaw>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one. A selectName result of
      // -1 means the key is unknown, and both its name and its value are skipped.
      when (reader.selectName(options)) {
        0 -> otherCountries = listOfCountryRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otherCountries",
            "all_other", reader)
        1 -> suggestedCountries = listOfCountryRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggestedCountries",
            "suggested", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both lists are checked here rather than while looping, because key order in the JSON is
    // arbitrary.
    return PhoneCountriesRaw(
        otherCountries = otherCountries ?: throw Util.missingProperty("otherCountries",
            "all_other", reader),
        suggestedCountries = suggestedCountries ?: throw Util.missingProperty("suggestedCountries",
            "suggested", reader)
    )
  }

  /**
   * A null value is rejected; callers must wrap this adapter in nullSafe() to write null.
   */
  override fun toJson(writer: JsonWriter, value_: PhoneCountriesRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("all_other")
    listOfCountryRawAdapter.toJson(writer, value_.otherCountries)
    writer.name("suggested")
    listOfCountryRawAdapter.toJson(writer, value_.suggestedCountries)
    writer.endObject()
  }

  /**
   * The capacity 39 is exactly the length of the resulting
   * "GeneratedJsonAdapter(PhoneCountriesRaw)".
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("PhoneCountriesRaw").append(')')
  }
}
