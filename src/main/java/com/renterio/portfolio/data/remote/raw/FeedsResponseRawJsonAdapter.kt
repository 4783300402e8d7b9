/*
 * Converts JSON objects to FeedsResponseRaw and back. fromJson reads data and pagination in any
 * order, skips other keys and rejects an explicit JSON null for either. A bit mask tracks which
 * keys arrived. With both present it calls the constructor directly; with fewer it uses the cached
 * defaults constructor, so a missing key becomes an empty list or a FeedsPaginationRaw built with
 * no arguments.
 */
package com.renterio.portfolio.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName", "RedundantExplicitType", "LocalVariableType")
internal class FeedsResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedsResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data", "pagination")

    /**
     * Types.newParameterizedType keeps the element type, so each list entry is decoded as
     * FeedsGroupRaw rather than a generic map.
     */
    private val dataAdapter: JsonAdapter<List<FeedsGroupRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeedsGroupRaw::class.java),
            emptySet(), "data")

    private val paginationAdapter: JsonAdapter<FeedsPaginationRaw> =
        moshi.adapter(FeedsPaginationRaw::class.java, emptySet(), "pagination")

    @Volatile
    private var constructorRef: Constructor<FeedsResponseRaw>? = null

    override fun fromJson(reader: JsonReader): FeedsResponseRaw {
        var data_: List<FeedsGroupRaw>? = null
        var pagination: FeedsPaginationRaw? = null
        // Every bit still set marks a property absent from the JSON, so its default applies.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null value throws here, naming the property, the
                    // JSON key and the reader's path; only an absent key falls back to the
                    // default.
                    data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    pagination = paginationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("pagination", "pagination", reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when both bits were cleared, so the casts below cannot meet null. For
        // example, JSON with only data leaves mask0 = -2 rather than -4, so the branch below runs
        // and pagination takes its default.
        if (mask0 == 0x00000003.inv()) {
            return FeedsResponseRaw(
                data = data_ as List<FeedsGroupRaw>,
                pagination = pagination as FeedsPaginationRaw,
            )
        } else {
            // Looked up once and cached in constructorRef; the Int and marker parameters carry the
            // mask and a null.
            val localConstructor: Constructor<FeedsResponseRaw> = this.constructorRef ?:
            FeedsResponseRaw::class.java.getDeclaredConstructor(List::class.java,
                FeedsPaginationRaw::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            return localConstructor.newInstance(
                data_,
                pagination,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: FeedsResponseRaw?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value_.pagination)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("FeedsResponseRaw").append(')')
    }
}
