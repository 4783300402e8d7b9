/*
 * Converts a Card to and from a JSON object with seven fixed keys, passing each value to a
 * delegate adapter taken from the given Moshi instance. Reading collects the fields into locals
 * and throws if any of the six required fields is explicitly null or absent. It then builds the
 * Card directly when replacingCardId was read, or otherwise through a cached reflective
 * constructor that applies Card's own default for it. Writing emits all seven keys in one fixed
 * order. The options table, the delegate adapters and the cached constructor are the only shared
 * state.
 */
package com.renterio.cardApi.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CardJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Card>() {
  /**
   * The order fixes the indices that selectName returns: 0 is id through 6 is replacingCardId,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "accountId",
      "nameOnCard",
      "type",
      "availableBalance",
      "status",
      "replacingCardId",
      )

  /**
   * One non-null String adapter serves id, accountId and nameOnCard.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  private val cardTypeAdapter: JsonAdapter<CardType> = moshi.adapter(CardType::class.java,
      emptySet(), "type")

  private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
      "availableBalance")

  private val cardStatusAdapter: JsonAdapter<CardStatus> =
      moshi.adapter(CardStatus::class.java, emptySet(), "status")

  /**
   * This is the only delegate whose null result is accepted, since replacingCardId is the one
   * optional field.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "replacingCardId")

  @Volatile
  private var constructorRef: Constructor<Card>? = null

  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Card").append(')')
  }

  override fun fromJson(reader: JsonReader): Card {
    reader.beginObject()
    var id: String? = null
    var accountId: String? = null
    var nameOnCard: String? = null
    var type: CardType? = null
    var availableBalance: Amount? = null
    var status: CardStatus? = null
    var replacingCardId: String? = null
    // This is a bitmask of parameters still needing defaults. -1 sets every bit, so bit 6
    // (replacingCardId) stays set unless that key is read. For example, JSON without
    // replacingCardId leaves mask0 at -1.
    var mask0 = -1
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any name not listed.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys and their values are discarded, so extra JSON fields do not make parsing
          // fail.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for a required field throws here; a key that is absent entirely is
        // caught later by missingProperty.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> accountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountId", "accountId",
            reader)
        2 -> nameOnCard = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nameOnCard",
            "nameOnCard", reader)
        3 -> type = cardTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        4 -> availableBalance =
            amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availableBalance", "availableBalance",
                reader)
        5 -> status = cardStatusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
        6 -> {
          replacingCardId = nullableStringAdapter.fromJson(reader)
          // Clear bit 6: replacingCardId was present and its default is not needed
          mask0 = 0xffffffbf.toInt()
        }
      }
    }
    reader.endObject()
    // This is true only when replacingCardId appeared in the input, even as null, so no default is
    // needed.
    if (mask0 == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return Card(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          accountId = accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
          nameOnCard = nameOnCard ?: throw Util.missingProperty("nameOnCard", "nameOnCard", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          availableBalance = availableBalance ?: throw Util.missingProperty("availableBalance",
              "availableBalance", reader),
          status = status ?: throw Util.missingProperty("status", "status", reader),
          replacingCardId = replacingCardId
      )
    }
    // Reflection invocation
    val localConstructor: Constructor<Card> = this.constructorRef ?:
        Card::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        String::class.java, CardType::class.java, Amount::class.java, CardStatus::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The arguments follow Card's parameters, then the mask telling the constructor which defaults
    // to apply (bit 6 set means replacingCardId takes its default), then null for the marker
    // parameter.
    return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        accountId ?: throw Util.missingProperty("accountId", "accountId", reader),
        nameOnCard ?: throw Util.missingProperty("nameOnCard", "nameOnCard", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        availableBalance ?: throw Util.missingProperty("availableBalance", "availableBalance", reader),
        status ?: throw Util.missingProperty("status", "status", reader),
        replacingCardId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: Card?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as the options table, and all seven are written each
    // time.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("accountId")
    stringAdapter.toJson(writer, value_.accountId)
    writer.name("nameOnCard")
    stringAdapter.toJson(writer, value_.nameOnCard)
    writer.name("type")
    cardTypeAdapter.toJson(writer, value_.type)
    writer.name("availableBalance")
    amountAdapter.toJson(writer, value_.availableBalance)
    writer.name("status")
    cardStatusAdapter.toJson(writer, value_.status)
    writer.name("replacingCardId")
    // replacingCardId goes through the nullable adapter, so a null value is handed to the writer
    // rather than rejected.
    nullableStringAdapter.toJson(writer, value_.replacingCardId)
    writer.endObject()
  }
}
