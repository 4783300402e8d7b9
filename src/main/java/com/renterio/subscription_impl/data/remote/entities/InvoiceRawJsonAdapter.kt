/*
 * Converts InvoiceRaw to and from a JSON object with five keys, each handled by a nullable adapter
 * obtained from Moshi. fromJson reads the keys in any order and records each one it sees in a
 * bitmask. If all five appear, it calls the normal constructor. Otherwise it calls, through
 * reflection, the constructor that takes the mask, so each absent property gets its declared
 * default. That constructor is looked up once and cached in a volatile field shared by all calls.
 * toJson always writes all five keys in a fixed order.
 */
package com.renterio.subscription_impl.data.remote.entities

import com.renterio.utilities.AmountRaw
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InvoiceRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InvoiceRaw>() {
    /**
     * The indices 0 to 4 of these names match the when branches and mask bits in fromJson, so
     * reordering the names means reordering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "price",
        "billing_date", "product", "status")

    /**
     * This single String adapter is shared by id, billing_date and status.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")

    private val nullableAmountRawAdapter: JsonAdapter<AmountRaw?> =
        moshi.adapter(AmountRaw::class.java, emptySet(), "price")

    private val nullableProductRawAdapter: JsonAdapter<ProductRaw?> =
        moshi.adapter(ProductRaw::class.java, emptySet(), "product")

    /**
     * The constructor is cached after its first reflective lookup. The field is volatile so other
     * threads see the stored reference; if two threads race, the lookup only runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<InvoiceRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(${"InvoiceRaw"})"

    override fun fromJson(reader: JsonReader): InvoiceRaw {
        var id: String? = null
        var price: AmountRaw? = null
        var billing_date: String? = null
        var product: ProductRaw? = null
        var status: String? = null
        // Every bit starts set, and each key read clears its bit: id 1, price 2, billing_date 4,
        // product 8, status 16. A bit still set tells the defaults constructor to use that
        // parameter's default.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    price = nullableAmountRawAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    billing_date = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    product = nullableProductRawAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }

                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields from
                    // the server do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All five bits cleared means every property was read, so no defaults are needed
        return if (mask == 0xffffffe0.toInt()) {
            InvoiceRaw(
                id = id,
                price = price,
                billing_date = billing_date,
                product = product,
                status = status
            )
        } else {
            // Example: if only id and status arrive, mask is 0xffffffee. Bits 2, 4 and 8 stay set,
            // so price, billing_date and product take their declared defaults.
            val localConstructor: Constructor<InvoiceRaw> = this.constructorRef ?:
            InvoiceRaw::class.java.getDeclaredConstructor(String::class.java,
                AmountRaw::class.java, String::class.java, ProductRaw::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // The trailing null fills the marker parameter that sets this constructor apart from
            // the primary one.
            localConstructor.newInstance(id,
                price,
                billing_date,
                product,
                status,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InvoiceRaw?) {
        // A null value is rejected rather than written; callers that need JSON null must wrap the
        // adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null, so toJson does not mirror the defaults
        // path in fromJson.
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("price")
        this.nullableAmountRawAdapter.toJson(writer, value_.price)
        writer.name("billing_date")
        this.nullableStringAdapter.toJson(writer, value_.billing_date)
        writer.name("product")
        this.nullableProductRawAdapter.toJson(writer, value_.product)
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
