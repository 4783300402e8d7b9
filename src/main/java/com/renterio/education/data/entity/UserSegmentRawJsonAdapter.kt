/*
 * Moshi adapter for the outer UserSegmentRaw object, whose "data" field is parsed by the adapter
 * Moshi supplies for UserSegmentDataRaw. It uses the same bitmask scheme. A present data field
 * builds the class directly. An absent one goes through the cached default-argument constructor,
 * so data becomes an empty UserSegmentDataRaw.
 */
package com.renterio.education.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UserSegmentRawJsonAdapter(moshi: Moshi) : JsonAdapter<UserSegmentRaw>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<UserSegmentDataRaw> =
        moshi.adapter(
            UserSegmentDataRaw::class.java,
            emptySet(),
            "data",
        )

    /**
     * Filled on the first pass through the reflective path and reused afterwards.
     */
    @Volatile
    private var constructorRef: Constructor<UserSegmentRaw>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserSegmentRaw? = with(reader) {
        var data: UserSegmentDataRaw? = null
        // -1 marks data as not yet read; reading it clears bit 0.
        var mask0 = -1
        beginObject()
        while (hasNext()) {
            when (selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(this).also {
                        // A JSON null for data throws instead of falling back to the default.
                        if (it == null) throw Util.unexpectedNull(
                            "data_",
                            "data",
                            this
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Keys other than data are skipped with their values.
                    skipName()
                    skipValue()
                }
            }
        }
        endObject()
        // -2 means data arrived; for {} the mask stays -1, null is passed, and the constructor
        // fills in UserSegmentDataRaw().
        if (mask0 == 0xfffffffe.toInt()) UserSegmentRaw(
            data as UserSegmentDataRaw,
        )
        else (constructorRef ?: UserSegmentRaw::class.java
            .getDeclaredConstructor(
                UserSegmentDataRaw::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also {
                constructorRef = it
            }).newInstance(
            data,
            mask0,
            null,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: UserSegmentRaw?): Unit = with(writer) {
        // Null input throws; wrap the adapter with nullSafe() to write null.
        if (value == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values."
        )
        beginObject()
        this.name("data")
        dataAdapter.toJson(this, value.data)
        endObject()
    }

    override fun toString() = buildString(
        capacity = 36,
        builderAction = {
            append("GeneratedJsonAdapter(")
            append("UserSegmentRaw")
            append(')')
        },
    )
}
