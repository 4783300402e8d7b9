/*
 * Converts SpendTrackerOverviewRaw to and from a JSON object, reading keys in any order into
 * nullable locals and skipping unknown ones. top_items and categories are required, so a missing
 * key or an explicit null for either throws. total_spend is optional and stays null when absent.
 * toJson writes all three keys in a fixed order using three delegate adapters built once from
 * Moshi.
 */
package com.renterio.spend.data.remote.raw.spendTracker

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SpendTrackerOverviewRawJsonAdapter(moshi: Moshi) : JsonAdapter<SpendTrackerOverviewRaw>() {

	private val options: JsonReader.Options = JsonReader.Options.of("total_spend", "top_items", "categories")

	/**
	 * Unlike the other fields, total_spend has no null check, so both an absent key and a null
	 * decoded value leave it null.
	 */
	private val totalSpendAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(), "total_spend")

	/**
	 * Resolved for the primitive int type to match the non-null Int property.
	 */
	private val topItemsAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "top_items")

	private val categoriesAdapter: JsonAdapter<List<SpendTrackerCategoryRaw>> = moshi.adapter(Types.newParameterizedType(List::class.java, SpendTrackerCategoryRaw::class.java), emptySet(), "categories")

	override fun fromJson(reader: JsonReader): SpendTrackerOverviewRaw? {
		reader.beginObject()
		var totalSpend: AmountRaw? = null
		var topItems: Int? = null
		var categories: List<SpendTrackerCategoryRaw>? = null
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// No unexpectedNull here, matching the nullable total_spend property.
				0 -> totalSpend = totalSpendAdapter.fromJson(reader)
				1 -> topItems = topItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top_items", "top_items", reader)
				2 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories", "categories",
				                                                                                 reader)
				-1 -> {
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		return SpendTrackerOverviewRaw(
			total_spend = totalSpend,
			top_items = topItems ?: throw Util.missingProperty("top_items", "top_items", reader),
			categories = categories ?: throw Util.missingProperty("categories", "categories", reader)
		)
	}

	override fun toJson(writer: JsonWriter, value: SpendTrackerOverviewRaw?) {
		// A null overview is rejected; wrap with nullSafe() to allow writing JSON null.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("total_spend")
		totalSpendAdapter.toJson(writer, value.total_spend)
		writer.name("top_items")
		topItemsAdapter.toJson(writer, value.top_items)
		writer.name("categories")
		categoriesAdapter.toJson(writer, value.categories)
		writer.endObject()
	}

	/**
	 * Capacity 45 matches the result: 21 prefix characters, 23 for the class name and one
	 * parenthesis.
	 */
	override fun toString(): String = buildString(45) {
		append("GeneratedJsonAdapter(").append("SpendTrackerOverviewRaw").append(')')
	}
}
