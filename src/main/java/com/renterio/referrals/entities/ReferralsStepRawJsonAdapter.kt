/*
 * Reads and writes ReferralsStepRaw as a JSON object with the keys title, emoji, order and
 * subtitle. Reading collects values and a bit mask of seen keys. It then builds the object
 * directly when all four keys were present, or else through the cached default-argument
 * constructor. Writing emits all four keys in a fixed order.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralsStepRawJsonAdapter(

    moshi: Moshi

) : JsonAdapter<ReferralsStepRaw>() {
    /**
     * Key order sets both the branch numbers and the mask bits in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "emoji", "order", "subtitle")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),"title")

    /**
     * The boxed Integer type lets a JSON null order be held as null instead of failing as a
     * primitive.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),"order")

    /**
     * Reused across calls after the first reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ReferralsStepRaw>? = null

    override fun toString(): String {
        // Capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
        // parenthesis.
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("ReferralsStepRaw").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): ReferralsStepRaw {
        reader.beginObject()
        var title: String? = null
        var emoji: String? = null
        var order: Int? = null
        var subtitle: String? = null

        // Each property read clears its bit; -16 means all four were present
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    emoji = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    order = this.nullableIntAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    // Unlisted keys are consumed and dropped; the name must be skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return if (mask == 0xFFFFFFF0.toInt()) {
            ReferralsStepRaw(title, emoji, order, subtitle)
        } else {
            // Every default here is null, so this path yields the same values as the plain
            // constructor would. For example, {"order":2} gives mask -5, and title, emoji and
            // subtitle end up null either way.
            val localConstructor: Constructor<ReferralsStepRaw> = this.constructorRef
                ?: ReferralsStepRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }

            localConstructor.newInstance(
                title,
                emoji,
                order,
                subtitle,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ReferralsStepRaw?) {
        // Nullable values need nullSafe() around this adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)

        writer.name("emoji")
        this.nullableStringAdapter.toJson(writer, value_.emoji)

        writer.name("order")
        this.nullableIntAdapter.toJson(writer, value_.order)

        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)

        writer.endObject()
    }
}
