/*
 * Converts between OrderConditionsDataRaw and a JSON object with the keys price_per_unit, product
 * and accounts, delegating each value to an adapter obtained from the Moshi instance. fromJson
 * walks the object once, skips unknown keys and stores known values in nullable locals, then
 * rejects any that stayed null. toJson writes all three keys in a fixed order and refuses a null
 * value.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class OrderConditionsDataRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OrderConditionsDataRaw>() {
  /**
   * The indices 0, 1 and 2 returned by selectName follow this order and must stay in step with the
   * when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price_per_unit",
      "product", "accounts")

  private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter<AmountRaw>(AmountRaw::class.java,
      emptySet(), "price_per_unit")

  private val productRawAdapter: JsonAdapter<ProductRaw> = moshi.adapter<ProductRaw>(ProductRaw::class.java,
      emptySet(), "product")

  /**
   * A parameterized type is needed because List::class.java alone loses the AccountRaw element
   * type, and Moshi would have no element adapter to use.
   */
  private val listOfAccountRawAdapter: JsonAdapter<List<AccountRaw>> =
      moshi.adapter<List<AccountRaw>>(Types.newParameterizedType(List::class.java,
      AccountRaw::class.java), emptySet(), "accounts")

  public override fun fromJson(reader: JsonReader): OrderConditionsDataRaw {
    var price_per_unit: AmountRaw? = null
    var product: ProductRaw? = null
    var accounts: List<AccountRaw>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for any of the three keys is rejected here instead of being stored, and a
        // repeated key keeps only its last value.
        0 -> price_per_unit = amountRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("price_per_unit", "price_per_unit", reader)
        1 -> product = productRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("product", "product", reader)
        2 -> accounts = listOfAccountRawAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accounts", "accounts", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key is reported only after endObject, so the error appears once the whole object
    // has been consumed.
    return OrderConditionsDataRaw(
        price_per_unit = price_per_unit ?: throw Util.missingProperty("price_per_unit",
        "price_per_unit", reader),
        product = product ?: throw Util.missingProperty("product", "product", reader),
        accounts = accounts ?: throw Util.missingProperty("accounts", "accounts", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OrderConditionsDataRaw?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price_per_unit")
    amountRawAdapter.toJson(writer, value_.price_per_unit)
    writer.name("product")
    productRawAdapter.toJson(writer, value_.product)
    writer.name("accounts")
    listOfAccountRawAdapter.toJson(writer, value_.accounts)
    writer.endObject()
  }

  /**
   * The capacity of 44 is 21 prefix characters plus the 22-character type name plus one closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OrderConditionsDataRaw").append(')') }
}
