/*
 * Converts SubscriptionRaw to and from a JSON object with eight snake_case keys, each value
 * handled by a nullable adapter from Moshi. The three string fields share one adapter, and
 * invoices uses a List<InvoiceRaw> adapter built with Types.newParameterizedType. fromJson records
 * in a bit mask which of the seven defaulted keys were read. It then builds the object through the
 * primary constructor or through a default constructor found by reflection and cached in
 * constructorRef. toJson writes all eight keys in declaration order.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class SubscriptionRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionRaw>() {
  /**
   * Position in this list is the value selectName returns and picks the branch taken in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price", "next_billing_date",
      "first_billing_date", "is_active", "product", "invoices", "free_trial_days")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
      moshi.adapter(AmountRaw::class.java, emptySet(), "price")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "is_active")

  private val nullableProductRawAdapter: JsonAdapter<ProductRaw?> =
      moshi.adapter(ProductRaw::class.java, emptySet(), "product")

  /**
   * A parameterized type is needed so the list elements are decoded as InvoiceRaw.
   */
  private val nullableListOfInvoiceRawAdapter: JsonAdapter<List<InvoiceRaw>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InvoiceRaw::class.java),
          emptySet(), "invoices")

  private val nullableIntAdapter: JsonAdapter<Int?> =
      moshi.adapter(Int::class.javaObjectType, emptySet(), "free_trial_days")

  @Volatile
  private var constructorRef: Constructor<SubscriptionRaw>? = null

  /**
   * Capacity 37 is the exact length of the text: 21 for the prefix with its parenthesis, 15 for
   * the class name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("SubscriptionRaw").append(')')
    }

  override fun fromJson(reader: JsonReader): SubscriptionRaw {
    var id: String? = null
    var price: AmountRaw? = null
    var next_billing_date: String? = null
    var first_billing_date: String? = null
    var is_active: Boolean? = null
    var product: ProductRaw? = null
    var invoices: List<InvoiceRaw>? = null
    var free_trial_days: Int? = null
    // Each defaulted property read clears its bit; set bits make the default constructor fill in defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          // A JSON null still clears the bit, so id becomes null instead of its default;
          // toSubscription later maps that null to an empty string.
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          price = nullableAmountRawAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          next_billing_date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          first_billing_date = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          is_active = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          product = nullableProductRawAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          invoices = nullableListOfInvoiceRawAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        // free_trial_days has no default value, so it owns no mask bit; if the key is missing, it
        // stays null and is passed on as null.
        7 -> free_trial_days = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -128 is -1 with the low seven bits cleared, so all defaulted keys were present; a body
    // without invoices leaves bit 0x40 set, gives -64 and takes the reflective path.
    if (mask0 == -128) {
      return SubscriptionRaw(
          id = id,
          price = price,
          next_billing_date = next_billing_date,
          first_billing_date = first_billing_date,
          is_active = is_active,
          product = product,
          invoices = invoices,
          free_trial_days = free_trial_days
      )
    } else {
      // The signature lists the constructor's parameters, then a primitive Int for the mask and
      // the marker type; any mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      val localConstructor: Constructor<SubscriptionRaw> = this.constructorRef
          ?: SubscriptionRaw::class.java.getDeclaredConstructor(String::class.java,
              AmountRaw::class.java, String::class.java, String::class.java,
              Boolean::class.javaObjectType, ProductRaw::class.java, List::class.java,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Unread values are null here, but their set bits make the constructor use the declared
      // defaults; for example, a missing price becomes AmountRaw.empty().
      return localConstructor.newInstance(
          id,
          price,
          next_billing_date,
          first_billing_date,
          is_active,
          product,
          invoices,
          free_trial_days,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionRaw?) {
    if (value == null) {
      // Only a null object is rejected; null property values still go to the property adapters.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)
    writer.name("price")
    nullableAmountRawAdapter.toJson(writer, value.price)
    writer.name("next_billing_date")
    nullableStringAdapter.toJson(writer, value.next_billing_date)
    writer.name("first_billing_date")
    nullableStringAdapter.toJson(writer, value.first_billing_date)
    writer.name("is_active")
    nullableBooleanAdapter.toJson(writer, value.is_active)
    writer.name("product")
    nullableProductRawAdapter.toJson(writer, value.product)
    writer.name("invoices")
    nullableListOfInvoiceRawAdapter.toJson(writer, value.invoices)
    writer.name("free_trial_days")
    nullableIntAdapter.toJson(writer, value.free_trial_days)
    writer.endObject()
  }
}
