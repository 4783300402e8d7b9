/*
 * Reads and writes CompleteCollectionResponseRaw with Moshi, handing the nested "data" object to
 * the adapter Moshi supplies for CompleteCollectionDataRaw. fromJson records in a bitmask which
 * properties were read. If every property was present it calls the primary constructor. If any was
 * missing it calls the Kotlin default-argument constructor through reflection, so the declared
 * default is used. That reflective constructor is looked up once and then kept in
 * cachedConstructor.
 */
package com.renterio.discover.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CompleteCollectionResponseRawJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CompleteCollectionResponseRaw>() {
    /**
     * Volatile so a constructor stored by one thread is visible to others; a race between threads
     * only repeats the same lookup.
     */
    @Volatile
    private var cachedConstructor: Constructor<CompleteCollectionResponseRaw>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataAdapter: JsonAdapter<CompleteCollectionDataRaw> = moshi.adapter(
        CompleteCollectionDataRaw::class.java,
        emptySet(),
        "data",
    )

    override fun fromJson(reader: JsonReader): CompleteCollectionResponseRaw? {
        // Starts with every bit set; a set bit means that constructor parameter still needs its
        // default value.
        var mask0 = -1
        reader.beginObject()

        var data: CompleteCollectionDataRaw? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for data is rejected here rather than being replaced
                    // by the default.
                    data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )
                    // Clear bit 0: "data" was present, so its default is not needed.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -2 (0xfffffffe) means bit 0 was cleared, so data was read and the non-null cast holds;
        // an empty object {} leaves the mask at -1 and takes the reflective branch.
        return if (mask0 == 0xfffffffe.toInt()) {
            CompleteCollectionResponseRaw(
                data = data as CompleteCollectionDataRaw,
            )
        } else {
            val localConstructor: Constructor<CompleteCollectionResponseRaw> =
                cachedConstructor
                    ?: CompleteCollectionResponseRaw::class.java.getDeclaredConstructor(
                        CompleteCollectionDataRaw::class.java,
                        Integer.TYPE,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { cachedConstructor = it }
            // Passes null data with its bit still set, so the constructor substitutes
            // CompleteCollectionDataRaw(); the trailing null fills the marker parameter.
            localConstructor.newInstance(
                data,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CompleteCollectionResponseRaw?,
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CompleteCollectionResponseRaw)"
}
