package com.renterio.dorvavio.stocks.data.remote.raw

import java.lang.reflect.Constructor
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi
import com.squareup.moshi.internal.Util

class StockInstrumentCompanyStatRawJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StockInstrumentCompanyStatRaw>() {
    /**
     * The index in this list is what selectName returns, and it picks the branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value", "description", "key")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val statSectionKeyRawAdapter: JsonAdapter<StatSectionKeyRaw> =
        moshi.adapter(StatSectionKeyRaw::class.java, emptySet(), "key")

    /**
     * Cached after the first lookup; concurrent first calls may each look it up, and any result
     * works.
     */
    @Volatile
    private var constructor: Constructor<StockInstrumentCompanyStatRaw>? = null

    override fun toString(): String = "GeneratedJsonAdapter(StockInstrumentCompanyStatRaw)"

    override fun fromJson(reader: JsonReader): StockInstrumentCompanyStatRaw {
        var name: String? = null
        var value: String? = null
        var description: String? = null
        var key: StatSectionKeyRaw? = null
        // All bits start set. Bits 0–2 are cleared as name, value and description are read. key
        // has no default, so it gets no bit.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown fields are skipped rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    key = statSectionKeyRawAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
                }
            }
        }
        reader.endObject()
        // Every defaulted property was read, so the primary constructor can be used directly.
        if (mask == -8) {
            // -8 is -1 with bits 0, 1 and 2 cleared.
            @Suppress("UNCHECKED_CAST")
            return StockInstrumentCompanyStatRaw(
                name as String,
                value as String,
                description as String,
                key ?: throw Util.missingProperty("key", "key", reader)
            )
        }
        // A defaulted field was absent. The synthetic constructor fills defaults for bits still
        // set, e.g. mask -4 (only description missing) gives description = "".
        val localConstructor = constructor ?: StockInstrumentCompanyStatRaw::class.java.getDeclaredConstructor(
            String::class.java,
            String::class.java,
            String::class.java,
            StatSectionKeyRaw::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructor = it }
        return localConstructor.newInstance(
            name,
            value,
            description,
            key ?: throw Util.missingProperty("key", "key", reader),
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: StockInstrumentCompanyStatRaw?) {
        // Null is rejected; wrapping with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four fields are always written, defaults included.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("key")
        statSectionKeyRawAdapter.toJson(writer, value_.key)
        writer.endObject()
    }
}
