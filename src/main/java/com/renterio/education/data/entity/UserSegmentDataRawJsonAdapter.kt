/*
 * Moshi adapter that reads and writes UserSegmentDataRaw as an object with one "segments" string
 * list. fromJson records which fields it saw in a bitmask. When segments is present it calls the
 * constructor directly. Otherwise it calls Kotlin's default-argument constructor by reflection so
 * the declared default applies. toJson writes the field every time.
 */
package com.renterio.education.data.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class UserSegmentDataRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserSegmentDataRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("segments")

    private val segmentsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "segments"
        )

    /**
     * The reflective default-argument constructor is looked up on first use and cached; concurrent
     * first calls at worst repeat the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<UserSegmentDataRaw>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): UserSegmentDataRaw? {
        var segments: List<String>? = null
        // Bit 0 set means segments has not been read; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    segments = segmentsAdapter.fromJson(reader)
                    // An explicit JSON null for segments is rejected rather than replaced by the
                    // default.
                    if (segments == null) {
                        throw Util.unexpectedNull(
                            "segments", "segments",
                            reader
                        )
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Keys other than segments are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only bit 0 cleared (-2) means every field arrived, e.g. {"segments":["a"]}.
        return if (mask0 == 0xfffffffe.toInt()) {
            UserSegmentDataRaw(
                segments as List<String>
            )
        } else {
            val localConstructor: Constructor<UserSegmentDataRaw>? = this.constructorRef
            val constructor = localConstructor
                ?: UserSegmentDataRaw::class.java.getDeclaredConstructor(List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // For {} the mask stays -1 and segments is null, so the constructor substitutes
            // emptyList().
            constructor.newInstance(
                segments,
                mask0,
                null
            )
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value_: UserSegmentDataRaw?) {
        // Null values are refused; callers that need null output wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                """value_ was null! Wrap in .nullSafe() to write nullable values."""
            )
        }
        writer.beginObject()
        writer.name("segments")
        segmentsAdapter.toJson(writer, value_.segments)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("UserSegmentDataRaw").append(')')
    }
}
