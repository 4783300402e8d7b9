package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

internal class BriteRenProductRawJsonAdapter(moshi: Moshi) : JsonAdapter<BriteRenProductRaw>() {
    /**
     * The indexes follow this order: cash_isa_outbound=0, icon=1, title=2. Keep the when branches
     * in step with it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cash_isa_outbound", "icon", "title")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "briteRenOutbound")

    override fun fromJson(reader: JsonReader): BriteRenProductRaw {
        reader.beginObject()
        var cashisaoutbound: String? = null
        var icon: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The error names both the Kotlin property and its JSON key, because the two
                // differ here.
                0 -> cashisaoutbound = stringAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("briteRenOutbound", "cash_isa_outbound", reader)

                1 -> icon = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("icon", "icon", reader)

                2 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // Unknown keys are skipped whole, nested values included. Matching is exact,
                    // so a key with different casing lands here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked left to right, so cash_isa_outbound is reported first when several
        // keys are absent.
        return BriteRenProductRaw(
            briteRenOutbound = cashisaoutbound ?: throw Util.missingProperty(
                "briteRenOutbound", "cash_isa_outbound", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenProductRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cash_isa_outbound")
        stringAdapter.toJson(writer, value_.briteRenOutbound)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(39) { append("GeneratedJsonAdapter").append('(').append("BriteRenProductRaw").append(')') }
}
