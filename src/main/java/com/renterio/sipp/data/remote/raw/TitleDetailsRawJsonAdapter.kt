package com.renterio.sipp.data.remote.raw

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/** Reads and writes TitleDetailsRaw, the about-you step's title and names; each may be absent or null. */
class TitleDetailsRawJsonAdapter(moshi: Moshi) : JsonAdapter<TitleDetailsRaw>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "first_name", "last_name")
    private val titleAdapter: JsonAdapter<TitleOptionRaw> = moshi.adapter(TitleOptionRaw::class.java)
    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)

    override fun fromJson(reader: JsonReader): TitleDetailsRaw {
        var title: TitleOptionRaw? = null
        var firstName: String? = null
        var lastName: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader)
                1 -> firstName = nameAdapter.fromJson(reader)
                2 -> lastName = nameAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitleDetailsRaw(title, firstName, lastName)
    }

    override fun toJson(writer: JsonWriter, value: TitleDetailsRaw?) {
        requireNotNull(value) { "value was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("first_name")
        nameAdapter.toJson(writer, value.first_name)
        writer.name("last_name")
        nameAdapter.toJson(writer, value.last_name)
        writer.endObject()
    }
}
