/*
 * Maps ActivityFeedTotalsRaw to and from a JSON object with the keys amount, title and subtitle,
 * and one string adapter handles all three. fromJson clears one mask bit for each key it meets.
 * The mask then decides whether the plain constructor runs or a reflective one that applies the
 * defaults for absent keys. toJson writes all three keys in the same order.
 */
package com.renterio.activity_feed_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityFeedTotalsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActivityFeedTotalsRaw>() {
  /**
   * Index order must match fromJson: 0 is amount, 1 is title, 2 is subtitle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("amount", "title", "subtitle")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "amount")

  @Volatile
  private var constructorRef: Constructor<ActivityFeedTotalsRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ActivityFeedTotalsRaw)"

  override fun fromJson(reader: JsonReader): ActivityFeedTotalsRaw {
    var amount: String? = null
    var title: String? = null
    var subtitle: String? = null
    // All bits start set, and reading a key clears its bit, so a bit still set marks a parameter
    // that needs its default.
    var mask0 = 0.inv()
    reader.beginObject()
    while (reader.hasNext()) {
      // Keys not in options return -1 and are skipped. A JSON null still clears the bit and passes
      // null explicitly.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> { amount = stringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
        1 -> { title = stringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
        2 -> { subtitle = stringAdapter.fromJson(reader); mask0 = mask0 and 0x4.inv() }
      }
    }
    reader.endObject()
    // All properties present: call the primary constructor directly
    return if (mask0 == 0xfffffff8.toInt()) {
      ActivityFeedTotalsRaw(
        amount = amount,
        title = title,
        subtitle = subtitle,
      )
    } else {
      // Example: with only title present the mask is 0xfffffffd, so bits 0 and 2 make amount and
      // subtitle take their null defaults. The constructor is looked up once and kept in
      // constructorRef.
      val ctor = constructorRef ?: ActivityFeedTotalsRaw::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      ctor.newInstance(amount, title, subtitle, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActivityFeedTotalsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("amount")
    stringAdapter.toJson(writer, value_.amount)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.endObject()
  }
}
