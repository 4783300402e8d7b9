package com.renterio.savers_impl.data.remote.raw

import com.squareup.moshi.internal.Util
import com.renterio.utilities.AmountRaw
import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

class TransactionRawJsonAdapter(moshi: Moshi) : JsonAdapter<TransactionRaw>() {
    /**
     * Key i here is branch i in fromJson and mask bit i; these three must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "amount", "created_at", "description", "status", "type", "reference", "attribution", "settlement_estimate", "params")
    /**
     * One String adapter serves all eight string fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val amountRawAdapter: JsonAdapter<AmountRaw> = moshi.adapter(AmountRaw::class.java, emptySet(), "amount")
    /**
     * params goes through the TransactionParamsRaw adapter, so its rules for missing keys apply
     * inside.
     */
    private val transactionParamsRawAdapter: JsonAdapter<TransactionParamsRaw?> = moshi.adapter(TransactionParamsRaw::class.java, emptySet(), "params")

    /**
     * Filled on the first payload missing a key; concurrent callers may each repeat the lookup,
     * with the same result.
     */
    @Volatile
    private var constructorCache: Constructor<TransactionRaw>? = null

    /**
     * Emits all ten keys in fixed order; null values follow the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TransactionRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("amount")
        amountRawAdapter.toJson(writer, value_.amount)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("reference")
        stringAdapter.toJson(writer, value_.reference)
        writer.name("attribution")
        stringAdapter.toJson(writer, value_.attribution)
        writer.name("settlement_estimate")
        stringAdapter.toJson(writer, value_.settlement_estimate)
        writer.name("params")
        transactionParamsRawAdapter.toJson(writer, value_.params)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): TransactionRaw? {
        reader.beginObject()
        var id: String? = null
        var amount: AmountRaw? = null
        var createdAt: String? = null
        var description: String? = null
        var status: String? = null
        var type: String? = null
        var reference: String? = null
        var attribution: String? = null
        var settlementEstimate: String? = null
        var params: TransactionParamsRaw? = null
        // All bits set at start; reading key i clears bit i, even for a null value. A repeated key
        // overwrites the earlier value.
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips unknown keys together with their values, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    amount = amountRawAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    status = stringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    type = stringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    reference = stringAdapter.fromJson(reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    attribution = stringAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
                8 -> {
                    settlementEstimate = stringAdapter.fromJson(reader)
                    mask = mask and 256.inv()
                }
                9 -> {
                    params = transactionParamsRawAdapter.fromJson(reader)

                    mask = mask and 512.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFC00 has the low ten bits cleared, meaning every key was present. Every default
        // here is null, so both branches give the same field values; this one only avoids
        // reflection. A payload with just id and status leaves mask 0xFFFFFFEE.
        return if (mask == 0xFFFFFC00.toInt()) {
            TransactionRaw(
                id = id,
                amount = amount,
                created_at = createdAt,
                description = description,
                status = status,
                type = type,
                reference = reference,
                attribution = attribution,
                settlement_estimate = settlementEstimate,
                params = params,
            )
        } else {
            // The list must match TransactionRaw's properties in order, followed by the Int mask
            // and the marker, which is passed as null.
            val constructor = constructorCache ?: TransactionRaw::class.java.getDeclaredConstructor(String::class.java, AmountRaw::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, TransactionParamsRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorCache = it }
            constructor.newInstance(
                id,
                amount,
                createdAt,
                description,
                status,
                type,
                reference,
                attribution,
                settlementEstimate,
                params,
                mask,
                null,
            )
        }
    }

    override fun toString(): String {
        // 36 is the exact length of the built text: 20 + 1 + 14 + 1.
        return buildString(36) {
            append("GeneratedJsonAdapter")
            append('(')
            append("TransactionRaw")
            append(')')
        }
    }
}
