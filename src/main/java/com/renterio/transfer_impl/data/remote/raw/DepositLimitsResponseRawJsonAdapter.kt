/*
 * Converts DepositLimitsResponseRaw to and from JSON, handing the list to a Moshi adapter for
 * List<DepositLimitRaw>, which decodes each element in turn. The single limits key is required and
 * must not be null. An empty array is accepted and gives an empty list. Other keys are skipped.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class DepositLimitsResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositLimitsResponseRaw>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("limits")

    /**
     * The parameterized type keeps the element type at runtime, so Moshi can pick the
     * DepositLimitRaw adapter for each entry.
     */
    private val limitsAdapter:
            JsonAdapter<List<DepositLimitRaw>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DepositLimitRaw::class.java
            ),
            emptySet(),
            "limits"
        )

    override fun fromJson(
        reader: JsonReader
    ): DepositLimitsResponseRaw {

        reader.beginObject()

        var limits: List<DepositLimitRaw>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // A null array throws here, while a missing key throws after the loop; both
                // surface as JsonDataException.
                0 -> {
                    val value =
                        limitsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "limits",
                                "limits",
                                reader
                            )

                    limits = value
                }

                -1 -> {
                    // selectName leaves unknown names unconsumed, so the name is skipped before
                    // its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return DepositLimitsResponseRaw(
            limits = limits
                ?: throw Util.missingProperty(
                    "limits",
                    "limits",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: DepositLimitsResponseRaw?
    ) {

        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("limits")
        // The DepositLimitRaw adapter writes each element, in list order.
        limitsAdapter.toJson(writer, value.limits)

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DepositLimitsResponseRaw)"
}
