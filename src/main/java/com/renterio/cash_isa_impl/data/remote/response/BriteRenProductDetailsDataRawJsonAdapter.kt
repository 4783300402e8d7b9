package com.renterio.cash_isa_impl.data.remote.response

import com.squareup.moshi.internal.Util
import moshi.JsonAdapter
import moshi.JsonReader
import moshi.JsonWriter
import moshi.Moshi

internal class BriteRenProductDetailsDataRawJsonAdapter(moshi: Moshi) :
    JsonAdapter<BriteRenProductDetailsDataRaw>() {
    /**
     * The order sets the selectName indexes: icon=0, interest=1, subtitle=2, title=3. Reorder only
     * together with the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("icon", "interest", "subtitle", "title")

    /**
     * One String adapter serves all four fields. "icon" only labels the lookup, and no qualifiers
     * apply.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): BriteRenProductDetailsDataRaw {
        reader.beginObject()
        var icon: String? = null
        var interest: String? = null
        var subtitle: String? = null
        var title: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here. A repeated key overwrites the earlier value,
                // so the last one wins.
                0 -> icon = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("icon", "icon", reader)

                1 -> interest = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("interest", "interest", reader)

                2 -> subtitle = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("subtitle", "subtitle", reader)

                3 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                -1 -> {
                    // selectName does not consume a name it fails to match, so the name must be
                    // skipped before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are reported only after the whole object has been read, each one as a
        // missing property.
        return BriteRenProductDetailsDataRaw(
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            interest = interest ?: throw Util.missingProperty("interest", "interest", reader),
            subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BriteRenProductDetailsDataRaw?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("interest")
        stringAdapter.toJson(writer, value_.interest)
        writer.name("subtitle")
        stringAdapter.toJson(writer, value_.subtitle)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(50) {
            // The capacity is exact: 21 for the prefix and "(", 28 for the class name and 1 for
            // ")" make 50.
            append("GeneratedJsonAdapter").append('(').append("BriteRenProductDetailsDataRaw").append(')')
        }

}
