package com.renterio.card.data.remote.raw

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types
import com.squareup.moshi.internal.Util

class CardTransactionsRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CardTransactionsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transactions")

    private val transactionsAdapter: JsonAdapter<List<CardTransactionRaw>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, CardTransactionRaw::class.java),
        emptySet(),
        "transactions",
    )

    /**
     * Looked up once and cached; a race between threads only repeats the lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<CardTransactionsRaw>? = null

    /**
     * An explicit null and a missing key both yield null transactions, but by different
     * constructor paths.
     */
    override fun fromJson(reader: JsonReader): CardTransactionsRaw {
        var transactions: List<CardTransactionRaw>? = null
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    transactions = transactionsAdapter.fromJson(reader)
                    // Clears bit 0 to record that the key was present.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bit 0 clear means the key was read, so the primary constructor gets the value as it is.
        return if (mask0 == 0xfffffffe.toInt()) {
            CardTransactionsRaw(
                transactions = transactions,
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = cachedConstructor
            if (localConstructor == null) {
                localConstructor = CardTransactionsRaw::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { cachedConstructor = it }
            }
            // Bit 0 still set tells the synthetic constructor to use the default for transactions.
            localConstructor.newInstance(
                transactions,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: CardTransactionsRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactions")
        transactionsAdapter.toJson(writer, value_.transactions)
        writer.endObject()
    }

    /**
     * 41 is the length of "GeneratedJsonAdapter(CardTransactionsRaw)".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("CardTransactionsRaw").append(')')
    }
}
