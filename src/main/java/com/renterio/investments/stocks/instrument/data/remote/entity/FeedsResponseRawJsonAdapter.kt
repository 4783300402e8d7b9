/*
 * Reads and writes FeedsResponseRaw, the outer object that nests a list of FeedsGroupRaw under
 * data and a FeedsPaginationRaw under pagination, by passing each value to an adapter the Moshi
 * instance provides. fromJson reads keys in any order, rejects explicit nulls for both fields and
 * records in mask0 which keys appeared. That mask decides between the public constructor and a
 * cached reflective one that supplies defaults. toJson writes data, then pagination.
 */
package com.renterio.investments.stocks.instrument.data.remote.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedsResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FeedsResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "pagination"
    )


    private val dataAdapter: JsonAdapter<List<FeedsGroupRaw>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, FeedsGroupRaw::class.java),
        emptySet(), "data")

    /**
     * Resolved from the same Moshi instance, so decoding pagination goes through whatever adapter
     * that instance holds for FeedsPaginationRaw.
     */
    private val paginationAdapter: JsonAdapter<FeedsPaginationRaw> = moshi.adapter(
        FeedsPaginationRaw::class.java, emptySet(),
        "pagination"
    )

    @Volatile
    private var constructorRef: Constructor<FeedsResponseRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(FeedsResponseRaw)"

    override fun fromJson(reader: JsonReader): FeedsResponseRaw {
        // Kept nullable so that an absent key can be told apart during parsing; the casts below
        // rely on the mask check proving both values were set.
        var data_: List<FeedsGroupRaw>? = null
        var pagination: FeedsPaginationRaw? = null
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = dataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A null pagination in the JSON throws, whereas a missing pagination key later
                    // becomes FeedsPaginationRaw().
                    pagination = paginationAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull(
                                "pagination",
                                "pagination", reader
                            )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Bits 0 and 1 both cleared means both keys were read; for example, an object with only
        // pagination yields 0xfffffffe, so data defaults to emptyList().
        if (mask0 == 0xfffffffc.toInt()) {
            return FeedsResponseRaw(
                data = data_ as List<FeedsGroupRaw>,
                pagination = pagination as FeedsPaginationRaw
            )
        } else {
            // Missing properties take their defaults through the synthetic constructor.
            val localConstructor: Constructor<FeedsResponseRaw> = this.constructorRef
                ?: FeedsResponseRaw::class.java.getDeclaredConstructor(
                    List::class.java,
                    FeedsPaginationRaw::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // data_ or pagination may be null here; for every bit still set in mask0 the
            // constructor ignores the passed value and uses the default.
            return localConstructor.newInstance(data_, pagination, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: FeedsResponseRaw?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value.data)
        writer.name("pagination")
        paginationAdapter.toJson(writer, value.pagination)
        writer.endObject()
    }
}
