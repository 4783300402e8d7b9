/*
 * Converts TotalSaved to and from a JSON object with amount and subtitle keys, delegating each
 * value to an adapter obtained from the given Moshi instance. Reading accepts keys in any order,
 * skips unknown ones and builds the object only after the closing brace. Writing emits both keys
 * in a fixed order.
 */
package com.renterio.savers.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TotalSavedJsonAdapter(moshi: Moshi) : JsonAdapter<TotalSaved>() {
	/**
	 * The position in this list is what selectName returns, so 0 means amount and 1 means
	 * subtitle; reordering it would break the when below.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("amount", "subtitle")

	private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(
		Amount::class.java,
		emptySet(),
		"amount",
	)

	private val stringAdapter: JsonAdapter<String> = moshi.adapter(
		String::class.java,
		emptySet(),
		"subtitle",
	)

	override fun toString(): kotlin.String = buildString(32) {
		append("GeneratedJsonAdapter")
		append('(')
		append("TotalSaved")
		append(')')
	}

	override fun fromJson(reader: JsonReader): TotalSaved {
		var amount: com.renterio.utilities.Amount? = null
		var subtitle: kotlin.String? = null
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null is rejected here, while an absent key is caught only
					// after the loop.
					amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"amount",
						"amount",
						reader,
					)
				}

				1 -> {
					subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
						"subtitle",
						"subtitle",
						reader,
					)
				}

				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Both keys must have appeared; if a key repeats, its last value wins because each read
		// overwrites the variable.
		return TotalSaved(
			amount = amount ?: throw Util.missingProperty(
				"amount",
				"amount",
				reader,
			),
			subtitle = subtitle ?: throw Util.missingProperty(
				"subtitle",
				"subtitle",
				reader,
			),
		)
	}

	override fun toJson(writer: JsonWriter, value_: TotalSaved?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("amount")
		amountAdapter.toJson(writer, value_.amount)
		writer.name("subtitle")
		stringAdapter.toJson(writer, value_.subtitle)
		writer.endObject()
	}
}
