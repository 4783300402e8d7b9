package com.renterio.subscription_impl.data.remote.entities.confirmation

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

public class PaymentSummaryRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PaymentSummaryRaw>() {
  /**
   * Positions in this list are the indexes returned by selectName, so reordering the names changes
   * which when branch each key reaches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle",
      "current_price", "discount_price")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "discount_price")

  /**
   * Caches the reflective lookup across calls; concurrent first calls may each look it up and
   * store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PaymentSummaryRaw>? = null

  /**
   * Capacity 39 matches "GeneratedJsonAdapter(PaymentSummaryRaw)": 21 + 17 + 1 characters.
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("PaymentSummaryRaw").append(')') }

  public override fun fromJson(reader: JsonReader): PaymentSummaryRaw {
    var title: String? = null
    var subtitle: String? = null
    var current_price: String? = null
    var discount_price: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here; an absent key fails later as a missing property. A
        // repeated key keeps its last value.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
            "subtitle", reader)
        2 -> current_price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("current_price",
            "current_price", reader)
        3 -> {
          // An explicit null is kept as null, because clearing the mask bit stops the default from
          // replacing it.
          discount_price = nullableStringAdapter.fromJson(reader)
          // Bit 3 belongs to discount_price: -1 with bit 3 cleared is -9. This is assigned rather
          // than masked because it is the only defaulted parameter.
          mask0 = -9
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // At -9 every parameter was supplied, so the ordinary constructor avoids reflection.
    if (mask0 == -9) {
      return PaymentSummaryRaw(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          current_price = current_price ?: throw Util.missingProperty("current_price", "current_price",
              reader),
          discount_price = discount_price,
      )
    }
    // Use the synthetic defaults constructor so absent properties take their default values.
    val localConstructor: Constructor<PaymentSummaryRaw> = this.constructorRef
        ?: PaymentSummaryRaw::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
    // The Int argument is the defaults mask, and the trailing null fills the
    // DEFAULT_CONSTRUCTOR_MARKER slot.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
        current_price ?: throw Util.missingProperty("current_price", "current_price", reader),
        discount_price,
        mask0,
        null,
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PaymentSummaryRaw?) {
    if (value_ == null) {
      // This adapter never writes null itself; callers needing it must use nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("current_price")
    stringAdapter.toJson(writer, value_.current_price)
    writer.name("discount_price")
    nullableStringAdapter.toJson(writer, value_.discount_price)
    writer.endObject()
  }
}
