/*
 * Maps TransactionAmountRaw to and from a JSON object with the keys money and direction, using one
 * shared string adapter. fromJson tracks the keys it has seen in a bit mask. It calls the plain
 * constructor when both keys are present and a cached reflective defaults constructor otherwise.
 * toJson always emits both keys, money first.
 */
package com.renterio.activity_feed_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TransactionAmountRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TransactionAmountRaw>() {
  /**
   * Index 0 is money and 1 is direction; the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("money", "direction")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "money")

  @Volatile
  private var constructorRef: Constructor<TransactionAmountRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(TransactionAmountRaw)"

  override fun fromJson(reader: JsonReader): TransactionAmountRaw {
    var money: String? = null
    var direction: String? = null
    // Every bit starts set and each key read clears its bit, so 0xfffffffc means both keys were
    // seen.
    var mask0 = 0.inv()
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys (-1) are skipped along with their values; a duplicate key keeps the last
      // value.
      when (reader.selectName(options)) {
        -1 -> { reader.skipName(); reader.skipValue() }
        0 -> { money = stringAdapter.fromJson(reader); mask0 = mask0 and 0x1.inv() }
        1 -> { direction = stringAdapter.fromJson(reader); mask0 = mask0 and 0x2.inv() }
      }
    }
    reader.endObject()
    // All properties present: call the primary constructor directly
    return if (mask0 == 0xfffffffc.toInt()) {
      TransactionAmountRaw(
        money = money,
        direction = direction,
      )
    } else {
      // Example: with only direction present the mask is 0xfffffffe, and bit 0 tells this
      // constructor to use the null default for money.
      val ctor = constructorRef ?: TransactionAmountRaw::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      ctor.newInstance(money, direction, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: TransactionAmountRaw?) {
    // Throws rather than writing null; callers wrap the adapter with nullSafe() for nullable
    // values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("money")
    stringAdapter.toJson(writer, value_.money)
    writer.name("direction")
    stringAdapter.toJson(writer, value_.direction)
    writer.endObject()
  }
}
