/*
 * Converts GroupedRecurringOrdersFeedItemsRaw to and from JSON with Moshi, handing each field to a
 * child adapter that is obtained once from the Moshi instance in the constructor. Reading walks
 * the object's keys and stores each recognised value in a local. Only after the object closes does
 * it check that date, items and total were present, while status may stay null. Writing emits all
 * four keys in a fixed order.
 */
package com.renterio.recurring_deposits_impl.data.raw.feed

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util

class GroupedRecurringOrdersFeedItemsRawJsonAdapter(moshi: Moshi) : JsonAdapter<GroupedRecurringOrdersFeedItemsRaw>() {
  /**
   * The position of each name here is the branch number in fromJson's when, so reordering this
   * list means reordering those branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "date", "items", "total", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "date")

  private val feedItemsAdapter: JsonAdapter<List<SolsaTiaFeedItemRaw>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SolsaTiaFeedItemRaw::class.java),
      emptySet(), "feedItems")

  private val moneyAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(),
      "money")

  private val statusAdapter: JsonAdapter<GroupedRecurringOrdersFeedItemsStatusRaw?> =
      moshi.adapter(GroupedRecurringOrdersFeedItemsStatusRaw::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): GroupedRecurringOrdersFeedItemsRaw {
    var date: String? = null
    var feedItems: List<SolsaTiaFeedItemRaw>? = null
    var money: AmountRaw? = null
    var status: GroupedRecurringOrdersFeedItemsStatusRaw? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, since each branch just reassigns its local.
        // A null result for a required field fails at once.
        0 -> date = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date", reader)
        1 -> feedItems = feedItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("feedItems",
            "items", reader)
        2 -> money = moneyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("money", "total",
            reader)
        3 -> status = statusAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only here, after endObject. For example, {"date":"d","items":[]}
    // with no "total" throws a missing-property error naming money and total.
    return GroupedRecurringOrdersFeedItemsRaw(
        date = date ?: throw Util.missingProperty("date", "date", reader),
        feedItems = feedItems ?: throw Util.missingProperty("feedItems", "items", reader),
        money = money ?: throw Util.missingProperty("money", "total", reader),
        status = status
    )
  }

  override fun toJson(writer: JsonWriter, value: GroupedRecurringOrdersFeedItemsRaw?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    stringAdapter.toJson(writer, value.date)
    writer.name("items")
    feedItemsAdapter.toJson(writer, value.feedItems)
    writer.name("total")
    moneyAdapter.toJson(writer, value.money)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(GroupedRecurringOrdersFeedItemsRaw)"
}
