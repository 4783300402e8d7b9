/*
 * Converts StockOrderRaw to and from a JSON object with twelve snake_case keys. fromJson accepts
 * the keys in any order and passes each value to a delegate adapter that Moshi supplies when this
 * adapter is built. It records which keys it has seen in a bitmask. When every key was present it
 * calls the plain constructor. Otherwise it calls the defaults constructor, which it looks up by
 * reflection once and then caches. toJson writes all properties in a fixed key order. The
 * delegates and the cached constructor are the only state kept between calls.
 */
package com.renterio.portfolio.data.remote.raw

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(
    "ArrayInDataClass",
    "EnumEntryName",
    "RedundantVisibilityModifier",
    "UnusedImport"
)
class StockOrderRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockOrderRaw>() {
    override fun toString(): String = "GeneratedJsonAdapter(StockOrderRaw)"

    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson depend on this order; inserting or reordering a name means renumbering those
     * branches and their mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("order_type",
			"account_name",
			"display_name",
			"product",
			"units",
			"price_per_unit",
			"commission",
			"total_cost",
			"created_at",
			"completed_at",
			"cancelled_at",
			"document_url")

    /**
     * Nullable delegate, so a JSON null for order_type is stored as null instead of raising an
     * error.
     */
    private val orderTypeAdapter: JsonAdapter<StockOrderTypeRaw?> =
        moshi.adapter(StockOrderTypeRaw::class.java, emptySet(), "order_type")

    /**
     * The same instance also reads display_name and created_at; those branches reject a null
     * result themselves.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "account_name")

    private val productAdapter: JsonAdapter<StockProductRaw> =
        moshi.adapter(StockProductRaw::class.java, emptySet(), "product")

    /**
     * Uses the boxed Double type so that an absent or null units value can be held as null, which
     * a primitive double cannot represent.
     */
    private val doubleAdapter: JsonAdapter<Double?> =
        moshi.adapter(Double::class.javaObjectType, emptySet(), "units")

    private val amountAdapter: JsonAdapter<AmountRaw?> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "price_per_unit")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "completed_at")

    /**
     * Starts as null and is filled on the first fromJson call that has a missing key. Volatile
     * makes the stored constructor visible to other threads; two threads racing on first use may
     * each do the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<StockOrderRaw>? = null

    override fun fromJson(reader: JsonReader): StockOrderRaw {
        var orderType: StockOrderTypeRaw? = null
        var accountName: String? = null
        var displayName: String? = null
        var product: StockProductRaw? = null
        var units: Double? = null
        var pricePerUnit: AmountRaw? = null
        var commission: AmountRaw? = null
        var totalCost: AmountRaw? = null
        var createdAt: String? = null
        var completedAt: String? = null
        var cancelledAt: String? = null
        var documentUrl: String? = null
        // All 32 bits start set. Each key that is read clears its own bit, from bit 0 for
        // order_type up to bit 11 for document_url, so a bit that is still set means the key never
        // appeared.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null still clears the bit, so the constructor receives null
                    // rather than any default value.
                    orderType = orderTypeAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    // A null here throws a JsonDataException that names the field and the reader
                    // path. No object is built in that case.
                    accountName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "account_name", "account_name", reader
                        )
                    mask = mask and 2.inv()
                }

                2 -> {
                    displayName = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "display_name", "display_name", reader
                        )
                    mask = mask and 4.inv()
                }

                3 -> {
                    product = productAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("product", "product", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    units = doubleAdapter.fromJson(reader)
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    pricePerUnit = amountAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }

                6 -> {
                    commission = amountAdapter.fromJson(reader)
                    mask = mask and 0x40.inv()
                }

                7 -> {
                    totalCost = amountAdapter.fromJson(reader)
                    mask = mask and 0x80.inv()
                }

                8 -> {
                    createdAt = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("created_at", "created_at", reader)
                    mask = mask and 0x100.inv()
                }

                9 -> {
                    completedAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x200.inv()
                }

                10 -> {
                    cancelledAt = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x400.inv()
                }

                11 -> {
                    documentUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x800.inv()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -0x1000 is -1 with its low 12 bits cleared, which happens only when all twelve keys were
        // read. A repeated key clears the same bit again and its later value overwrites the
        // earlier one. Because every required key was seen and its branch rejected null, the
        // non-null casts below succeed.
        if (mask == -0x1000) {
            // All parameters with defaults are set, invoke the constructor directly
            return StockOrderRaw(
                orderType = orderType,
                accountName = accountName as String,
                displayName = displayName as String,
                product = product as StockProductRaw,
                units = units,
                pricePerUnit = pricePerUnit,
                commission = commission,
                totalCost = totalCost,
                createdAt = createdAt as String,
                completedAt = completedAt,
                cancelledAt = cancelledAt,
                documentUrl = documentUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: StockOrderRaw::class.java.getDeclaredConstructor(
                StockOrderTypeRaw::class.java,
									String::class.java,
									String::class.java,
									StockProductRaw::class.java,
									Double::class.javaObjectType,
									AmountRaw::class.java,
									AmountRaw::class.java,
									AmountRaw::class.java,
									String::class.java,
									String::class.java,
									String::class.java,
									String::class.java,
									Int::class.javaPrimitiveType,
									Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // The mask tells the constructor which parameters to replace with their declared
            // defaults. For example, if only units is missing, mask = -0x1000 or 0x10 = -4080, so
            // only bit 4 asks for a default. The final null fills the marker parameter.
            return localConstructor.newInstance(orderType,
                accountName,
                displayName,
                product,
                units,
                pricePerUnit,
                commission,
                totalCost,
                createdAt,
                completedAt,
                cancelledAt,
                documentUrl,
                mask,
                null
            )
        }
    }

    /**
     * Writes every key even when its value is null. Whether a null value actually appears in the
     * output depends on the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value: StockOrderRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order_type")
        orderTypeAdapter.toJson(writer, value.orderType)
        writer.name("account_name")
        stringAdapter.toJson(writer, value.accountName)
        writer.name("display_name")
        stringAdapter.toJson(writer, value.displayName)
        writer.name("product")
        productAdapter.toJson(writer, value.product)
        writer.name("units")
        doubleAdapter.toJson(writer, value.units)
        writer.name("price_per_unit")
        amountAdapter.toJson(writer, value.pricePerUnit)
        writer.name("commission")
        amountAdapter.toJson(writer, value.commission)
        writer.name("total_cost")
        amountAdapter.toJson(writer, value.totalCost)
        writer.name("created_at")
        stringAdapter.toJson(writer, value.createdAt)
        writer.name("completed_at")
        nullableStringAdapter.toJson(writer, value.completedAt)
        writer.name("cancelled_at")
        nullableStringAdapter.toJson(writer, value.cancelledAt)
        writer.name("document_url")
        nullableStringAdapter.toJson(writer, value.documentUrl)
        writer.endObject()
    }
}
