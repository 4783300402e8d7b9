/*
 * Converts FundInstrumentPerformanceDataResponseRaw to and from JSON with Moshi, through one list
 * adapter for its single "data" key. fromJson skips unknown keys. It rejects a "data" value of
 * null with an error, but it lets an absent key fall back to the declared empty-list default. The
 * mask decides between the plain constructor and the cached defaults constructor. toJson writes
 * the list under "data" and throws on a null object.
 */
package com.renterio.dorvavio.funds.data.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class FundInstrumentPerformanceDataResponseRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FundInstrumentPerformanceDataResponseRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf("data"))
    private val listOfFundInstrumentPerformanceRawAdapter: JsonAdapter<List<FundInstrumentPerformanceRaw>>

    init {
        // The list type is built as a parameterized java.util.List of
        // FundInstrumentPerformanceRaw, because a plain class cannot carry the element type for
        // Moshi's lookup.
        this.listOfFundInstrumentPerformanceRawAdapter = moshi.adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                FundInstrumentPerformanceRaw::class.java
            ),
            emptySet(),
            "data"
        )
    }

    @Volatile
    private var constructorRef: Constructor<FundInstrumentPerformanceDataResponseRaw>? = null

    override fun toString(): String {
        return buildString(62) { append("GeneratedJsonAdapter(FundInstrumentPerformanceDataResponseRaw)") }
    }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): FundInstrumentPerformanceDataResponseRaw? {
        var list: List<FundInstrumentPerformanceRaw>?
        var constructor: Constructor<FundInstrumentPerformanceDataResponseRaw>?
        // Bit 0 stays set while "data" is absent from the JSON.
        var mask: Int
        mask = -1
        list = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    list = this.listOfFundInstrumentPerformanceRawAdapter.fromJson(reader)
                    // An explicit JSON null is an error here, even though the property has a
                    // default. Only a missing key gets the default.
                    if (list == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    // -2 clears only bit 0, which marks "data" as present.
                    mask = mask and -2
                }
            }
        }
        reader.endObject()
        // mask is -2 only after a non-null list was read, so the cast below cannot meet null.
        if (mask == -2) {
            return FundInstrumentPerformanceDataResponseRaw(list as List<FundInstrumentPerformanceRaw>)
        }

        // Let the synthetic defaults constructor fill in the absent field.
        constructor = this.constructorRef

        if (constructor == null) {
            // MutableList::class.java is java.util.List, which matches the JVM parameter type of
            // the defaults constructor.
            constructor = FundInstrumentPerformanceDataResponseRaw::class
                    .java.getDeclaredConstructor(
                MutableList::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructor
        }
        // When "data" was absent, list is null and bit 0 is still set, so the constructor
        // substitutes emptyList().
        return constructor.newInstance(list, mask, null)
    }

    @Throws(IOException::class)
    override fun toJson(
        writer: JsonWriter,
        fundInstrumentPerformanceDataResponseRaw: FundInstrumentPerformanceDataResponseRaw?
    ) {
        if (fundInstrumentPerformanceDataResponseRaw != null) {
            writer.beginObject()
            writer.name("data")
            this.listOfFundInstrumentPerformanceRawAdapter.toJson(
                writer,
                fundInstrumentPerformanceDataResponseRaw.data
            )
            writer.endObject()
            return
        }
        // Only reached for a null object. Callers that need to write null must wrap this adapter
        // with nullSafe.
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
}
