/*
 * Converts CardTransactionDetailsRaw to and from JSON, reading the seven keys in any order and
 * skipping unknown ones. fromJson fills local variables and clears one mask bit for each optional
 * key it meets. id is not tracked because it has no default and must be present and non-null. When
 * every optional key was seen, the plain constructor is called; otherwise the cached reflective
 * default-argument constructor receives the mask, so absent keys take the class defaults. toJson
 * writes all seven names in declaration order.
 */
package com.renterio.card.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardTransactionDetailsRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTransactionDetailsRaw>() {
  /**
   * Names are matched by index, so their order must stay in step with the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "amount", "type", "status", "created_at", "foreign_currency")

  /**
   * This non-null adapter is used only for id, while title and created_at share the nullable one.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
      moshi.adapter(AmountRaw::class.java, emptySet(), "amount")

  private val nullableTransactionTypeRawAdapter: JsonAdapter<TransactionTypeRaw?> =
      moshi.adapter(TransactionTypeRaw::class.java, emptySet(), "type")

  private val nullableTransactionStatusRawAdapter: JsonAdapter<TransactionStatusRaw?> =
      moshi.adapter(TransactionStatusRaw::class.java, emptySet(), "status")

  private val nullableExchangeInfoRawAdapter: JsonAdapter<ExchangeInfoRaw?> =
      moshi.adapter(ExchangeInfoRaw::class.java, emptySet(), "foreign_currency")

  @Volatile
  private var constructorRef: Constructor<CardTransactionDetailsRaw>? = null

  override fun fromJson(reader: JsonReader): CardTransactionDetailsRaw {
    var id: String? = null
    var title: String? = null
    var amount: AmountRaw? = null
    var type: TransactionTypeRaw? = null
    var status: TransactionStatusRaw? = null
    var createdAt: String? = null
    var foreignCurrency: ExchangeInfoRaw? = null
    // Bit 1 is title, bit 2 amount, bit 3 type, bit 4 status, bit 5 created_at and bit 6
    // foreign_currency; bit 0 stays set because id has no default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for id fails here rather than at construction.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          title = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          amount = nullableAmountRawAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          type = nullableTransactionTypeRawAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          status = nullableTransactionStatusRawAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          createdAt = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          foreignCurrency = nullableExchangeInfoRawAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 126 covers bits 1 to 6, so 126.inv() (-127) means every optional key appeared. With only id
    // and title present, mask0 is -3, so the reflective path runs and amount through
    // foreign_currency take their defaults.
    if (mask0 == 126.inv()) {
      return CardTransactionDetailsRaw(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          title = title,
          amount = amount,
          type = type,
          status = status,
          created_at = createdAt,
          foreign_currency = foreignCurrency
      )
    } else {
      // The parameter list mirrors the seven properties, plus the Int mask and the marker that
      // Kotlin's default-argument constructor takes.
      @Suppress("UNCHECKED_CAST") val localConstructor = constructorRef ?: CardTransactionDetailsRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, AmountRaw::class.java, TransactionTypeRaw::class.java, TransactionStatusRaw::class.java, String::class.java, ExchangeInfoRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // A missing id throws here before the reflective call, just as in the direct branch.
      val constructorResult = localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          title,
          amount,
          type,
          status,
          createdAt,
          foreignCurrency,
          mask0,
          /* DefaultConstructorMarker */ null
      )
      return constructorResult
    }
  }

  override fun toJson(writer: JsonWriter, value_: CardTransactionDetailsRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("amount")
    nullableAmountRawAdapter.toJson(writer, value_.amount)
    writer.name("type")
    nullableTransactionTypeRawAdapter.toJson(writer, value_.type)
    writer.name("status")
    nullableTransactionStatusRawAdapter.toJson(writer, value_.status)
    writer.name("created_at")
    nullableStringAdapter.toJson(writer, value_.created_at)
    writer.name("foreign_currency")
    nullableExchangeInfoRawAdapter.toJson(writer, value_.foreign_currency)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CardTransactionDetailsRaw)"
}
