/*
 * Converts FasterPaymentMetadataRaw to and from JSON. Both keys are required and must not be null,
 * so there is no defaults mask or reflective constructor, and the primary constructor is called
 * directly. Unknown keys are skipped, and if a key repeats, the last value wins.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused", "UNCHECKED_CAST")
internal class FasterPaymentMetadataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FasterPaymentMetadataRaw>() {

    /**
     * Index 0 is payment_id and index 1 is resource_token; the when branches rely on this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "payment_id",
            "resource_token"
        )

    /**
     * One String adapter decodes and encodes both fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "payment_id"
        )

    override fun fromJson(
        reader: JsonReader
    ): FasterPaymentMetadataRaw {

        reader.beginObject()

        var paymentId: String? = null
        var resourceToken: String? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    // A JSON null throws a JsonDataException naming payment_id instead of leaving
                    // the field unset.
                    val value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "payment_id",
                            "payment_id",
                            reader
                        )

                    paymentId = value
                }

                1 -> {
                    // The same rule as payment_id applies: a null throws here rather than being
                    // reported as missing later.
                    val value = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "resource_token",
                            "resource_token",
                            reader
                        )

                    resourceToken = value
                }

                -1 -> {
                    // Skips the unrecognised name and then its whole value, including any nested
                    // objects or arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // If either key is missing from the object, this throws only after the whole object has
        // been read.
        return FasterPaymentMetadataRaw(
            payment_id = paymentId
                ?: throw Util.missingProperty(
                    "payment_id",
                    "payment_id",
                    reader
                ),

            resource_token = resourceToken
                ?: throw Util.missingProperty(
                    "resource_token",
                    "resource_token",
                    reader
                )
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: FasterPaymentMetadataRaw?
    ) {

        // Null input is rejected; wrap this adapter with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " +
                        ".nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("payment_id")
        stringAdapter.toJson(
            writer,
            value.payment_id
        )

        writer.name("resource_token")
        stringAdapter.toJson(
            writer,
            value.resource_token
        )

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(FasterPaymentMetadataRaw)"
}
