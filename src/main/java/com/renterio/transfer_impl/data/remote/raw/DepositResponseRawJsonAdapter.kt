/*
 * Converts DepositResponseRaw to and from JSON with Moshi. fromJson matches keys by their index in
 * options, requires a non-null id, and records in mask0 which of the three optional fields
 * appeared. If all three appeared, it calls the primary constructor; otherwise a cached reflective
 * defaults constructor receives the mask. Unknown keys are skipped, and a repeated key keeps its
 * last value. toJson writes all four fields in a fixed order.
 */
package com.renterio.transfer_impl.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused", "UNCHECKED_CAST")
internal class DepositResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DepositResponseRaw>() {

    /**
     * Looked up on the first input that omits an optional field, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<DepositResponseRaw>? = null

    /**
     * The indices 0 to 3 that selectName returns follow this order, matching the when branches and
     * mask bits 1 to 3.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "settlement_estimate",
            "faster_payments_metadata",
            "reference"
        )

    private val idAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "id"
        )

    /**
     * Also serves reference, since both fields are nullable strings.
     */
    private val settlementEstimateAdapter:
            JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "settlement_estimate"
        )

    private val fasterPaymentsMetadataAdapter:
            JsonAdapter<FasterPaymentMetadataRaw?> =
        moshi.adapter(
            FasterPaymentMetadataRaw::class.java,
            emptySet(),
            "faster_payments_metadata"
        )

    override fun fromJson(
        reader: JsonReader
    ): DepositResponseRaw {

        reader.beginObject()

        var id: String? = null
        var settlementEstimate: String? = null
        var fasterPaymentsMetadata:
                FasterPaymentMetadataRaw? = null

        var reference: String? = null
        // Bits left set mark constructor parameters that fall back to their defaults
        var mask0 = -1

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                0 -> {
                    // A null id throws a JsonDataException naming the field; id has no mask bit
                    // because it has no default.
                    val value = idAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

                    id = value
                }

                1 -> {
                    settlementEstimate =
                        settlementEstimateAdapter.fromJson(reader)
                    // Clears bit 1 (value 2), so settlement_estimate counts as supplied even if
                    // its JSON value was null.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    fasterPaymentsMetadata =
                        fasterPaymentsMetadataAdapter.fromJson(reader)
                    // Clears bit 2 (value 4) for faster_payments_metadata.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    reference = settlementEstimateAdapter.fromJson(reader)
                    // Clears bit 3 (value 8) for reference.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                -1 -> {
                    // After selectName returns -1 the unmatched name is still pending, so skipName
                    // must run before skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // 0xfffffff1 is -1 with bits 1, 2 and 3 cleared, meaning every optional key appeared. For
        // example, input with only id and reference leaves the mask at 0xfffffff7, so the
        // reflective branch runs and the two unseen fields take their null defaults.
        if (mask0 == 0xfffffff1.toInt()) {
            return DepositResponseRaw(
                id = id
                    ?: throw Util.missingProperty("id", "id", reader),

                settlement_estimate = settlementEstimate,

                faster_payments_metadata = fasterPaymentsMetadata,
                reference = reference
            )
        } else {
            // Missing optional values go through the synthetic defaults constructor
            val localConstructor: Constructor<DepositResponseRaw> =
                this.constructorRef
                    ?: DepositResponseRaw::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        FasterPaymentMetadataRaw::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // The bits still set in mask0 tell the defaults constructor which parameters to
            // replace; the final null fills the marker parameter.
            return localConstructor.newInstance(
                id
                    ?: throw Util.missingProperty("id", "id", reader),
                settlementEstimate,
                fasterPaymentsMetadata,
                reference,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DepositResponseRaw?
    ) {

        // Writing null requires wrapping this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()

        writer.name("id")
        idAdapter.toJson(writer, value.id)

        writer.name("settlement_estimate")
        settlementEstimateAdapter.toJson(
            writer,
            value.settlement_estimate
        )

        writer.name("faster_payments_metadata")
        fasterPaymentsMetadataAdapter.toJson(
            writer,
            value.faster_payments_metadata
        )

        // Written through the same nullable string adapter as settlement_estimate; whether a null
        // is emitted follows the writer's serializeNulls setting.
        writer.name("reference")
        settlementEstimateAdapter.toJson(
            writer,
            value.reference
        )

        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DepositResponseRaw)"
}
