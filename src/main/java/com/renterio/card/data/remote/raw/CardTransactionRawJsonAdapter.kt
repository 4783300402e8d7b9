/*
 * Moshi adapter for CardTransactionRaw that reads a JSON object into one and writes one back out.
 * fromJson matches keys against the fixed options table by index and reads each value with a field
 * adapter built once from the Moshi instance. Unknown keys are skipped. The parser records which
 * optional keys it saw in a bit mask, which decides how the object is built: with the plain
 * constructor when every optional key appeared, or otherwise with Kotlin's synthetic
 * default-argument constructor, found by reflection and cached.
 */
package com.renterio.card.data.remote.raw

import com.renterio.utilities.AmountRaw
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTransactionRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardTransactionRaw>() {
    /**
     * The index of each name here is the value selectName returns, and it selects a branch in
     * fromJson, so reordering this list breaks field mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "title",
        "amount",
        "type",
        "status",
        "created_at",
        "settlement_estimate",
    )

    private val idAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    /**
     * Also used for created_at and settlement_estimate, since all three are Strings.
     */
    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val amountAdapter: JsonAdapter<AmountRaw> = moshi.adapter(
        AmountRaw::class.java,
        emptySet(),
        "amount",
    )

    private val typeAdapter: JsonAdapter<TransactionTypeRaw> = moshi.adapter(
        TransactionTypeRaw::class.java,
        emptySet(),
        "type",
    )

    private val statusAdapter: JsonAdapter<TransactionStatusRaw> = moshi.adapter(
        TransactionStatusRaw::class.java,
        emptySet(),
        "status",
    )

    /**
     * Set on the first call that needs defaults; a race between threads only repeats the lookup,
     * because each one finds the same constructor.
     */
    @Volatile
    private var cachedConstructor: Constructor<CardTransactionRaw>? = null

    override fun fromJson(reader: JsonReader): CardTransactionRaw {
        var id: String? = null
        var title: String? = null
        var amount: AmountRaw? = null
        var type: TransactionTypeRaw? = null
        var status: TransactionStatusRaw? = null
        var createdAt: String? = null
        var settlementEstimate: String? = null
        // Starts with all bits set; each optional key that is read clears its own bit (title bit 1
        // through settlement_estimate bit 6), while id, which is required, has no bit.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for id fails here; a missing id fails later with
                // missingProperty.
                0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    title = titleAdapter.fromJson(reader)
                    // An explicit null still clears the bit, so the property is set to null rather
                    // than to its default.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    amount = amountAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    type = typeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    createdAt = titleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    settlementEstimate = titleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With all six optional keys present, bits 1 to 6 are cleared: -1 and not 0x7E gives
        // 0xFFFFFF81. Any missing key leaves its bit set, and the check fails.
        if (mask0 == 0xffffff81.toInt()) {
            return CardTransactionRaw(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                title = title,
                amount = amount,
                type = type,
                status = status,
                created_at = createdAt,
                settlement_estimate = settlementEstimate,
            )
        } else {
            // Some properties were absent; the synthetic constructor applies their defaults.
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                // The signature has the seven property types followed by the Int mask and the
                // marker type, which matches the constructor Kotlin generates for default
                // arguments.
                localConstructor = CardTransactionRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    AmountRaw::class.java,
                    TransactionTypeRaw::class.java,
                    TransactionStatusRaw::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            }
            // Bits still set in mask0 tell the constructor which parameters take their declared
            // defaults, and the final null fills the marker slot.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                title,
                amount,
                type,
                status,
                createdAt,
                settlementEstimate,
                mask0,
                null
            )
        }
    }

    /**
     * Writes all seven keys in a fixed order through the same field adapters that fromJson uses; a
     * null value is rejected, not written.
     */
    override fun toJson(writer: JsonWriter, value_: CardTransactionRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, value_.id)
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("created_at")
        titleAdapter.toJson(writer, value_.created_at)
        writer.name("settlement_estimate")
        titleAdapter.toJson(writer, value_.settlement_estimate)
        writer.endObject()
    }

    /**
     * 40 is the exact length of the resulting string.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("CardTransactionRaw").append(')')
    }
}
