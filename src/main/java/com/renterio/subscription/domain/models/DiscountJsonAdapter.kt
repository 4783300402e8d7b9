/*
 * Reads and writes Discount, whose only field, price, has a default value. When price is present,
 * fromJson calls the constructor directly. When price is absent, it calls Discount's
 * default-filling constructor by reflection with a bit mask and caches that Constructor after the
 * first lookup. toJson always writes price.
 */
package com.renterio.subscription.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DiscountJsonAdapter(moshi: Moshi) : JsonAdapter<Discount>() {
    /**
     * Volatile, so a constructor cached by one thread is seen by other threads; two threads racing
     * here may both look it up, which only repeats work.
     */
    @Volatile
    private var constructorRef: Constructor<Discount>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("price")

    private val amountAdapter: JsonAdapter<Amount> = moshi.adapter(Amount::class.java, emptySet(),
        "price")

    override fun fromJson(reader: JsonReader): Discount {
        reader.beginObject()
        var price: com.renterio.utilities.Amount? = null
        // -2 once "price" was read; otherwise the default constructor fills it in
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    price = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
                        "price", reader)
                    mask = -2
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (mask == -2) {
            return Discount(
                price = price as Amount
            )
        }
        // Bit 0 of the mask is set in -1, which tells this constructor to use
        // Amount.defaultAmount() for price and to ignore the null passed in its place.
        val localConstructor: Constructor<Discount> = this.constructorRef
            ?: Discount::class.java.getDeclaredConstructor(Amount::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
        // The trailing null fills the marker parameter, which only sets this constructor's
        // signature apart from the plain one.
        return localConstructor.newInstance(price, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Discount?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("price")
        amountAdapter.toJson(writer, value_.price)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(")
        append("Discount")
        append(')')
    }
}
