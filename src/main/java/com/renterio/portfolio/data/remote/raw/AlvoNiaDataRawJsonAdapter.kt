/*
 * Converts JSON objects to AlvoNiaDataRaw and back. fromJson reads keys in any order and maps each
 * known key to a slot through options. It decodes each value with one of five shared adapters,
 * records which keys appeared in a bit mask, and skips unknown keys. When every key was present it
 * calls the primary constructor; otherwise it passes the mask to a defaults constructor, which it
 * finds by reflection and caches. toJson writes all thirteen keys in a fixed order.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantExplicitType", "LocalVariableType")
internal class AlvoNiaDataRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AlvoNiaDataRaw>() {
    /**
     * Each name's position here is the number selectName returns, so it must match the case
     * numbers in fromJson and the bit each case clears. Reordering one without the others attaches
     * values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_type", "status",
        "image_url", "destination_name", "source_name", "units_to_sell", "units_bought",
        "completion_estimate", "created_at", "completed_at", "amount", "amount_sold",
        "amount_requested")

    private val orderTypeAdapter: JsonAdapter<AlvoNiaTypeRaw> =
        moshi.adapter(AlvoNiaTypeRaw::class.java, emptySet(), "order_type")

    private val statusAdapter: JsonAdapter<FundStatusRaw> =
        moshi.adapter(FundStatusRaw::class.java, emptySet(), "status")

    /**
     * One adapter serves all six String properties; the label passed is only the first property's
     * name.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image_url")

    /**
     * javaObjectType asks for a boxed Double, so the property can hold null rather than a
     * primitive.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "units_to_sell")

    private val amountAdapter: JsonAdapter<AmountRaw?> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "amount")

    /**
     * Caches the reflective constructor lookup across calls. Two threads may both look it up, and
     * each then stores the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AlvoNiaDataRaw>? = null

    override fun fromJson(reader: JsonReader): AlvoNiaDataRaw {
        var orderType: AlvoNiaTypeRaw? = null
        var status: FundStatusRaw? = null
        var imageUrl: String? = null
        var destinationName: String? = null
        var sourceName: String? = null
        var unitsToSell: Double? = null
        var unitsBought: Double? = null
        var completionEstimate: String? = null
        var createdAt: String? = null
        var completedAt: String? = null
        var amount: AmountRaw? = null
        var amountSold: AmountRaw? = null
        var amountRequested: AmountRaw? = null
        // Every bit still set marks a property absent from the JSON, so its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of a matched name in options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> {
                    orderType = orderTypeAdapter.fromJson(reader)
                    // Clearing bit 0 records that order_type was present even when its value was a
                    // JSON null; case n always clears bit n.
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    status = statusAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    destinationName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    sourceName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    unitsToSell = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    unitsBought = doubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
                7 -> {
                    completionEstimate = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000080.inv()
                }
                8 -> {
                    createdAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000100.inv()
                }
                9 -> {
                    completedAt = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000200.inv()
                }
                10 -> {
                    amount = amountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000400.inv()
                }
                11 -> {
                    amountSold = amountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000800.inv()
                }
                12 -> {
                    amountRequested = amountAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00001000.inv()
                }
                -1 -> {
                    // Unknown keys and their values, nested or not, are consumed so the reader
                    // stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0x1FFF covers thirteen bits for the thirteen properties, and equality means every key
        // appeared, so no default is needed. For example, JSON holding only status and amount
        // clears bits 1 and 10, leaving mask0 = ~0x402, which fails this test.
        if (mask0 == 0x00001FFF.inv()) {
            return AlvoNiaDataRaw(
                order_type = orderType,
                status = status,
                image_url = imageUrl,
                destination_name = destinationName,
                source_name = sourceName,
                units_to_sell = unitsToSell,
                units_bought = unitsBought,
                completion_estimate = completionEstimate,
                created_at = createdAt,
                completed_at = completedAt,
                amount = amount,
                amount_sold = amountSold,
                amount_requested = amountRequested,
            )
        } else {
            // The defaults constructor takes the thirteen properties plus the mask and a marker.
            // For each bit still set, it ignores the null passed in and applies the declared
            // default.
            val localConstructor: Constructor<AlvoNiaDataRaw> = this.constructorRef ?:
            AlvoNiaDataRaw::class.java.getDeclaredConstructor(AlvoNiaTypeRaw::class.java,
                FundStatusRaw::class.java, String::class.java, String::class.java, String::class.java,
                Double::class.javaObjectType, Double::class.javaObjectType, String::class.java,
                String::class.java, String::class.java, AmountRaw::class.java, AmountRaw::class.java,
                AmountRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The trailing null fills the marker parameter, which only distinguishes this
            // constructor's signature.
            return localConstructor.newInstance(
                orderType,
                status,
                imageUrl,
                destinationName,
                sourceName,
                unitsToSell,
                unitsBought,
                completionEstimate,
                createdAt,
                completedAt,
                amount,
                amountSold,
                amountRequested,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: AlvoNiaDataRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Each of the thirteen keys is written on every call, including keys whose value is null,
        // in the same order as options.
        writer.beginObject()
        writer.name("order_type")
        orderTypeAdapter.toJson(writer, value_.order_type)
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("image_url")
        stringAdapter.toJson(writer, value_.image_url)
        writer.name("destination_name")
        stringAdapter.toJson(writer, value_.destination_name)
        writer.name("source_name")
        stringAdapter.toJson(writer, value_.source_name)
        writer.name("units_to_sell")
        doubleAdapter.toJson(writer, value_.units_to_sell)
        writer.name("units_bought")
        doubleAdapter.toJson(writer, value_.units_bought)
        writer.name("completion_estimate")
        stringAdapter.toJson(writer, value_.completion_estimate)
        writer.name("created_at")
        stringAdapter.toJson(writer, value_.created_at)
        writer.name("completed_at")
        stringAdapter.toJson(writer, value_.completed_at)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.name("amount_sold")
        amountAdapter.toJson(writer, value_.amount_sold)
        writer.name("amount_requested")
        amountAdapter.toJson(writer, value_.amount_requested)
        writer.endObject()
    }

    /**
     * The 38 only presizes the builder; the text is the adapter's label in debug output.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AlvoNiaDataRaw").append(')')
    }
}
