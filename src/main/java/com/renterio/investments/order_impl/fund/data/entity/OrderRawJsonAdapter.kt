package com.renterio.investments.order_impl.fund.data.entity

import com.renterio.investments.order.common.data.entity.OrderTypeRaw
import com.renterio.utilities.AmountRaw
import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes OrderRaw with the six keys below. Unknown keys are skipped, and any key that is
 * present must carry a non-null value.
 */
public class OrderRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OrderRaw>() {
    /**
     * The position of each name is the index selectName returns, so cases 0 to 5 depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status", "order_type",
        "estimated_at", "display_name", "total_cost")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "id")

    private val orderTypeAdapter: JsonAdapter<OrderTypeRaw> =
        moshi.adapter<OrderTypeRaw>(OrderTypeRaw::class.java, emptySet(), "order_type")

    private val amountAdapter: JsonAdapter<AmountRaw> =
        moshi.adapter<AmountRaw>(AmountRaw::class.java, emptySet(), "total_cost")

    /**
     * Concurrent first calls may each look the constructor up. Both find the same constructor, so
     * whichever write lands last gives the same result.
     */
    @Volatile
    private var cachedConstructor: Constructor<OrderRaw>? = null

    override fun fromJson(reader: JsonReader): OrderRaw {
        var localId: String? = null
        var localStatus: String? = null
        var localOrderType: OrderTypeRaw? = null
        var localEstimatedAt: String? = null
        var localDisplayName: String? = null
        var localTotalCost: AmountRaw? = null
        // All bits start set, and reading field n clears bit n. Bits still set mark parameters
        // that take their defaults.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null throws here instead of using the default. Only an absent
                    // key gets the default.
                    localId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // $mask &= 0xfffffffe
                    mask = mask and  1.inv()
                }
                1 -> {
                    localStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                        reader)
                    // $mask &= 0xfffffffd
                    mask = mask and 2.inv()
                }
                2 -> {
                    localOrderType = orderTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("order_type",
                        "order_type", reader)
                    // $mask &= 0xfffffffb
                    mask = mask and 4.inv()
                }
                3 -> {
                    localEstimatedAt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estimated_at",
                        "estimated_at", reader)
                    // $mask &= 0xfffffff7
                    mask = mask and 8.inv()
                }
                4 -> {
                    localDisplayName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display_name",
                        "display_name", reader)
                    // $mask &= 0xffffffef
                    mask = mask and 16.inv()
                }
                5 -> {
                    localTotalCost = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("total_cost",
                        "total_cost", reader)
                    // $mask &= 0xffffffdf
                    mask = mask and 32.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 has the low six bits clear, so every key was read and each cast below sees a
        // non-null value. If only "status" is absent, mask ends as 0xffffffc2 and the defaults
        // constructor fills status.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return OrderRaw(id = localId as String, status = localStatus as String, order_type =
            localOrderType as OrderTypeRaw, estimated_at = localEstimatedAt as String,
                display_name = localDisplayName as String, total_cost = localTotalCost as AmountRaw)
        } else {
            // Reflectively invoke the synthetic defaults constructor, passing the mask of unset parameters.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<OrderRaw> = cachedConstructor ?: OrderRaw::class.java
                    .getDeclaredConstructor(
                            String::class.java,
                            String::class.java,
                            OrderTypeRaw::class.java,
                            String::class.java,
                            String::class.java,
                            AmountRaw::class.java,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { cachedConstructor = it }
            // The trailing null fills the marker parameter. The mask tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(localId, localStatus, localOrderType, localEstimatedAt,
                    localDisplayName, localTotalCost, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: OrderRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All six keys are always written, so this output takes the direct constructor path when
        // read back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("order_type")
        orderTypeAdapter.toJson(writer, value.order_type)
        writer.name("estimated_at")
        stringAdapter.toJson(writer, value.estimated_at)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.display_name)
        writer.name("total_cost")
        amountAdapter.toJson(writer, value.total_cost)
        writer.endObject()
    }

    public override fun toString(): String {
        // Capacity 30 is the exact length: 21 for "GeneratedJsonAdapter(", 8 for "OrderRaw" and 1
        // for ")".
        return buildString(30) { append("GeneratedJsonAdapter(").append("OrderRaw").append(')') }
    }
}
