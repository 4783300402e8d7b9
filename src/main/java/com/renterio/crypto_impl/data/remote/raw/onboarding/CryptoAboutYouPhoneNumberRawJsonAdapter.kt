/*
 * Decodes and encodes CryptoAboutYouPhoneNumberRaw by hand, with no defaults mask or reflection,
 * since both properties are required. fromJson reads country_code and number through one shared
 * string adapter. It fails at once on an explicit null and, after the object ends, on a missing
 * key. toJson writes both keys in order.
 */
package com.renterio.crypto_impl.data.remote.raw.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

internal class CryptoAboutYouPhoneNumberRawJsonAdapter(moshi: Moshi) :
		JsonAdapter<CryptoAboutYouPhoneNumberRaw>() {
	private val options = JsonReader.Options.of("country_code", "number")
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
			String::class.java,
			emptySet(),
			"country_code"
	)
	
	override fun fromJson(reader: JsonReader): CryptoAboutYouPhoneNumberRaw {
		reader.beginObject()
		var countryCode: String? = null
		var number: String? = null
		
		// A repeated key overwrites the earlier value, and unknown keys are skipped.
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					countryCode = stringAdapter.fromJson(reader)
					// A key that is present but holds a null value fails here, with the property
					// named in the error.
					if (countryCode == null) {
						throw Util.unexpectedNull("country_code", "country_code", reader)
					}
				}
				
				1 -> {
					number = stringAdapter.fromJson(reader)
					if (number == null) {
						throw Util.unexpectedNull("number", "number", reader)
					}
				}
				
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		
		reader.endObject()
		// Keys that are still null here never appeared, since an explicit null would already have
		// thrown above; for them the elvis throws missingProperty.
		return CryptoAboutYouPhoneNumberRaw(
			country_code = countryCode ?: throw Util.missingProperty("country_code", "country_code", reader),
			number = number ?: throw Util.missingProperty("number", "number", reader)
		)
	}
	
	override fun toJson(writer: JsonWriter, value: CryptoAboutYouPhoneNumberRaw?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		
		writer.beginObject()
		writer.name("country_code")
		stringAdapter.toJson(writer, value.country_code)
		writer.name("number")
		stringAdapter.toJson(writer, value.number)
		writer.endObject()
	}
	
	override fun toString(): String =
		buildString(50) {
			append("GeneratedJsonAdapter(").append("CryptoAboutYouPhoneNumberRaw").append(')')
		}
}
