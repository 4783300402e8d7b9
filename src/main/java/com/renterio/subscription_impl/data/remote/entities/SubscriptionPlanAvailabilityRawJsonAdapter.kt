/*
 * Reads and writes SubscriptionPlanAvailabilityRaw as a JSON object with the keys name,
 * free_trial_available_for_user and price, each value handled by a nullable adapter from Moshi.
 * fromJson records which keys were read in a bit mask. It then builds the object through the
 * primary constructor or through a cached reflective default constructor. toJson writes the three
 * keys in a fixed order.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SubscriptionPlanAvailabilityRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionPlanAvailabilityRaw>() {
  /**
   * Position in this list is the index selectName returns: 0 name, 1
   * free_trial_available_for_user, 2 price.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name",
      "free_trial_available_for_user", "price")

  /**
   * The key name is decoded as a ProductRaw object, not as a string.
   */
  private val nullableProductRawAdapter: JsonAdapter<ProductRaw?> =
      moshi.adapter(ProductRaw::class.java, emptySet(), "name")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "free_trial_available_for_user")

  private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
      moshi.adapter(AmountRaw::class.java, emptySet(), "price")

  /**
   * Set on the first decode that lacks a key and reused afterwards; if two threads race, the
   * lookup only runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<SubscriptionPlanAvailabilityRaw>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SubscriptionPlanAvailabilityRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): SubscriptionPlanAvailabilityRaw {
    var name: ProductRaw? = null
    var free_trial_available_for_user: Boolean? = null
    var price: AmountRaw? = null
    // Each property read clears its bit; set bits make the default constructor fill in defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name = nullableProductRawAdapter.fromJson(reader)
          // An explicit JSON null still clears the bit, so the property ends up null rather than
          // its default.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          free_trial_available_for_user = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          price = nullableAmountRawAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with bits 1, 2 and 4 cleared, so every key was seen; a body with only name and
    // price gives -6 and takes the reflective path.
    if (mask0 == -8) {
      return SubscriptionPlanAvailabilityRaw(
          name = name,
          free_trial_available_for_user = free_trial_available_for_user,
          price = price
      )
    } else {
      val localConstructor: Constructor<SubscriptionPlanAvailabilityRaw> = this.constructorRef
          ?: SubscriptionPlanAvailabilityRaw::class.java.getDeclaredConstructor(ProductRaw::class.java,
              Boolean::class.javaObjectType, AmountRaw::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the constructor which parameters get their declared defaults; the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          name,
          free_trial_available_for_user,
          price,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionPlanAvailabilityRaw?) {
    if (value == null) {
      // Only a null object is rejected; null property values still go to the property adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nullableProductRawAdapter.toJson(writer, value.name)
    writer.name("free_trial_available_for_user")
    nullableBooleanAdapter.toJson(writer, value.free_trial_available_for_user)
    writer.name("price")
    nullableAmountRawAdapter.toJson(writer, value.price)
    writer.endObject()
  }
}
