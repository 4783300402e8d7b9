/*
 * Converts between JSON objects and BillTileRaw with Moshi, reading and writing sixteen snake_case
 * keys. fromJson matches each key against the options table, hands its value to one of four
 * delegate adapters built from the shared Moshi instance, and records in a bit mask which keys
 * were seen. When every key was seen it calls the normal constructor. Otherwise it calls
 * BillTileRaw's default-argument constructor through reflection, cached in constructorRef, so
 * absent keys take the class's declared defaults. toJson writes the same keys in the same order.
 */
package com.renterio.spend.data.remote.raw.alneNia

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class BillTileRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BillTileRaw>() {
    /**
     * A key's position in this list is the index selectName returns, and the when branches below
     * map that index to a field and a mask bit; reordering this list without changing those
     * branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "label", "resource_url",
        "merchant", "color", "text_color", "emoji", "description", "prefill_data", "amount",
        "day_of_month", "frequency", "savings", "savings_message", "promotion_type", "pill")

    /**
     * Shared by all twelve string-valued keys, for both reading and writing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

    private val prefillDataAdapter: JsonAdapter<PrefillDataRaw> =
        moshi.adapter(PrefillDataRaw::class.java, emptySet(), "prefill_data")

    /**
     * Serves both the amount and savings keys.
     */
    private val amountAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(),
        "amount")

    /**
     * Used only for the pill key.
     */
    private val labelAdapter: JsonAdapter<BillTileLabelRaw> =
        moshi.adapter(BillTileLabelRaw::class.java, emptySet(), "pill")

    @Volatile
    private var constructorRef: Constructor<BillTileRaw>? = null

    override fun fromJson(reader: JsonReader): BillTileRaw {
        var type: String? = null
        var label: String? = null
        var resourceUrl: String? = null
        var merchant: String? = null
        var color: String? = null
        var textColor: String? = null
        var emoji: String? = null
        var description: String? = null
        var prefillData: PrefillDataRaw? = null
        var amount: AmountRaw? = null
        var dayOfMonth: String? = null
        var frequency: String? = null
        var savings: AmountRaw? = null
        var savingsMessage: String? = null
        var promotionType: String? = null
        var pill: BillTileLabelRaw? = null
        // Starts with all 32 bits set, and reading key i clears bit i. After parsing, any set bit
        // among the low sixteen marks a key that never appeared; an empty object leaves the mask
        // at -1.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the key's index in options, or -1 for any key not listed, in which case the
            // key and its value are skipped. A repeated key runs its branch again, so the later
            // value wins and the bit stays cleared.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // 0xfffffffe clears bit 0, and the pattern continues down the branches; for
                    // example, index 9 (amount) uses 0xfffffdff to clear bit 9 (0x200).
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    label = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    resourceUrl = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    merchant = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    color = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    textColor = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    emoji = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    prefillData = prefillDataAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    amount = amountAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    dayOfMonth = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
                11 -> {
                    frequency = stringAdapter.fromJson(reader)
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    savings = amountAdapter.fromJson(reader)
                    mask = mask and 0xffffefff.toInt()
                }
                13 -> {
                    savingsMessage = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffdfff.toInt()
                }
                14 -> {
                    promotionType = stringAdapter.fromJson(reader)
                    mask = mask and 0xffffbfff.toInt()
                }
                15 -> {
                    pill = labelAdapter.fromJson(reader)
                    mask = mask and 0xffff7fff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffff0000 means all sixteen low bits were cleared, so every key was present and no
        // defaults are needed. Example: an object holding only type and amount leaves the mask at
        // 0xfffffdfe, which takes the reflective path instead.
        return if (mask == 0xffff0000.toInt()) {
            BillTileRaw(
                type = type,
                label = label,
                resource_url = resourceUrl,
                merchant = merchant,
                color = color,
                text_color = textColor,
                emoji = emoji,
                description = description,
                prefill_data = prefillData,
                amount = amount,
                day_of_month = dayOfMonth,
                frequency = frequency,
                savings = savings,
                savings_message = savingsMessage,
                promotion_type = promotionType,
                pill = pill,
            )
        } else {
            // Fields missing from the JSON are filled by the defaults constructor, driven by the mask.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Parameter types must match BillTileRaw's constructor parameters in declaration
                // order, followed by the int mask and the marker type; if that constructor
                // changes, this lookup throws NoSuchMethodException.
                localConstructor = BillTileRaw::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    PrefillDataRaw::class.java, AmountRaw::class.java, String::class.java,
                    String::class.java, AmountRaw::class.java, String::class.java, String::class.java,
                    BillTileLabelRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Arguments follow the same order. In the type-and-amount example, bits 1–8 and 10–15
            // of the mask are set, so the constructor substitutes its defaults for those fields
            // while type and amount keep the parsed values. The trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                /* type = */
                type,
                /* label = */
                label,
                /* resourceUrl = */
                resourceUrl,
                /* merchant = */
                merchant,
                /* color = */
                color,
                /* textColor = */
                textColor,
                /* emoji = */
                emoji,
                /* description = */
                description,
                /* prefillData = */
                prefillData,
                /* amount = */
                amount,
                /* dayOfMonth = */
                dayOfMonth,
                /* frequency = */
                frequency,
                /* savings = */
                savings,
                /* savingsMessage = */
                savingsMessage,
                /* promotionType = */
                promotionType,
                /* pill = */
                pill,
                /* mask0 = */
                mask,
                /* DefaultConstructorMarker */
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: BillTileRaw?) {
        // A null tile is rejected rather than written; callers that need null output must wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All sixteen keys are written every time, in the same order as options, and each value
        // goes through the same delegate adapter that reads it.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("resource_url")
        stringAdapter.toJson(writer, value_.resource_url)
        writer.name("merchant")
        stringAdapter.toJson(writer, value_.merchant)
        writer.name("color")
        stringAdapter.toJson(writer, value_.color)
        writer.name("text_color")
        stringAdapter.toJson(writer, value_.text_color)
        writer.name("emoji")
        stringAdapter.toJson(writer, value_.emoji)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("prefill_data")
        prefillDataAdapter.toJson(writer, value_.prefill_data)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("day_of_month")
        stringAdapter.toJson(writer, value_.day_of_month)
        writer.name("frequency")
        stringAdapter.toJson(writer, value_.frequency)
        writer.name("savings")
        amountAdapter.toJson(writer, value_.savings)
        writer.name("savings_message")
        stringAdapter.toJson(writer, value_.savings_message)
        writer.name("promotion_type")
        stringAdapter.toJson(writer, value_.promotion_type)
        writer.name("pill")
        labelAdapter.toJson(writer, value_.pill)
        writer.endObject()
    }

    /**
     * The capacity of 33 is the exact length of the result: 21 characters of prefix, 11 for
     * BillTileRaw and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("BillTileRaw").append(')')
    }
}
