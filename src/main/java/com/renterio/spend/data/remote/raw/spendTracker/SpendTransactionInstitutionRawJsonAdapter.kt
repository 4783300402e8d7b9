/*
 * Converts SpendTransactionInstitutionRaw to and from a JSON object, decoding name and logo with
 * one String adapter and type with an ExternalInstitutionTypeRaw adapter. Any missing or null key
 * throws after or during reading, and unknown keys are skipped. toJson writes name, logo and type
 * in that order.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendTransactionInstitutionRawJsonAdapter(moshi: Moshi) : JsonAdapter<SpendTransactionInstitutionRaw>() {

	private val options: JsonReader.Options = JsonReader.Options.of("name", "logo", "type")

	/**
	 * Shared by name and logo; the label argument names only the first.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

	/**
	 * Decoding of the type value into ExternalInstitutionTypeRaw is left entirely to this adapter.
	 */
	private val typeAdapter: JsonAdapter<ExternalInstitutionTypeRaw> = moshi.adapter(ExternalInstitutionTypeRaw::class.java, emptySet(), "type")

	override fun fromJson(reader: JsonReader): SpendTransactionInstitutionRaw? {
		reader.beginObject()
		var name: String? = null
		var logo: String? = null
		var type: ExternalInstitutionTypeRaw? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
				1 -> logo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("logo", "logo", reader)
				// A null type fails immediately rather than at the missing-property check below.
				2 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SpendTransactionInstitutionRaw(
			name = name ?: throw Util.missingProperty("name", "name", reader),
			logo = logo ?: throw Util.missingProperty("logo", "logo", reader),
			type = type ?: throw Util.missingProperty("type", "type", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: SpendTransactionInstitutionRaw?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("name")
		stringAdapter.toJson(writer, value.name)
		writer.name("logo")
		stringAdapter.toJson(writer, value.logo)
		writer.name("type")
		typeAdapter.toJson(writer, value.type)
		writer.endObject()
	}

	/**
	 * Capacity 52 is the exact length: 21 prefix characters, 30 for the class name and one
	 * parenthesis.
	 */
	override fun toString(): String = buildString(52) {
		append("GeneratedJsonAdapter(").append("SpendTransactionInstitutionRaw").append(')')
	}
}
