package com.renterio.referrals.entities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ReferralsTrackerCycleRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<ReferralsTrackerCycleRaw>() {

    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches and mask bits below.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("order", "status", "invites", "title")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
        Int::class.javaObjectType, emptySet(), "order"
    )
    /**
     * One nullable String adapter serves both status and title.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "status")
    private val nullableListOfReferralsTrackerInviteRawAdapter: JsonAdapter<List<ReferralsTrackerInviteRaw>?> =
        moshi.adapter<List<ReferralsTrackerInviteRaw>?>(
            Types.newParameterizedType(
                MutableList::class.java, ReferralsTrackerInviteRaw::class.java
            ), emptySet(), "invites"
        )

    @Volatile
    private var constructorRef: Constructor<ReferralsTrackerCycleRaw>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(ReferralsTrackerCycleRaw)"
    }

    /**
     * Moshi adapter converting ReferralsTrackerCycleRaw to and from a JSON object with the keys
     * order, status, invites and title. fromJson accepts the keys in any order and clears one mask
     * bit for each key it finds. If all four appeared it calls the primary constructor; otherwise
     * it calls the Kotlin default-argument constructor, looked up once by reflection and cached.
     * toJson writes all four keys in a fixed order.
     */
    override fun fromJson(reader: JsonReader): ReferralsTrackerCycleRaw {
        var order: Int? = null
        var status: String? = null
        var invites: List<ReferralsTrackerInviteRaw>? = null
        var title: String? = null

        // Bit i is cleared when the key at options index i is read, so any bit still set marks a
        // parameter that must take its Kotlin default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    order = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0x0001.inv()
                }

                1 -> {
                    status = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0002.inv()
                }

                2 -> {
                    invites = nullableListOfReferralsTrackerInviteRawAdapter.fromJson(reader)
                    mask = mask and 0x0004.inv()
                }

                3 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0x0008.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFFF0 means bits 0 to 3 are all cleared. For {"order":1,"title":"a"} the mask is -1
        // and ~1 and ~8 = 0xFFFFFFF6, so status and invites take their defaults through the
        // reflective path.
        return if (mask == 0xFFFFFFF0.toInt()) {
            ReferralsTrackerCycleRaw(
                order = order,
                status = status,
                invites = invites,
                title = title,
            )
        } else {
            // The parameter types must follow the primary constructor's order, then the int mask
            // and Moshi's constructor marker, or getDeclaredConstructor throws
            // NoSuchMethodException.
            val constructorRef = this.constructorRef
                ?: ReferralsTrackerCycleRaw::class.java.getDeclaredConstructor(
                    Int::class.javaObjectType,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,

                    ).also {
                    this.constructorRef = it
                }

            constructorRef.newInstance(
                order,
                status,
                invites,
                title,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ReferralsTrackerCycleRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("order")
        nullableIntAdapter.toJson(writer, value.order)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value.status)
        writer.name("invites")
        nullableListOfReferralsTrackerInviteRawAdapter.toJson(writer, value.invites)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.endObject()
    }
}
