package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.internal.Util
import com.renterio.utilities.AmountRaw
import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import moshi.Types

class TransferRawJsonAdapter(moshi: Moshi) : JsonAdapter<TransferRaw>() {
    /**
     * Key order ties each name to its branch and mask bit: amount 1, source 2, destinations 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount", "source", "destinations")
    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(), "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "source")
    /**
     * Element type given explicitly so each entry decodes as DestinationRaw; entries may be null.
     */
    private val destinationListAdapter: JsonAdapter<List<DestinationRaw?>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DestinationRaw::class.java), emptySet(), "destinations")

    @Volatile
    private var constructorCache: Constructor<TransferRaw>? = null

    override fun toJson(writer: JsonWriter, value_: TransferRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        amountRawAdapter.toJson(writer, value_.amount)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("destinations")
        destinationListAdapter.toJson(writer, value_.destinations)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TransferRaw? {
        reader.beginObject()
        var amount: AmountRaw? = null
        var source: String? = null
        var destinations: List<DestinationRaw?>? = null
        // Starts all ones; each key read clears its bit, even when the value is null.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    amount = amountRawAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    source = stringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    destinations = destinationListAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF8 means all three keys were seen. Without destinations, mask is 0xFFFFFFFC and
        // the default-argument constructor supplies that property's default.
        return if (mask == 0xFFFFFFF8.toInt()) {
            TransferRaw(
                amount = amount,
                source = source,
                destinations = destinations,
            )
        } else {
            // Types must follow TransferRaw's property order, then the mask and a marker passed as
            // null.
            val constructor = constructorCache ?: TransferRaw::class.java.getDeclaredConstructor(AmountRaw::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
            constructor.newInstance(
                amount,
                source,
                destinations,
                mask,
                null,
            )
        }
    }

    override fun toString(): String {
        // 33 is the exact text length: 20 + 1 + 11 + 1.
        return buildString(33) {
            append("GeneratedJsonAdapter")
            append('(')
            append("TransferRaw")
            append(')')
        }
    }
}
