/*
 * Reads and writes Feature as a JSON object with Moshi. fromJson matches each key to its index in
 * options and decodes it with a delegate adapter built once in the constructor. It then builds
 * Feature directly when "order" was seen. Otherwise it uses Kotlin's default-arguments
 * constructor, found by reflection and cached in constructorRef, so order takes its declared
 * default. toJson writes all six keys in a fixed order.
 */
package com.renterio.user_overview.domain.models

import com.renterio.utilities.Amount
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeatureJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Feature>() {
    /**
     * Indices 0 to 5 here are the branch numbers in fromJson's when, so reordering names means
     * renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "type",
            "title",
            "subtitle",
            "difference",
            "balance",
            "order",
        )

    private val featureTypeAdapter: JsonAdapter<FeatureType> =
        moshi.adapter(FeatureType::class.java, emptySet(), "type")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "subtitle")

    private val nullableAmountAdapter: JsonAdapter<Amount?> =
        moshi.adapter(Amount::class.java, emptySet(), "balance")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(
            Int::class.javaObjectType,
            emptySet(),
            "order",
        )

    /**
     * Holds the reflected constructor after its first lookup so later reads skip reflection.
     */
    @Volatile private var constructorRef: Constructor<Feature>? = null

    /**
     * Capacity 29 is exactly the length of "GeneratedJsonAdapter(Feature)": 21 + 7 + 1 characters.
     */
    override fun toString(): String =
        buildString(29) {
            append("GeneratedJsonAdapter(")
            append("Feature")
            append(')')
        }

    override fun fromJson(reader: JsonReader): Feature {
        var type: FeatureType? = null
        var title: String? = null
        var subtitle: String? = null
        var difference: String? = null
        var balance: Amount? = null
        var order: Int? = null

        // A set bit tells the synthetic constructor to use the default for that parameter. -1 sets
        // every bit, but only order (position 5) has a default, so only bit 5 matters.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key is decoded again, so its last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip both the name and its value
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type or title throws here; an absent key is caught only after
                // endObject.
                0 -> type = featureTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                2 -> subtitle = nullableStringAdapter.fromJson(reader)
                3 -> difference = nullableStringAdapter.fromJson(reader)
                4 -> {
                    balance = nullableAmountAdapter.fromJson(reader)
                }
                5 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    // 0xFFFFFFDF is -1 with bit 5 (value 32) cleared, marking order as supplied.
                    // This also happens for "order": null, which yields order = null, not 0.
                    mask = 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // All other bits stay set, so this holds exactly when the order key appeared.
        if (mask == 0xFFFFFFDF.toInt()) {
            return Feature(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader),
                subtitle = subtitle,
                difference = difference,
                balance = balance,
                order = order,
            )
        }
        // "order" was absent: use the synthetic constructor so its default applies
        val localConstructor: Constructor<Feature> =
            constructorRef
                ?: Feature::class.java.getDeclaredConstructor(
                    FeatureType::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Amount::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
        // Arguments match the reflected signature: six properties, then the mask, then null for
        // the marker. With bit 5 set, the null order is replaced by 0.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            title ?: throw Util.missingProperty("title", "title", reader),
            subtitle,
            difference,
            balance,
            order,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Feature?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys follow the options order, and nullable properties are passed through the same
        // delegates used for reading.
        writer.beginObject()
        writer.name("type")
        featureTypeAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("difference")
        nullableStringAdapter.toJson(writer, value_.difference)
        writer.name("balance")
        nullableAmountAdapter.toJson(writer, value_.balance)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
