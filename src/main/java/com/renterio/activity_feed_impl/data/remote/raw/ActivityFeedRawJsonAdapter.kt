/*
 * Maps ActivityFeedRaw to and from a JSON object with the keys feed_items and totals, passing each
 * value to a nested adapter from Moshi. fromJson records in a bit mask which keys appeared. If any
 * key was missing, it builds the object through a cached reflective constructor so that Kotlin
 * fills in the defaults. toJson always writes both keys in the same order.
 */
package com.renterio.activity_feed_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityFeedRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityFeedRaw>() {
  /**
   * Index order must match the when branches in fromJson: 0 is feed_items, 1 is totals.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("feed_items", "totals")

  private val feedItemsAdapter: JsonAdapter<List<ActivityFeedItemRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ActivityFeedItemRaw::class.java), emptySet(), "feed_items")

  private val totalsAdapter: JsonAdapter<ActivityFeedTotalsRaw?> =
      moshi.adapter(ActivityFeedTotalsRaw::class.java, emptySet(), "totals")

  @Volatile
  private var constructorRef: Constructor<ActivityFeedRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ActivityFeedRaw)"

  override fun fromJson(reader: JsonReader): ActivityFeedRaw {
    var feedItems: List<ActivityFeedItemRaw>? = null
    var totals: ActivityFeedTotalsRaw? = null
    // Starts with every bit set, and each key read clears its own bit, so a bit still set means
    // that parameter was absent.
    var mask0 = 0.inv()
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys come back as -1 and are skipped with their values; a repeated key overwrites
      // the earlier value.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> { feedItems = feedItemsAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
        1 -> { totals = totalsAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
      }
    }
    reader.endObject()
    // All properties present: call the primary constructor directly
    return if (mask0 == 0xfffffffc.toInt()) {
      ActivityFeedRaw(
        feed_items = feedItems,
        totals = totals,
      )
    } else {
      // Example: with only feed_items present the mask is 0xfffffffe, so bit 1 stays set and this
      // constructor uses the default for totals.
      val ctor = constructorRef ?: ActivityFeedRaw::class.java.getDeclaredConstructor(
          List::class.java, ActivityFeedTotalsRaw::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      ctor.newInstance(feedItems, totals, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActivityFeedRaw?) {
    // Callers that may hold null must use nullSafe(), because this method throws instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("feed_items")
    feedItemsAdapter.toJson(writer, value_.feed_items)
    writer.name("totals")
    totalsAdapter.toJson(writer, value_.totals)
    writer.endObject()
  }
}
