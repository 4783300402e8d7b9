/*
 * Moshi adapter converting AboutYouStepDetails to and from a JSON object with keys address and
 * dateOfBirth. Reading hands each field to an adapter fetched from the Moshi instance, skips
 * unknown keys and fills absent ones from the class defaults; writing emits both keys.
 */
package com.renterio.investments.onBoarding.domain.model.step

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AboutYouStepDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AboutYouStepDetails>() {
  /**
   * Order fixes the indices selectName returns: 0 for address, 1 for dateOfBirth, -1 for any other
   * key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "dateOfBirth")

  private val addressAdapter: JsonAdapter<Address> = moshi.adapter(Address::class.java, emptySet(), "address")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "dateOfBirth")

  override fun toString(): String = "GeneratedJsonAdapter(${"AboutYouStepDetails"})"

  override fun fromJson(reader: JsonReader): AboutYouStepDetails {
    var address: Address? = null
    var dateOfBirth: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is rejected, unlike a missing key; for example {"dateOfBirth":null}
        // throws, while {} yields all defaults.
        0 -> address = addressAdapter.fromJson(reader) ?: throw Util.unexpectedNull("address", "address", reader)
        1 -> dateOfBirth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateOfBirth", "dateOfBirth",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A fresh default instance supplies each absent field, so {"dateOfBirth":"x"} keeps the
    // default Address.
    return AboutYouStepDetails(
      address = address ?: AboutYouStepDetails().address,
      dateOfBirth = dateOfBirth ?: AboutYouStepDetails().dateOfBirth,
    )
  }

  override fun toJson(writer: JsonWriter, value_: AboutYouStepDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    addressAdapter.toJson(writer, value_.address)
    writer.name("dateOfBirth")
    stringAdapter.toJson(writer, value_.dateOfBirth)
    writer.endObject()
  }
}
