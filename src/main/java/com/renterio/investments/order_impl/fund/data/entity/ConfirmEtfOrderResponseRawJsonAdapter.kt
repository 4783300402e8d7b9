/*
 * Converts ConfirmEtfOrderResponseRaw to and from a JSON object with keys "order" and
 * "instant_deposit_data", passing each value to an adapter from the given Moshi. Reading requires
 * a non-null order. It also records in a bitmask whether instant_deposit_data appeared, and that
 * mask decides between the plain constructor and a cached reflective constructor that fills
 * defaults.
 */
package com.renterio.investments.order_impl.fund.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConfirmEtfOrderResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfirmEtfOrderResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("order",
        "instant_deposit_data")

    private val orderAdapter: JsonAdapter<EtfOrderRaw> = moshi.adapter(EtfOrderRaw::class.java, emptySet(),
        "order")

    private val instantDepositDataAdapter: JsonAdapter<InstantDepositDataRaw?> =
        moshi.adapter(InstantDepositDataRaw::class.java, emptySet(), "instantDepositData")

    /**
     * Caches the constructor found by reflection; if two threads race, both only repeat the same
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ConfirmEtfOrderResponseRaw>? = null

    override fun fromJson(reader: JsonReader): ConfirmEtfOrderResponseRaw {
        var order: EtfOrderRaw? = null
        var instantDepositData: InstantDepositDataRaw? = null
        // All bits set means every parameter still takes its default; bit 1 (value 2) stands for
        // instantDepositData.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> order = orderAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("order", "order", reader)
                1 -> {
                    instantDepositData = instantDepositDataAdapter.fromJson(reader)
                    // Clears bit 1, so -1 and -3 leaves ...11111101 and marks instantDepositData
                    // as supplied even when its JSON value is null.
                    mask = mask and -3
                }
            }
        }
        reader.endObject()

        // Example: {"order":{...},"instant_deposit_data":null} gives mask -3 and the plain
        // constructor, while {"order":{...}} keeps mask -1, so the reflective path lets the class
        // default fill instantDepositData.
        return if (mask == -3) {
            @Suppress("UNCHECKED_CAST")
            ConfirmEtfOrderResponseRaw(
                order = order ?: throw Util.missingProperty("order", "order", reader),
                instantDepositData = instantDepositData
            )
        } else {
            val localConstructor: Constructor<ConfirmEtfOrderResponseRaw> = constructorRef ?:
            ConfirmEtfOrderResponseRaw::class.java.getDeclaredConstructor(
                    EtfOrderRaw::class.java, InstantDepositDataRaw::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            // Passes the mask and a null marker so the Kotlin defaults constructor uses the
            // default for each set bit; a missing order still fails first with missingProperty.
            localConstructor.newInstance(
                order ?: throw Util.missingProperty("order", "order", reader),
                instantDepositData,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ConfirmEtfOrderResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        orderAdapter.toJson(writer, value.order)
        writer.name("instant_deposit_data")
        instantDepositDataAdapter.toJson(writer, value.instantDepositData)
        writer.endObject()
    }

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("ConfirmEtfOrderResponseRaw").append(')')
    }
}
