/*
 * Converts SpendTrackerCategoryRaw to and from a JSON object with Moshi's streaming reader and
 * writer. fromJson reads each key once into a nullable local, using stringAdapter or
 * amountRawAdapter. After endObject it requires all six keys to have been seen. toJson writes the
 * same six keys in a fixed order through the same two delegates, which are resolved once at
 * construction.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpendTrackerCategoryRawJsonAdapter(moshi: Moshi) : JsonAdapter<SpendTrackerCategoryRaw>() {

	/**
	 * selectName returns a key's position in this list, so the when branches 0 to 5 rely on this
	 * exact order and must change with it.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("category_name", "display_name", "spend", "percentage", "image", "color")

	/**
	 * One String adapter serves all five text fields; the last argument only labels the first of
	 * them.
	 */
	private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "category_name")

	private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(), "spend")

	override fun fromJson(reader: JsonReader): SpendTrackerCategoryRaw? {
		reader.beginObject()
		var categoryName: String? = null
		var displayName: String? = null
		var spend: AmountRaw? = null
		var percentage: String? = null
		var image: String? = null
		var color: String? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// An explicit JSON null fails at once with unexpectedNull, and a repeated key
				// overwrites the earlier value.
				0 -> categoryName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category_name", "category_name", reader)
				1 -> displayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name", "display_name", reader)
				2 -> spend = amountRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spend", "spend", reader)
				3 -> percentage = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("percentage", "percentage", reader)
				4 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
				5 -> color = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color", "color", reader)
				-1 -> {
					// Keys not in options give -1, and both name and value are skipped so the
					// object stays readable.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Absent keys are only caught here, after the whole object is consumed; for example, an
		// object without color throws missingProperty for color.
		return SpendTrackerCategoryRaw(
			category_name = categoryName ?: throw Util.missingProperty("category_name", "category_name", reader),
			display_name = displayName ?: throw Util.missingProperty("display_name", "display_name", reader),
			spend = spend ?: throw Util.missingProperty("spend", "spend", reader),
			percentage = percentage ?: throw Util.missingProperty("percentage", "percentage", reader),
			image = image ?: throw Util.missingProperty("image", "image", reader),
			color = color ?: throw Util.missingProperty("color", "color", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: SpendTrackerCategoryRaw?) {
		// Rejects null instead of writing JSON null; callers needing nulls wrap this adapter with
		// nullSafe().
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("category_name")
		stringAdapter.toJson(writer, value.category_name)
		writer.name("display_name")
		stringAdapter.toJson(writer, value.display_name)
		writer.name("spend")
		amountRawAdapter.toJson(writer, value.spend)
		writer.name("percentage")
		stringAdapter.toJson(writer, value.percentage)
		writer.name("image")
		stringAdapter.toJson(writer, value.image)
		writer.name("color")
		stringAdapter.toJson(writer, value.color)
		writer.endObject()
	}

	/**
	 * Capacity 45 equals the result's length: 21 prefix characters, 23 for the class name and one
	 * parenthesis.
	 */
	override fun toString(): String = buildString(45) {
		append("GeneratedJsonAdapter(").append("SpendTrackerCategoryRaw").append(')')
	}
}
