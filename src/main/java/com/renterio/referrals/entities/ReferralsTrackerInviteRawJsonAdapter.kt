/*
 * Moshi adapter converting ReferralsTrackerInviteRaw to and from a JSON object with the keys cta,
 * title, status, order and counter. fromJson skips unknown keys and clears one mask bit for each
 * known key. It calls the primary constructor only when all five keys appeared, and otherwise the
 * cached reflective default-argument constructor. toJson writes all five keys in a fixed order.
 */
package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralsTrackerInviteRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReferralsTrackerInviteRaw>() {

    /**
     * Index i here is the value selectName returns and the mask bit 1 shl i cleared below;
     * reordering the names without the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cta", "title", "status", "order", "counter")
    /**
     * The String adapter serves cta, title and counter; the Int adapter serves status and order.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "cta")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "status"
    )

    @Volatile
    private var constructorRef: Constructor<ReferralsTrackerInviteRaw>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralsTrackerInviteRaw)"
    }

    override fun fromJson(reader: JsonReader): ReferralsTrackerInviteRaw {
        var cta: String? = null
        var title: String? = null
        var status: Int? = null
        var order: Int? = null
        var counter: String? = null

        // The mask starts with every bit set. Bits 0 to 4 are cleared as their keys are read,
        // including when the value is JSON null.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    cta = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }

                1 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }

                2 -> {
                    status = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }

                3 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }

                4 -> {
                    counter = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0010.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFE0 has bits 0 to 4 cleared, so all five keys were read. For
        // {"cta":"x","order":2} the mask is 0xFFFFFFF6 and the else branch runs.
        return if (mask == 0xFFFFFFE0.toInt()) {
            ReferralsTrackerInviteRaw(
                cta = cta,
                title = title,
                status = status,
                order = order,
                counter = counter,
            )
        } else {
            // Five field types come first, then the int mask and Moshi's constructor marker,
            // matching the default-argument constructor Kotlin generates. The result is cached
            // after the first lookup.
            val constructorRef = this.constructorRef
                ?: ReferralsTrackerInviteRaw::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaObjectType,
                    Int::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,

                    ).also {
                    this.constructorRef = it
                }

            // The trailing null fills the marker parameter. The set mask bits make title, status
            // and counter fall back to their defaults in the example above.
            constructorRef.newInstance(
                cta,
                title,
                status,
                order,
                counter,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReferralsTrackerInviteRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cta")
        nullableStringAdapter.toJson(writer, value.cta)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("status")
        nullableIntAdapter.toJson(writer, value.status)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("counter")
        nullableStringAdapter.toJson(writer, value.counter)
        writer.endObject()
    }
}
