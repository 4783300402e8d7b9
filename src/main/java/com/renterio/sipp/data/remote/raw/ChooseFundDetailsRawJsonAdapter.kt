/*
 * Converts ChooseFundDetailsRaw to and from JSON with Moshi, handing each property to a delegate
 * adapter fetched once when the adapter is built. Reading records which properties appeared in a
 * bit mask. When both appeared it calls the plain constructor, and otherwise a constructor found
 * by reflection that fills in the defaults. Writing always emits both properties.
 */
package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ChooseFundDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<ChooseFundDetailsRaw>() {
    /**
     * The order of names here fixes the indexes that selectName returns below: 0 for
     * retirement_age and 1 for selected_product_ids.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("retirement_age", "selected_product_ids")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "retirement_age")

    private val listAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "selected_product_ids")

    /**
     * Looked up on first need and then reused; being volatile, a stored reference is visible to
     * other threads, though two threads may each look it up once.
     */
    @Volatile
    private var constructor: Constructor<ChooseFundDetailsRaw>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(ChooseFundDetailsRaw)") }

    override fun fromJson(reader: JsonReader): ChooseFundDetailsRaw {
        var retirementAge = 0
        reader.beginObject()

        // A property's bit is cleared once it has been read; -4 means both were present
        var mask = -1
        var selectedProductIds: List<String>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of being
                    // rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                
                0 -> {
                    val result = this.intAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here instead of becoming the default 0;
                    // only a missing key gets the default.
                    if (result == null) {
                        throw Util.unexpectedNull("retirement_age", "retirement_age", reader)
                    }
                    retirementAge = result
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // so the last occurrence wins.
                    mask = mask and 1.inv()
                }
                1 -> {
                    val result2 = this.listAdapter.fromJson(reader)
                    if (result2 == null) {
                        throw Util.unexpectedNull("selected_product_ids", "selected_product_ids", reader)
                    }
                    selectedProductIds = result2
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()
        if (mask == -4) {
            return ChooseFundDetailsRaw(retirementAge, selectedProductIds as List<String>)
        }
        // Synthetic constructor that fills in the defaults of absent properties
        var constructor = this.constructor
        if (constructor == null) {
            constructor = ChooseFundDetailsRaw::class.java.getDeclaredConstructor(Integer.TYPE, List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructor = constructor
        }
        // Bits still set tell the constructor which arguments to replace with defaults. With only
        // retirement_age read, the mask is -2 and bit 1 stays set, so the null list is replaced by
        // emptyList().
        return constructor.newInstance(retirementAge, selectedProductIds, Integer.valueOf(mask), null)
    }

    override fun toJson(writer: JsonWriter, value: ChooseFundDetailsRaw?) {
        // Null values must be wrapped with nullSafe(); this adapter writes only non-null objects.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("retirement_age")
        intAdapter.toJson(writer, value.retirement_age)
        writer.name("selected_product_ids")
        listAdapter.toJson(writer, value.selected_product_ids)
        writer.endObject()
    }
}
