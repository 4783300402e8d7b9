/*
 * Reads and writes SubscriptionCancellationSummaryRaw as a JSON object keyed id, next_billing_date
 * and product, decoding values through adapters taken from Moshi. fromJson clears one mask bit for
 * each key it sees. If every key appeared, it calls the public constructor. Otherwise the Kotlin
 * default-arguments constructor fills in the rest from the mask; that constructor is found once by
 * reflection and then cached.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubscriptionCancellationSummaryRawJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionCancellationSummaryRaw>() {
  /**
   * selectName returns the index in this list, and that index also picks the when branch and the
   * mask bit, so all three must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "next_billing_date",
      "product")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableProductRawAdapter: JsonAdapter<ProductRaw?> =
      moshi.adapter(ProductRaw::class.java, emptySet(), "product")

  /**
   * Set on the first default-arguments build; two threads racing here both look up and store the
   * same constructor.
   */
  @Volatile
  private var constructorRef:
      Constructor<SubscriptionCancellationSummaryRaw>? = null

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("SubscriptionCancellationSummaryRaw").append(')') }

  override fun fromJson(reader: JsonReader): SubscriptionCancellationSummaryRaw {
    var id: String? = null
    var next_billing_date: String? = null
    var product: ProductRaw? = null
    // Starts with every bit set. Reading a key clears its bit even when the value is JSON null, so
    // an explicit null is kept rather than replaced by a default.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 0).inv()
        }
        1 -> {
          next_billing_date = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          product = nullableProductRawAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    // All three fields were present: no default values are needed
    return if (mask == -8) {
      SubscriptionCancellationSummaryRaw(
          id = id,
          next_billing_date = next_billing_date,
          product = product
      )
    }
    else {
      val localConstructor: Constructor<SubscriptionCancellationSummaryRaw> =
          this.constructorRef ?:
          SubscriptionCancellationSummaryRaw::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          ProductRaw::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // A set mask bit makes that parameter take its default. With only id present the mask is -2,
      // so next_billing_date and product default to null. The final null fills the marker
      // parameter.
      localConstructor.newInstance(
          id,
          next_billing_date,
          product,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SubscriptionCancellationSummaryRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in declaration order; whether a key with a null value appears depends
    // on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("next_billing_date")
    nullableStringAdapter.toJson(writer, value_.next_billing_date)
    writer.name("product")
    nullableProductRawAdapter.toJson(writer, value_.product)
    writer.endObject()
  }
}
