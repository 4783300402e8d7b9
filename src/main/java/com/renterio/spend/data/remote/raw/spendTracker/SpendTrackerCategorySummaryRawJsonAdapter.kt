/*
 * Converts SpendTrackerCategorySummaryRaw to and from a JSON object by delegating each property to
 * an adapter resolved once from Moshi. fromJson collects category and transaction_groups into
 * nullable locals while skipping other keys. It then builds the result only if both were present
 * and non-null. toJson writes the two keys in the same order.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpendTrackerCategorySummaryRawJsonAdapter(moshi: Moshi) : JsonAdapter<SpendTrackerCategorySummaryRaw>() {

	/**
	 * Index 0 and 1 in the when below map to these names in this order.
	 */
	private val options: JsonReader.Options = JsonReader.Options.of("category", "transaction_groups")

	private val categoryAdapter: JsonAdapter<SpendCategoryDetailsRaw> = moshi.adapter(SpendCategoryDetailsRaw::class.java, emptySet(), "category")

	/**
	 * The parameterized List type makes Moshi decode each array element with the
	 * SpendCategoryTransactionGroupsRaw adapter.
	 */
	private val transactionGroupsAdapter: JsonAdapter<List<SpendCategoryTransactionGroupsRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, SpendCategoryTransactionGroupsRaw::class.java), emptySet(), "transaction_groups")

	override fun fromJson(reader: JsonReader): SpendTrackerCategorySummaryRaw? {
		reader.beginObject()
		var category: SpendCategoryDetailsRaw? = null
		var transactionGroups: List<SpendCategoryTransactionGroupsRaw>? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> category = categoryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category", "category", reader)
				// An empty array is accepted as an empty list; only JSON null throws here.
				1 -> transactionGroups = transactionGroupsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transaction_groups", "transaction_groups", reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Either key missing from the object throws missingProperty naming that key.
		return SpendTrackerCategorySummaryRaw(
			category = category ?: throw Util.missingProperty("category", "category", reader),
			transaction_groups = transactionGroups ?: throw Util.missingProperty("transaction_groups", "transaction_groups",
			                                                                    reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: SpendTrackerCategorySummaryRaw?) {
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("category")
		categoryAdapter.toJson(writer, value.category)
		writer.name("transaction_groups")
		transactionGroupsAdapter.toJson(writer, value.transaction_groups)
		writer.endObject()
	}

	/**
	 * Capacity 52 is the length of the result: 21 prefix characters, 30 for the class name and one
	 * parenthesis.
	 */
	override fun toString(): String = buildString(52) {
		append("GeneratedJsonAdapter(").append("SpendTrackerCategorySummaryRaw").append(')')
	}
}
