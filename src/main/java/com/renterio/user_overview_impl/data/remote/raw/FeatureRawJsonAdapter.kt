package com.renterio.user_overview_impl.data.remote.raw

import com.renterio.utilities.AmountRaw
import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class FeatureRawJsonAdapter(moshi: Moshi) : JsonAdapter<FeatureRaw>() {
    /**
     * Name order sets both the option indexes 0 to 5 and the mask bits 0 to 5 used in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "title", "subtitle", "difference", "balance", "order"
    )

    /**
     * One nullable String adapter serves type, title and subtitle.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    private val differenceRawAdapter: JsonAdapter<DifferenceRaw?> = moshi.adapter(
        DifferenceRaw::class.java, emptySet(), "difference"
    )

    private val amountRawAdapter: JsonAdapter<com.renterio.utilities.AmountRaw?> = moshi.adapter(
        com.renterio.utilities.AmountRaw::class.java, emptySet(), "balance"
    )

    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType, emptySet(), "order"
    )

    override fun fromJson(reader: JsonReader): FeatureRaw {
        var type: String? = null
        var title: String? = null
        var subtitle: String? = null
        var difference: DifferenceRaw? = null
        var balance: com.renterio.utilities.AmountRaw? = null
        var order: Int? = null
        // A set bit marks a parameter that was absent and takes its default value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // Each present key clears its own bit: type clears bit 0 (0xfffffffe), title
                    // bit 1 (0xfffffffd), and so on up to order bit 5 (0xffffffdf).
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    subtitle = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    difference = differenceRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    balance = amountRawAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    order = intAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xffffffc0 means all six low bits are clear, so every key was present. Example: JSON
        // with only type and title gives 0xfffffffc, so the other four fields take their defaults
        // through the reflective constructor.
        return if (mask0 == 0xffffffc0.toInt()) {
            FeatureRaw(
                type = type,
                title = title,
                subtitle = subtitle,
                difference = difference,
                balance = balance,
                order = order
            )
        } else {
            // order is passed as a boxed Integer because it is Int?, while the mask is a primitive
            // int.
            val localConstructor: Constructor<FeatureRaw> = this.constructorRef
                ?: FeatureRaw::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, DifferenceRaw::class.java, AmountRaw::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(type, title, subtitle, difference, balance, order, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeatureRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value.subtitle)
        writer.name("difference")
        differenceRawAdapter.toJson(writer, value.difference)
        writer.name("balance")
        amountRawAdapter.toJson(writer, value.balance)
        writer.name("order")
        intAdapter.toJson(writer, value.order)
        writer.endObject()
    }

    /**
     * Capacity 32 is the length of "GeneratedJsonAdapter(FeatureRaw)": 20 + 1 + 10 + 1.
     */
    override fun toString(): String = buildString(capacity = 32) {
        append("GeneratedJsonAdapter")
        append('(')
        append("FeatureRaw")
        append(')')
    }

    /**
     * Volatile so the cached constructor is visible across threads. A race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FeatureRaw>? = null
}
