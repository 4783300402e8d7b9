/*
 * Converts AccountRaw to and from JSON with Moshi's streaming reader and writer, using delegate
 * adapters resolved once from the given Moshi. fromJson gathers each key into a nullable local and
 * checks the four required ones only after the object ends; toJson writes all seven keys in a
 * fixed order.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.renterio.utilities.AmountRaw

internal class AccountRawJsonAdapter(moshi: Moshi) : JsonAdapter<AccountRaw>() {
    /**
     * selectName returns a key's index in this list, so this order must match the 0–6 cases in
     * fromJson or values land in the wrong property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "type",
        "display_name",
        "available_balance",
        "color",
        "emoji",
        "logo_url",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val accountTypeAdapter: JsonAdapter<AccountTypeRaw> =
        moshi.adapter(AccountTypeRaw::class.java, emptySet(), "type")

    private val amountAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "available_balance")

    /**
     * Serves color, emoji and logo_url; unlike the required cases, a JSON null read through it is
     * kept, not rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): AccountRaw {
        var id: String? = null
        var type: AccountTypeRaw? = null
        var displayName: String? = null
        var availableBalance: AmountRaw? = null
        var color: String? = null
        var emoji: String? = null
        var logoUrl: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName leaves an unmatched name unread, so both name and value are
                    // skipped; unknown keys are ignored rather than failing.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null here throws via unexpectedNull at once, while an absent key is only
                // caught after the loop by missingProperty; a repeated key overwrites the earlier
                // value, so {"id":"a","id":"b"} yields id "b".
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> type = accountTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                2 -> displayName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("display_name", "display_name", reader)

                3 -> availableBalance = amountAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("available_balance", "available_balance", reader)

                4 -> color = nullableStringAdapter.fromJson(reader)

                5 -> emoji = nullableStringAdapter.fromJson(reader)

                6 -> logoUrl = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        return AccountRaw(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            display_name = displayName ?: throw Util.missingProperty("display_name", "display_name", reader),
            available_balance = availableBalance ?: throw Util.missingProperty("available_balance", "available_balance", reader),
            color = color,
            emoji = emoji,
            logo_url = logoUrl,
        )
    }

    override fun toJson(writer: JsonWriter, value: AccountRaw?) {
        // A null AccountRaw is rejected here; writing null needs this adapter wrapped with
        // nullSafe().
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("type")
        accountTypeAdapter.toJson(writer, value.type)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.display_name)
        writer.name("available_balance")
        amountAdapter.toJson(writer, value.available_balance)
        // With a writer whose serializeNulls is off, a null color, emoji or logo_url drops its key
        // rather than writing null.
        writer.name("color")
        nullableStringAdapter.toJson(writer, value.color)
        writer.name("emoji")
        nullableStringAdapter.toJson(writer, value.emoji)
        writer.name("logo_url")
        nullableStringAdapter.toJson(writer, value.logo_url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AccountRaw)"
}
