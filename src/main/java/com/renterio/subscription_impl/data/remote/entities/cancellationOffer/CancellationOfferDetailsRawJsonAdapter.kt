/*
 * Converts JSON to CancellationOfferDetailsRaw and back, handing the flag to a nullable Boolean
 * adapter and the two nested objects to adapters obtained from Moshi for CancellationMessageRaw
 * and SpecialOfferDetailsRaw. Reading tracks in a bit mask which of the three names appeared. When
 * all three appeared the primary constructor is used; otherwise a reflectively found constructor
 * applies the declared defaults (false, null, null) to the missing ones. Writing emits all three
 * names in declaration order.
 */
package com.renterio.subscription_impl.data.remote.entities.cancellationOffer

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CancellationOfferDetailsRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CancellationOfferDetailsRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("eligible_for_discount",
      "popup_details", "special_offer_details")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "eligible_for_discount")

  private val nullableCancellationMessageRawAdapter: JsonAdapter<CancellationMessageRaw?> =
      moshi.adapter(CancellationMessageRaw::class.java, emptySet(), "popup_details")

  private val nullableSpecialOfferDetailsRawAdapter: JsonAdapter<SpecialOfferDetailsRaw?> =
      moshi.adapter(SpecialOfferDetailsRaw::class.java, emptySet(), "special_offer_details")

  /**
   * Cached after the first partial read so getDeclaredConstructor runs once per adapter; being
   * volatile makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<CancellationOfferDetailsRaw>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CancellationOfferDetailsRaw)"

  override fun fromJson(reader: JsonReader): CancellationOfferDetailsRaw {
    var eligible_for_discount: Boolean? = null
    var popup_details: CancellationMessageRaw? = null
    var special_offer_details: SpecialOfferDetailsRaw? = null
    // Bits 0 to 2 stand for eligible_for_discount, popup_details and special_offer_details. A JSON
    // null still clears its bit, so an explicit null flag stays null rather than taking the
    // default false.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          eligible_for_discount = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          popup_details = nullableCancellationMessageRawAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          special_offer_details = nullableSpecialOfferDetailsRawAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: a body with only popup_details clears bit 1, leaving 0xfffffffd. The reflective
    // constructor then receives that mask plus the trailing null marker and fills
    // eligible_for_discount with false and special_offer_details with null.
    return if (mask0 == 0xfffffff8.toInt()) {
      CancellationOfferDetailsRaw(
          eligible_for_discount,
          popup_details,
          special_offer_details,
      )
    } else {
      val localConstructor: Constructor<CancellationOfferDetailsRaw> = this.constructorRef ?:
          CancellationOfferDetailsRaw::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, CancellationMessageRaw::class.java,
          SpecialOfferDetailsRaw::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          eligible_for_discount,
          popup_details,
          special_offer_details,
          mask0,
          null,
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CancellationOfferDetailsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("eligible_for_discount")
    nullableBooleanAdapter.toJson(writer, value_.eligible_for_discount)
    writer.name("popup_details")
    nullableCancellationMessageRawAdapter.toJson(writer, value_.popup_details)
    writer.name("special_offer_details")
    nullableSpecialOfferDetailsRawAdapter.toJson(writer, value_.special_offer_details)
    writer.endObject()
  }
}
