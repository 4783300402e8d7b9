/*
 * Converts CardTransactionDetailsResponseRaw to and from a JSON object holding one required
 * "transaction" key, and hands the nested object to the CardTransactionDetailsRaw adapter obtained
 * from Moshi. No bit mask or reflective constructor is needed because the property has no default.
 */
package com.renterio.card.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTransactionDetailsResponseRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardTransactionDetailsResponseRaw>() {
  private val options: JsonReader.Options = JsonReader.Options.of("transaction")

  private val cardTransactionDetailsRawAdapter: JsonAdapter<CardTransactionDetailsRaw> =
      moshi.adapter(CardTransactionDetailsRaw::class.java, emptySet(), "transaction")

  override fun fromJson(reader: JsonReader): CardTransactionDetailsResponseRaw {
    var transaction: CardTransactionDetailsRaw? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null value fails immediately.
          transaction = cardTransactionDetailsRawAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("transaction", "transaction", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys, including any sibling of "transaction", are skipped without error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If the key never appeared, missingProperty throws instead of an object being built.
    return CardTransactionDetailsResponseRaw(
        transaction = transaction ?: throw Util.missingProperty("transaction", "transaction", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CardTransactionDetailsResponseRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("transaction")
    cardTransactionDetailsRawAdapter.toJson(writer, value_.transaction)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(CardTransactionDetailsResponseRaw)"
}
