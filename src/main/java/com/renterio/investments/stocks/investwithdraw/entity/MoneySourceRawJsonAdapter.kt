package com.renterio.investments.stocks.investwithdraw.entity

import com.renterio.utilities.AmountRaw
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class MoneySourceRawJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MoneySourceRaw>() {
  /**
   * selectName returns indices in this order, and the when branches in fromJson depend on it, so
   * reordering or inserting a name shifts every branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "emoji",
      "type",
      "color",
      "available_balance",
      "display_name",
      "id",
      "logo_url"
  )

  /**
   * Nullable String adapter, also used for logo_url, so an explicit JSON null is accepted for
   * emoji and logo_url.
   */
  private val emojiAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "emoji")

  private val accountTypeAdapter: JsonAdapter<AccountTypeRaw> =
      moshi.adapter(AccountTypeRaw::class.java, emptySet(), "type")

  /**
   * Non-null String adapter shared by color, display_name and id; a JSON null for any of them
   * throws unexpectedNull.
   */
  private val colorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "color")

  private val availableBalanceAdapter: JsonAdapter<AmountRaw> =
      moshi.adapter(AmountRaw::class.java, emptySet(), "available_balance")

  override fun fromJson(reader: JsonReader): MoneySourceRaw {
    var emoji: String? = null
    var type: AccountTypeRaw? = null
    var color: String? = null
    var availableBalance: AmountRaw? = null
    var displayName: String? = null
    var id: String? = null
    var logoUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped, and a repeated key overwrites the value read earlier.
      when (reader.selectName(options)) {
        0 -> emoji = emojiAdapter.fromJson(reader)
        1 -> type = accountTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
            "type", reader)
        2 -> color = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("color",
            "color", reader)
        3 -> availableBalance = availableBalanceAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("available_balance", "available_balance", reader)
        4 -> displayName = colorAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("display_name", "display_name", reader)
        5 -> id = colorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
            reader)
        6 -> logoUrl = emojiAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent emoji or logo_url becomes null; any of the other five fields absent throws
    // missingProperty.
    return MoneySourceRaw(
        emoji = emoji,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        color = color ?: throw Util.missingProperty("color", "color", reader),
        available_balance = availableBalance ?: throw
            Util.missingProperty("available_balance", "available_balance", reader),
        display_name = displayName ?: throw
            Util.missingProperty("display_name", "display_name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        logo_url = logoUrl,
    )
  }

  override fun toJson(writer: JsonWriter, value_: MoneySourceRaw?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same order as options, using the same adapters as fromJson.
    writer.beginObject()
    writer.name("emoji")
    emojiAdapter.toJson(writer, value_.emoji)
    writer.name("type")
    accountTypeAdapter.toJson(writer, value_.type)
    writer.name("color")
    colorAdapter.toJson(writer, value_.color)
    writer.name("available_balance")
    availableBalanceAdapter.toJson(writer, value_.available_balance)
    writer.name("display_name")
    colorAdapter.toJson(writer, value_.display_name)
    writer.name("id")
    colorAdapter.toJson(writer, value_.id)
    writer.name("logo_url")
    emojiAdapter.toJson(writer, value_.logo_url)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("MoneySourceRaw").append(')')
  }
}
