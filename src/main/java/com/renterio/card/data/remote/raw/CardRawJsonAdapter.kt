/*
 * Converts card JSON objects to and from CardRaw for Moshi. fromJson walks the object's keys once,
 * storing each known value in a local and clearing that field's mask bit. It builds CardRaw
 * directly when every optional field was seen, and otherwise goes through a cached reflective
 * defaults constructor. id is the one required field: a null id fails as unexpected and an absent
 * one fails as missing. toJson writes all eight keys in declaration order.
 */
package com.renterio.card.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter for Moshi that serializes or deserializes instances of [CardRaw] models.
 */
public class CardRawJsonAdapter(moshi: Moshi) : JsonAdapter<CardRaw>() {
    /**
     * selectName returns the position in this list, and the when branches below depend on it, so
     * reordering names means renumbering the branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "card_account_id",
            "status", "name_on_card", "available_balance", "type", "truncated_pan",
            "replacing_card_id")

    /**
     * Used only for id, the one non-nullable property; a null from it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "card_account_id")

    private val statusAdapter: JsonAdapter<CardStatusRaw?> = moshi.adapter<CardStatusRaw?>(CardStatusRaw::class.java,
        emptySet(), "status")

    private val amountAdapter:JsonAdapter<AmountRaw?> = moshi.adapter<AmountRaw?>(AmountRaw::class.java,
        emptySet(), "available_balance")

    private val typeAdapter: JsonAdapter<CardTypeRaw?> = moshi.adapter<CardTypeRaw?>(CardTypeRaw::class.java,
        emptySet(), "type")

    /**
     * Cached defaults constructor shared across calls; volatile makes a stored reference visible
     * to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<CardRaw>? = null

    public override fun fromJson(reader: JsonReader): CardRaw {
        var id: String? = null
        var cardAccountId: String? = null
        var status: CardStatusRaw? = null
        var nameOnCard: String? = null
        var availableBalance: AmountRaw? = null
        var type: CardTypeRaw? = null
        var truncatedPan: String? = null
        var replacingCardId: String? = null
        // Bit n stands for constructor parameter n. Bits start set and are cleared as optional
        // keys arrive, and bit 0 for id is never cleared because id has no default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id fails here; a missing id is caught after the loop.
                0 -> id = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("id", "id", reader)
                1 -> {
                    cardAccountId = nullableStringAdapter.fromJson(reader)
                    // 0xfffffffd clears bit 1 for card_account_id, and each later case clears the
                    // next bit up, ending with bit 7 for replacing_card_id.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nameOnCard = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    availableBalance = amountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    truncatedPan = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    replacingCardId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped, and a repeated known key overwrites the earlier
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffff01 means bits 1 to 7 are all cleared, so all seven optional keys appeared. For
        // example, JSON with only id and status leaves the mask at 0xfffffffb, so the else branch
        // runs and the other six take their null defaults.
        return if (mask0 == 0xffffff01.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            } else {
                CardRaw(
                    id = id,
                    card_account_id = cardAccountId,
                    status = status,
                    name_on_card = nameOnCard,
                    available_balance = availableBalance,
                    type = type,
                    truncated_pan = truncatedPan,
                    replacing_card_id = replacingCardId
                )
            }
        } else {
            // Parameter types must match CardRaw's properties in order, followed by the Int mask
            // and the marker type.
            val localConstructor:Constructor<CardRaw> = this.constructorRef ?:
                    CardRaw::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, CardStatusRaw::class.java, String::class.java, AmountRaw::class.java,
            CardTypeRaw::class.java, String::class.java,
            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The missing-id check runs while arguments are evaluated, after the constructor has
            // already been cached.
            localConstructor.newInstance(if(id == null) {
                throw Util.missingProperty("id", "id", reader)
            }else{id},
        cardAccountId, status, nameOnCard, availableBalance, type, truncatedPan,
        replacingCardId, mask0, null)
        }
    }

    public override fun toJson(writer: JsonWriter, value: CardRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value.id)
        writer.name("card_account_id")
        this.nullableStringAdapter.toJson(writer, value.card_account_id)
        writer.name("status")
        this.statusAdapter.toJson(writer, value.status)
        writer.name("name_on_card")
        this.nullableStringAdapter.toJson(writer, value.name_on_card)
        writer.name("available_balance")
        this.amountAdapter.toJson(writer, value.available_balance)
        writer.name("type")
        this.typeAdapter.toJson(writer, value.type)
        writer.name("truncated_pan")
        this.nullableStringAdapter.toJson(writer, value.truncated_pan)
        writer.name("replacing_card_id")
        this.nullableStringAdapter.toJson(writer, value.replacing_card_id)
        writer.endObject()
    }

    public override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("CardRaw").append(')')
    }
}
