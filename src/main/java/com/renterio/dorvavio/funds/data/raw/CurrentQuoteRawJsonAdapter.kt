/*
 * Converts CurrentQuoteRaw to and from JSON with Moshi. fromJson passes each known key to its
 * field adapter, skips unknown keys, and uses a bitmask to record which keys appeared. If both
 * keys appeared, it calls the plain constructor. Otherwise it calls the Kotlin defaults
 * constructor, which is looked up by reflection once and cached in constructorRef. toJson writes
 * both keys in a fixed order and rejects a null object.
 */
package com.renterio.dorvavio.funds.data.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CurrentQuoteRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CurrentQuoteRaw>() {
    /**
     * selectName returns the position of the key in this list, so the when branches 0 and 1 depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("price", "timestamp"))

    private val amountRawAdapter: JsonAdapter<AmountRaw?> = moshi.adapter(
        AmountRaw::class.java,
        emptySet(),
        "price"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "timestamp"
    )

    /**
     * Volatile so that a constructor cached by one thread is seen by the others. Threads that make
     * their first call at the same time may each look it up and store it.
     */
    @Volatile
    private var constructorRef: Constructor<CurrentQuoteRaw>? = null

    override fun toString(): String {
        return buildString(37) { append("GeneratedJsonAdapter(CurrentQuoteRaw)") }
    }

    override fun fromJson(reader: JsonReader): CurrentQuoteRaw? {
        var price: AmountRaw? = null
        var timestamp: String? = null
        // Each bit still set marks a field that was absent from the JSON.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means an unknown key. selectName leaves that name unread, so the name
            // is skipped before its value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    price = this.amountRawAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    timestamp = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 0 and 1 cleared, which means both keys were present. If only price
        // appeared, mask is -2, so this branch is skipped and bit 1 tells the defaults constructor
        // to supply timestamp.
        if (mask == -4) {
            return CurrentQuoteRaw(price, timestamp)
        }
        // Let the synthetic defaults constructor fill in the absent fields.
        var constructor = this.constructorRef
        if (constructor == null) {
            constructor = CurrentQuoteRaw::class.java.getDeclaredConstructor(
                AmountRaw::class.java,
                String::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
        }
        // Arguments follow the JVM signature looked up above: the fields, then the mask, then null
        // for the marker parameter.
        val result = constructor.newInstance(price, timestamp, mask.toInt(), null)
        return result
    }

    override fun toJson(writer: JsonWriter, currentQuoteRaw: CurrentQuoteRaw?) {
        if (currentQuoteRaw != null) {
            writer.beginObject()
            writer.name("price")
            this.amountRawAdapter.toJson(writer, currentQuoteRaw.price)
            writer.name("timestamp")
            this.nullableStringAdapter.toJson(writer, currentQuoteRaw.timestamp)
            writer.endObject()
            return
        }
        // Only reached for a null object. Callers that need to write null must wrap this adapter
        // with nullSafe.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
