/*
 * Reads and writes RecurringOrdersResponseRaw as a JSON object whose only key is "data", a list of
 * SolsaTiaRaw handled by a list adapter obtained from Moshi. fromJson uses a bit mask to record
 * whether "data" appeared. If it did, the plain constructor is called. If it did not, a
 * constructor taking the mask is found by reflection and cached across calls.
 */
package com.renterio.investments.stocks.recurringorders.orders.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecurringOrdersResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecurringOrdersResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<List<SolsaTiaRaw>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                SolsaTiaRaw::class.java,
            ),
            emptySet(),
            "data",
        )

    @Volatile
    private var constructorRef: Constructor<RecurringOrdersResponseRaw>? = null

    override fun fromJson(reader: JsonReader): RecurringOrdersResponseRaw {
        var data: List<SolsaTiaRaw>? = null

        // Each set bit marks a field not yet read: reading "data" clears bit 0, so -1 and -2 gives
        // -2.
        var negativeFlags = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null for "data" throws here instead of reaching the
                    // non-null list.
                    data =
                        dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                    negativeFlags = negativeFlags and -2
                }
            }
        }

        reader.endObject()

        // A mask of -2 means "data" was read; otherwise data is still null and the mask tells the
        // constructor to fill in its default.
        return if (negativeFlags == -2) {
            RecurringOrdersResponseRaw(data as List<SolsaTiaRaw>)
        } else {
            // Missing fields go through the synthetic constructor so their defaults apply
            val constructor =
                constructorRef ?: run {
                    val createdConstructor =
                        RecurringOrdersResponseRaw::class.java.getDeclaredConstructor(
                            List::class.java,
                            Integer.TYPE,
                            Util.DEFAULT_CONSTRUCTOR_MARKER,
                        )
                    constructorRef = createdConstructor
                    createdConstructor
                }
            constructor.newInstance(data, negativeFlags, null)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RecurringOrdersResponseRaw?,
    ) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()

        writer.name("data")

        // The key is always written, even when the list is empty.
        dataAdapter.toJson(writer, value_.data)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RecurringOrdersResponseRaw)"
}
